package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class BackendTest {
    private static final String KEY = "test-signing-key";
    private static final String LOGIN = "mutation login($input: LoginInput!) { login(input: $input) { __typename "
            + "tokens { __typename userId accessToken { __typename token expiresAt } refreshToken { __typename token expiresAt } } } }";
    private static final String ACCOUNT = "query me { viewer { __typename account { __typename email { __typename emailAddress } } } }";
    private static Backend backend;
    private final HttpClient http = HttpClient.newHttpClient();

    @BeforeClass
    public static void start() throws Exception {
        Backend.Config c = new Backend.Config();
        c.port = 0;
        c.signingKey = KEY;
        Path schema = Main.findSchema();
        c.schema = Files.exists(schema) ? schema : Path.of("src/test/resources/test-schema.graphqls");
        backend = new Backend(c).start();
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /** Posts like the app: Date, Digest, Content-Type and the HMAC signature header. */
    private HttpResponse<String> post(String token, String query, Map<String, Object> variables, String key) throws Exception {
        byte[] body = Json.write(Json.obj("operationName", null, "variables", variables, "query", query)).getBytes(StandardCharsets.UTF_8);
        String type = "application/json; charset=utf-8";
        String date = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC));
        String digest = "sha-256=" + Signature.b64(Signature.sha256(body));
        StringBuilder text = new StringBuilder("(request-target): post /graphql");
        String names = "(request-target)";
        if (token != null) {
            text.append("\nauthorization: ").append(token);
            names += " authorization";
        }
        text.append("\ncontent-type: ").append(type).append("\ndate: ").append(date).append("\ndigest: ").append(digest);
        names += " content-type date digest";
        String sig = "keyId=\"android-default\",algorithm=\"hmac-sha256\",headers=\"" + names + "\",signature=\""
                + Signature.b64(Signature.hmac(key, text.toString())) + "\"";
        HttpRequest.Builder r = HttpRequest.newBuilder(URI.create(backend.baseUrl() + "/graphql"))
                .header("Content-Type", type).header("Date", date).header("Digest", digest).header("signature", sig)
                .POST(HttpRequest.BodyPublishers.ofByteArray(body));
        if (token != null) r.header("Authorization", token);
        return http.send(r.build(), HttpResponse.BodyHandlers.ofString());
    }

    private Map<String, Object> call(String token, String query, Map<String, Object> variables) throws Exception {
        HttpResponse<String> res = post(token, query, variables, KEY);
        assertEquals(200, res.statusCode());
        return Json.map(res.body());
    }

    private static Object at(Object o, Object... path) {
        for (Object p : path) o = p instanceof Integer i ? ((List<?>) o).get(i) : ((Map<?, ?>) o).get(p);
        return o;
    }

    private Map<String, Object> login(String email, String password) throws Exception {
        return call(null, LOGIN, Json.obj("input", Json.obj("emailAddress", email, "password", password)));
    }

    @Test
    public void loginReturnsTokensThatLaterRequestsCarry() throws Exception {
        Map<String, Object> r = login("alice@example.com", "alice-password");
        assertNull(r.get("errors"));
        String token = (String) at(r, "data", "login", "tokens", "accessToken", "token");
        assertNotNull(at(r, "data", "login", "tokens", "refreshToken", "token"));
        String expires = (String) at(r, "data", "login", "tokens", "accessToken", "expiresAt");
        assertEquals(true, expires.matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d{3}(Z|[+-]\\d\\d:\\d\\d)"));
        Map<String, Object> me = call(token, ACCOUNT, null);
        assertEquals("alice@example.com", at(me, "data", "viewer", "account", "email", "emailAddress"));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        Map<String, Object> r = login("alice@example.com", "not-her-password");
        assertNull(at(r, "data", "login"));
        assertEquals(400.0, at(r, "errors", 0, "extensions", "status"));
        assertEquals("The email address or password is incorrect.", at(r, "errors", 0, "extensions", "localizedDescription"));
    }

    @Test
    public void expiredAccessTokenGives401UntilRefreshed() throws Exception {
        Map<String, Object> r = login("bob@example.com", "bob-password");
        String token = (String) at(r, "data", "login", "tokens", "accessToken", "token");
        String refresh = (String) at(r, "data", "login", "tokens", "refreshToken", "token");
        backend.store.advance(backend.store.accessTtlMs + 1000);
        Map<String, Object> me = call(token, ACCOUNT, null);
        assertEquals(401.0, at(me, "errors", 0, "extensions", "status"));
        Map<String, Object> fresh = call(null, "mutation r($input: RefreshAccessTokenInput!) { refreshAccessToken(input: $input) "
                + "{ tokens { accessToken { token } } } }", Json.obj("input", Json.obj("refreshTokenId", refresh)));
        String newToken = (String) at(fresh, "data", "refreshAccessToken", "tokens", "accessToken", "token");
        assertEquals("bob@example.com", at(call(newToken, ACCOUNT, null), "data", "viewer", "account", "email", "emailAddress"));
    }

    @Test
    public void badSignatureIsRefused() throws Exception {
        HttpResponse<String> res = post(null, ACCOUNT, null, "some-other-key");
        assertEquals(403, res.statusCode());
    }
}
