package com.fenneto.app.jobs;

import com.fenneto.app.host.BackendProcess;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * What every job test shares: the replacement backend on a free port of this machine for the
 * class, and the actions that log Alice (or Bob) in from the welcome screen.
 */
public abstract class JobTest {
    static final String LOGIN = "click:loginButton;type:userNameInput=alice@example.com;type:passwordInput=alice-password;click:loginButton";
    static final String BOB = "click:loginButton;type:userNameInput=bob@example.com;type:passwordInput=bob-password;click:loginButton";
    static BackendProcess backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendProcess();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    /** Lets the app go on (as the device's clock moves) until what a test checks holds, for at most a minute. */
    static void until(com.fenneto.app.host.Start app, java.util.function.BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 60_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) app.play("wait:200");
    }

    /** A folder for Start.media holding a plain JPEG picture under Camera/ for each name (NAME.jpg). */
    static File pictures(String... names) throws IOException {
        File media = Files.createTempDirectory("media").toFile();
        new File(media, "Camera").mkdirs();
        for (int i = 0; i < names.length; i++) {
            BufferedImage image = new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB);
            image.setRGB(0, 0, 0x336699 * (i + 1));
            ImageIO.write(image, "jpg", new File(media, "Camera/" + names[i] + ".jpg"));
        }
        return media;
    }

    /** The network between the app and the backend (its endpoint): it passes each request on, and fails those whose body refuse names. */
    static String network(java.util.function.Predicate<String> refuse) throws Exception {
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            byte[] body = ex.getRequestBody().readAllBytes();
            if (refuse.test(new String(body, java.nio.charset.StandardCharsets.UTF_8))) {
                ex.sendResponseHeaders(503, -1);
                ex.close();
                return;
            }
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend.graphqlUrl.replace("/graphql", ex.getRequestURI().toString())).openConnection();
            c.setRequestMethod(ex.getRequestMethod());
            ex.getRequestHeaders().forEach((name, values) -> c.setRequestProperty(name, values.get(values.size() - 1)));
            if (body.length > 0) {
                c.setDoOutput(true);
                c.getOutputStream().write(body);
            }
            int code = c.getResponseCode();
            java.io.InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
            byte[] out = in == null ? new byte[0] : in.readAllBytes();
            if (c.getContentType() != null) ex.getResponseHeaders().set("Content-Type", c.getContentType());
            ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/graphql";
    }
}
