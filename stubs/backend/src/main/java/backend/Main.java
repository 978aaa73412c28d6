// Starts the replacement backend: java -jar backend.jar [--port N] [--schema PATH] ...
package backend;

import java.nio.file.Files;
import java.nio.file.Path;

public final class Main {
    private Main() {}

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        Backend.Config c = new Backend.Config();
        c.port = Integer.parseInt(setting(args, "port", "backend.port", "BACKEND_PORT", "8088"));
        String schema = setting(args, "schema", "backend.schema", "BACKEND_SCHEMA", null);
        c.schema = schema != null ? Path.of(schema) : findSchema();
        String seed = setting(args, "seed", "backend.seed", "BACKEND_SEED", null);
        if (seed != null) c.seed = Path.of(seed);
        String texts = setting(args, "translations", "backend.translations", "BACKEND_TRANSLATIONS", null);
        if (texts != null) c.translations = Path.of(texts);
        c.signingKey = setting(args, "signing-key", "backend.signingKey", "BACKEND_SIGNING_KEY", c.signingKey);
        c.appLinkBase = setting(args, "app-link-base", "backend.appLinkBase", "BACKEND_APP_LINK_BASE", c.appLinkBase);
        c.testAdmin = Boolean.parseBoolean(setting(args, "test-admin", "backend.testAdmin", "BACKEND_TEST_ADMIN", "false"));
        Backend b = new Backend(c).start();
        System.out.println("backend listening on " + b.baseUrl() + "/graphql (schema " + c.schema + ")");
    }

    /** --name VALUE, else the system property, else the environment variable, else the default. */
    static String setting(String[] args, String name, String property, String env, String def) {
        for (int i = 0; i + 1 < args.length; i++) if (args[i].equals("--" + name)) return args[i + 1];
        String v = System.getProperty(property);
        if (v == null) v = System.getenv(env);
        return v != null ? v : def;
    }

    /** src/main/graphql/schema.graphqls in the working folder or one of its parents. */
    public static Path findSchema() {
        Path dir = Path.of("").toAbsolutePath();
        while (dir != null) {
            Path p = dir.resolve("src/main/graphql/schema.graphqls");
            if (Files.exists(p)) return p;
            dir = dir.getParent();
        }
        return Path.of("../../src/main/graphql/schema.graphqls");
    }
}
