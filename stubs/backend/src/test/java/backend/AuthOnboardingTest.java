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

/** Sign-up, activation, password reset, third-party sign-in and the onboarding choices, as the app sends them. */
public class AuthOnboardingTest {
    private static final String KEY = "test-signing-key";
    private static final String TOKENS = "tokens { userId accessToken { token expiresAt } refreshToken { token expiresAt } }";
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

    private Map<String, Object> call(String token, String query, Map<String, Object> variables) throws Exception {
        byte[] body = Json.write(Json.obj("operationName", null, "variables", variables, "query", query)).getBytes(StandardCharsets.UTF_8);
        String type = "application/json; charset=utf-8";
        String date = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC));
        String digest = "sha-256=" + Signature.b64(Signature.sha256(body));
        String names = "(request-target)" + (token != null ? " authorization" : "") + " content-type date digest";
        String text = "(request-target): post /graphql" + (token != null ? "\nauthorization: " + token : "")
                + "\ncontent-type: " + type + "\ndate: " + date + "\ndigest: " + digest;
        HttpRequest.Builder r = HttpRequest.newBuilder(URI.create(backend.baseUrl() + "/graphql"))
                .header("Content-Type", type).header("Date", date).header("Digest", digest)
                .header("signature", "keyId=\"android-default\",algorithm=\"hmac-sha256\",headers=\"" + names
                        + "\",signature=\"" + Signature.b64(Signature.hmac(KEY, text)) + "\"")
                .POST(HttpRequest.BodyPublishers.ofByteArray(body));
        if (token != null) r.header("Authorization", token);
        HttpResponse<String> res = http.send(r.build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, res.statusCode());
        return Json.map(res.body());
    }

    private static Object at(Object o, Object... path) {
        for (Object p : path) o = o == null ? null : p instanceof Integer i ? ((List<?>) o).get(i) : ((Map<?, ?>) o).get(p);
        return o;
    }

    private Map<String, Object> mutate(String token, String field, String inputType, String selection, Map<String, Object> input) throws Exception {
        return call(token, "mutation m($input: " + inputType + "!) { " + field + "(input: $input) { " + selection + " } }",
                Json.obj("input", input));
    }

    private String login(String email, String password) throws Exception {
        Map<String, Object> r = mutate(null, "login", "LoginInput", TOKENS, Json.obj("emailAddress", email, "password", password));
        return (String) at(r, "data", "login", "tokens", "accessToken", "token");
    }

    private Map<String, Object> account(String token) throws Exception {
        return call(token, "query { viewer { account { email { emailAddress isVerified } hasSeenTutorial user { language } "
                + "sizes { id } categories { id } } } }", null);
    }

    @Test
    public void signUpThenTheActivationLinkConfirmsTheEmailAddress() throws Exception {
        Map<String, Object> input = Json.obj("firstName", "Nora", "lastName", "Lee", "emailAddress", "nora@example.com", "password", "12345");
        Map<String, Object> shortPassword = mutate(null, "registerAccount", "RegisterAccountInput", TOKENS, input);
        assertEquals("The password must be at least 6 characters.", at(shortPassword, "errors", 0, "extensions", "localizedDescription"));

        input.put("password", "nora-password");
        Map<String, Object> r = mutate(null, "registerAccount", "RegisterAccountInput", TOKENS, input);
        String token = (String) at(r, "data", "registerAccount", "tokens", "accessToken", "token");
        assertEquals(false, at(account(token), "data", "viewer", "account", "email", "isVerified"));

        // {base}/en/user/{id}/activate/{token}, as ActivateDeeplink reads it.
        String[] link = backend.store.lastMail("nora@example.com", "activate").link.split("/");
        Map<String, Object> confirmed = mutate(null, "confirmEmailAddress", "ConfirmEmailAddressInput", "clientMutationId",
                Json.obj("userId", link[link.length - 3], "emailConfirmationToken", link[link.length - 1]));
        assertNull(confirmed.get("errors"));
        assertEquals(true, at(account(token), "data", "viewer", "account", "email", "isVerified"));
    }

    @Test
    public void forgottenPasswordIsResetFromTheMailedTokenAndThenLogsIn() throws Exception {
        Map<String, Object> r = mutate(null, "forgotPassword", "ForgotPasswordInput", "emailAddress", Json.obj("emailAddress", "bob@example.com"));
        assertEquals("bob@example.com", at(r, "data", "forgotPassword", "emailAddress"));
        String link = backend.store.lastMail("bob@example.com", "reset-password").link;
        Map<String, Object> reset = mutate(null, "resetPassword", "ResetPasswordInput", "clientMutationId",
                Json.obj("resetPasswordToken", link.substring(link.lastIndexOf('/') + 1), "newPassword", "bob-new-password"));
        assertNull(reset.get("errors"));
        assertNull(login("bob@example.com", "bob-password"));
        assertNotNull(login("bob@example.com", "bob-new-password"));
    }

    @Test
    public void facebookSignInCreatesTheAccountOnceThenFindsIt() throws Exception {
        Map<String, Object> input = Json.obj("authCode", "standin-facebook-erin@example.com", "thirdParty", "FACEBOOK");
        Map<String, Object> first = mutate(null, "thirdPartyAuth", "ThirdPartyAuthInput", "isExistingAccount " + TOKENS, input);
        assertEquals(false, at(first, "data", "thirdPartyAuth", "isExistingAccount"));
        Map<String, Object> again = mutate(null, "thirdPartyAuth", "ThirdPartyAuthInput", "isExistingAccount " + TOKENS, input);
        assertEquals(true, at(again, "data", "thirdPartyAuth", "isExistingAccount"));
        assertEquals(at(first, "data", "thirdPartyAuth", "tokens", "userId"), at(again, "data", "thirdPartyAuth", "tokens", "userId"));
    }

    @Test
    public void onboardingChoicesAreKeptOnTheAccount() throws Exception {
        String token = login("carol@example.com", "carol-password");
        assertEquals(false, at(account(token), "data", "viewer", "account", "hasSeenTutorial"));
        call(token, "mutation { legacyUpdateUser(data: \"{\\\"language\\\":\\\"fr\\\"}\") }", null);
        mutate(token, "updateAccountSizes", "UpdateAccountSizesInput", "clientMutationId", Json.obj("ids", List.of("102", "201")));
        mutate(token, "updateAccountCategories", "UpdateAccountCategoriesInput", "clientMutationId", Json.obj("ids", List.of("2")));
        mutate(token, "updateEmailSubscription", "UpdateEmailSubscriptionInput", "clientMutationId", Json.obj("id", "46", "subscribed", true));
        call(token, "mutation { legacyFinishedTutorial }", null);

        Map<String, Object> a = account(token);
        assertNull(a.get("errors"));
        assertEquals("fr", at(a, "data", "viewer", "account", "user", "language"));
        assertEquals("201", at(a, "data", "viewer", "account", "sizes", 1, "id"));
        assertEquals("2", at(a, "data", "viewer", "account", "categories", 0, "id"));
        assertEquals(true, at(a, "data", "viewer", "account", "hasSeenTutorial"));
        assertEquals(true, backend.store.userByEmail("carol@example.com").emailSubscriptions.get("46"));
    }
}
