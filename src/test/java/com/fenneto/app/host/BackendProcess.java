package com.fenneto.app.host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * Starts the replacement backend (stubs/backend/target/backend.jar, built by the README's test
 * command) on a free port of this machine for a test, and stops it when closed.
 */
public final class BackendProcess implements AutoCloseable {
    private final Process process;
    public final String graphqlUrl;
    /** What the backend printed after it started (its log: texts it "sends", such as SMS codes). */
    public final java.util.List<String> output = new java.util.concurrent.CopyOnWriteArrayList<>();

    public BackendProcess(String... settings) throws Exception {
        File jar = new File("stubs/backend/target/backend.jar");
        if (!jar.isFile()) throw new IllegalStateException("build the backend first: mvn -f stubs/backend/pom.xml package");
        String[] command = new String[5 + settings.length];
        command[0] = "java"; command[1] = "-jar"; command[2] = jar.getPath(); command[3] = "--port"; command[4] = "0";
        System.arraycopy(settings, 0, command, 5, settings.length);
        process = new ProcessBuilder(command).redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line;
        String url = null;
        while (url == null && (line = out.readLine()) != null) {
            int at = line.indexOf("backend listening on ");
            if (at >= 0) url = line.substring(at + 21).split(" ")[0];
        }
        if (url == null) throw new IllegalStateException("the backend did not start");
        graphqlUrl = url;
        Thread drain = new Thread(() -> { try { String l; while ((l = out.readLine()) != null) output.add(l); } catch (Exception ignored) { } });
        drain.setDaemon(true);
        drain.start();
    }

    /** The link of the newest mail of a kind ("activate", "reset-password") the backend logged for an address, or null. */
    public String mailLink(String to, String kind) {
        String prefix = "mail to " + to + " (" + kind + "): ";
        for (int i = output.size() - 1; i >= 0; i--) if (output.get(i).startsWith(prefix)) return output.get(i).substring(prefix.length());
        return null;
    }

    @Override
    public void close() {
        process.destroy();
    }
}
