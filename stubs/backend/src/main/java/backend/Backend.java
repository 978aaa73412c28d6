// The replacement backend server: POST /graphql plus the upload, Stripe-style file, account-link,
// payment and shipping-label pages whose URLs the GraphQL answers hand out. Binds 127.0.0.1 only.
package backend;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class Backend {
    public static class Config {
        public int port = 8088;
        public Path schema;
        public Path seed;
        public Path translations;
        public String signingKey = "local-dev-signing-key";
        /** Where the payment page sends the browser back to (the app's deep-link host). */
        public String appLinkBase = "https://shop.example";
        /** Enables POST /__test/billing, the switch that lets tests mark payments paid. */
        public boolean testAdmin;
    }

    public final Config config;
    public final Store store = new Store();
    public final Graph graph = new Graph();
    public final Billing billing = new Billing(this);
    private HttpServer server;
    private ProductOps productOps;
    private FeedOps feedOps;
    private BidOps bidOps;

    public FeedOps feed() {
        return feedOps;
    }

    public BidOps bids() {
        return bidOps;
    }
    OrderOps orderOps;

    public ProductOps products() {
        return productOps;
    }

    public Backend(Config config) {
        this.config = config;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public Backend start() throws Exception {
        Store.Seed seed = Json.GSON.fromJson(read(config.seed, "seed.json"), Store.Seed.class);
        Map<String, Map<String, String>> texts = Json.GSON.fromJson(read(config.translations, "translations.json"),
                new TypeToken<LinkedHashMap<String, Map<String, String>>>() {}.getType());
        store.load(seed, texts);
        for (Store.Notification n : store.notifications) if (n.actionUrl != null && n.actionUrl.startsWith("/")) n.actionUrl = config.appLinkBase + n.actionUrl;
        graph.load(config.schema);
        new AuthOps(this).register(graph);
        new StartOps(this).register(graph);
        productOps = new ProductOps(this);
        productOps.register(graph);
        orderOps = new OrderOps(this);
        orderOps.register(graph);
        new LegacyOps(this).register(graph);
        feedOps = new FeedOps(this);
        feedOps.register(graph);
        bidOps = new BidOps(this);
        bidOps.register(graph);
        new KycOps(this).register(graph);
        new SellingOps(this).register(graph);
        new ConversationOps(this).register(graph);
        new SettingsOps(this).register(graph);
        billing.register(graph);
        // The viewer answers the same lookups as the root, for the signed-in user.
        for (String[] f : new String[][] {{"order", "order"}, {"ordersConnection", "orders"}, {"address", "address"}, {"parcelTypes", "parcelTypes"}}) {
            graph.register("Viewer." + f[0], graph.resolverOrNull("Query." + f[1]));
        }

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", config.port), 0);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.createContext("/graphql", this::graphql);
        server.createContext("/media/", new Uploads(this)::handle);
        server.createContext("/stripe/", new StripeFiles(this)::handle);
        server.createContext("/payment/", billing::handle);
        server.createContext("/orders/", orderOps::labelPage);
        server.createContext("/__test/", billing::testSwitch);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private static String read(Path path, String resource) throws IOException {
        if (path != null) return Files.readString(path);
        try (InputStream in = Backend.class.getResourceAsStream("/" + resource)) {
            if (in == null) throw new IOException("missing resource " + resource);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private void graphql(HttpExchange ex) throws IOException {
        try (ex) {
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> headers = headers(ex);
            Ctx ctx = new Ctx(this, headers);
            String bad = Signature.check(config.signingKey, ex.getRequestHeaders(), body);
            if (bad != null) {
                Map<String, Object> err = Json.obj("message", "request signature refused: " + bad,
                        "extensions", Json.obj("status", 403, "localizedDescription", ctx.t("err_bad_signature")));
                sendJson(ex, 403, Json.obj("data", null, "errors", List.of(err)));
                return;
            }
            Map<String, Object> req = Json.map(new String(body, StandardCharsets.UTF_8));
            @SuppressWarnings("unchecked")
            Map<String, Object> vars = req.get("variables") instanceof Map<?, ?> m ? (Map<String, Object>) m : null;
            Map<String, Object> answer = graph.execute(ctx, (String) req.get("query"), (String) req.get("operationName"), vars);
            sendJson(ex, 200, answer);
        }
    }

    public static Map<String, String> headers(HttpExchange ex) {
        Map<String, String> h = new HashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> {
            if (!v.isEmpty()) h.put(k.toLowerCase(), v.get(v.size() - 1));
        });
        return h;
    }

    public static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(part.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    public static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", Json.write(body).getBytes(StandardCharsets.UTF_8));
    }

    public static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    public static void html(HttpExchange ex, int status, String title, String body) throws IOException {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + body + "</body></html>";
        send(ex, status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    public static void redirect(HttpExchange ex, String location) throws IOException {
        ex.getResponseHeaders().set("Location", location);
        ex.sendResponseHeaders(302, -1);
    }
}
