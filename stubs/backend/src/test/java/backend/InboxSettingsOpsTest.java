package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class InboxSettingsOpsTest {
    private static final String KEY = "test-signing-key";
    /** Settings fields the app's documents ask for, added to the app schema when it lacks them. */
    private static final String SETTINGS = "\ntype PushNotificationSubscription { id: ID! title: String! viewerHasEnabled: Boolean! }\n"
            + "extend type Viewer { pushNotificationSubscriptions: [PushNotificationSubscription!]! }\n"
            + "extend type Account { buyerPickupEnabled: Boolean! }\n"
            + "extend type Mutation { updatePushNotificationSubscription(input: UpdatePushNotificationSubscriptionInput!): ClientMutationPayload\n"
            + " disableShipperServicePoints(input: DisableShipperServicePointsInput!): ClientMutationPayload\n"
            + " enableBuyerPickup(input: EnableBuyerPickupInput): ClientMutationPayload }\n";
    private Backend backend;
    private Store s;

    @Before
    public void start() throws Exception {
        Backend.Config c = new Backend.Config();
        c.port = 0;
        c.signingKey = KEY;
        Path schema = Files.createTempFile("settings-schema", ".graphqls");
        String app = Files.readString(Main.findSchema());
        Files.writeString(schema, app.contains("pushNotificationSubscriptions") ? app : app + SETTINGS);
        c.schema = schema;
        backend = new Backend(c).start();
        s = backend.store;
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void textAndPhotoMessagesAreStoredListedAndReadByTheOtherSide() throws Exception {
        String alice = login("alice@example.com", "alice-password");
        String bob = login("bob@example.com", "bob-password");
        Map<String, Object> r = legacy(alice, "mutation { legacyPostConversationMessage(other_user: 2, message: \" Hello Bob \") }",
                "legacyPostConversationMessage");
        assertEquals(true, r.get("success"));
        assertEquals("Hello Bob", at(r, "messages", 0, "message"));

        Store.Media photo = new Uploads(backend).slot("1", "CHAT", "image/jpeg");
        r = legacy(alice, "mutation { legacyPostConversationMessage(other_user: 2, media_id: \"" + photo.id + "\") }",
                "legacyPostConversationMessage");
        assertEquals(photo.id, r.get("media_id"));
        r = legacy(alice, "mutation { legacyPostConversationMessage(other_user: 2, message: \"  \") }", "legacyPostConversationMessage");
        assertEquals(false, r.get("success"));

        r = legacy(bob, "{ legacyConversations }", "legacyConversations");
        assertEquals("1", at(r, "conversations", 0, "user_id"));
        assertEquals("2", at(r, "conversations", 0, "total_unread"));
        assertEquals(photo.id, at(r, "conversations", 0, "media_id"));
        assertEquals(2, ((Number) at(legacy(bob, "{ legacyHeartbeat }", "legacyHeartbeat"), "messages")).intValue());

        r = legacy(bob, "{ legacyConversation(other_user: 1) }", "legacyConversation");
        assertEquals(2, ((List<?>) r.get("messages")).size());
        assertEquals(1.0, ((Number) at(r, "messages", 0, "from_user")).doubleValue(), 0);
        r = legacy(alice, "{ legacyConversations }", "legacyConversations");
        assertEquals(true, at(r, "conversations", 0, "other_user_read"));
        assertEquals("0", at(r, "conversations", 0, "total_unread"));
    }

    @Test
    public void pushTopicsShippersPickupAndBankAccountAreKept() throws Exception {
        String alice = login("alice@example.com", "alice-password");
        Map<String, Object> r = call(alice, "mutation { updatePushNotificationSubscription(input: {id: \"2\", subscribed: false}) { clientMutationId } "
                + "disableShipperServicePoints(input: {shipperId: \"1\"}) { clientMutationId } }");
        assertEquals(null, r.get("errors"));
        r = call(alice, "{ viewer { pushNotificationSubscriptions { id viewerHasEnabled } } shippers { id viewerHasEnabled } }");
        List<?> topics = (List<?>) at(r, "data", "viewer", "pushNotificationSubscriptions");
        assertEquals(false, at(topics, 1, "viewerHasEnabled"));
        assertEquals(true, at(topics, 0, "viewerHasEnabled"));
        assertEquals(false, at(r, "data", "shippers", 0, "viewerHasEnabled"));

        // Buyer pick-up needs an address first (alice's seeded one is set aside).
        s.addresses.clear();
        assertNotNull(call(alice, "mutation { enableBuyerPickup(input: {}) { clientMutationId } }").get("errors"));
        Store.Address home = new Store.Address();
        home.id = s.nextId();
        home.userId = "1";
        home.isDefault = true;
        s.addresses.put(home.id, home);
        assertEquals(null, call(alice, "mutation { enableBuyerPickup(input: {}) { clientMutationId } }").get("errors"));
        assertEquals(true, at(call(alice, "{ viewer { account { buyerPickupEnabled } } }"), "data", "viewer", "account", "buyerPickupEnabled"));

        int seeded = s.users.get("1").bankAccounts.size();
        assertNotNull(call(alice, "mutation { addBankAccount(input: {routingNumber: \"1234\", accountNumber: \"1234567\"}) { clientMutationId } }").get("errors"));
        assertEquals(seeded, s.users.get("1").bankAccounts.size());
        r = call(alice, "mutation { addBankAccount(input: {routingNumber: \"12345001\", accountNumber: \"1234567\", accountHolderName: \"Alice A\"}) { clientMutationId } }");
        assertEquals(null, r.get("errors"));
        Store.BankAccount a = s.users.get("1").bankAccounts.get(seeded);
        assertTrue(a.isDefault);
        assertTrue(s.users.get("1").bankAccounts.stream().filter(o -> o.isDefault).count() == 1);
        assertEquals("4567", SettingsOps.bankAccount(a).get("last4"));
        assertFalse(s.users.get("2").bankAccounts.contains(a));
    }

    @Test
    public void settingsChangeTheEmailAndRefuseOneAnotherAccountHas() throws Exception {
        String alice = login("alice@example.com", "alice-password");
        Map<String, Object> r = legacy(alice, "mutation { legacyUpdateUser(data: \"{\\\"email\\\":\\\"alice.new@example.com\\\"}\") }",
                "legacyUpdateUser");
        assertEquals(true, r.get("success"));
        assertEquals("alice.new@example.com", at(r, "user", "email"));
        // The next log-in goes by the new address; the old one no longer logs in.
        assertNotNull(login("alice.new@example.com", "alice-password"));
        assertNotNull(call(null, "mutation { login(input: {emailAddress: \"alice@example.com\", password: \"alice-password\"}) "
                + "{ tokens { accessToken { token } } } }").get("errors"));

        // Bob may not take it (in any case): refused, and nothing of his changes.
        String bob = login("bob@example.com", "bob-password");
        r = legacy(bob, "mutation { legacyUpdateUser(data: \"{\\\"email\\\":\\\"Alice.New@example.com\\\",\\\"first_name\\\":\\\"Robert\\\"}\") }",
                "legacyUpdateUser");
        assertEquals(false, r.get("success"));
        assertEquals("An account with this email address already exists.", r.get("msg"));
        assertEquals("bob@example.com", s.users.get("2").email);
        assertEquals("Bob", s.users.get("2").firstName);
        // An empty first name is refused as at sign-up, and kept.
        r = legacy(bob, "mutation { legacyUpdateUser(data: \"{\\\"first_name\\\":\\\"\\\",\\\"last_name\\\":\\\"B\\\"}\") }", "legacyUpdateUser");
        assertEquals("Please enter your first and last name.", r.get("msg"));
        assertEquals("Bob", s.users.get("2").firstName);
    }

    // ---- over HTTP, signed as the app signs

    private final HttpClient http = HttpClient.newHttpClient();

    private String login(String email, String password) throws Exception {
        Map<String, Object> r = call(null, "mutation { login(input: {emailAddress: \"" + email + "\", password: \"" + password + "\"}) "
                + "{ tokens { accessToken { token } } } }");
        return (String) at(r, "data", "login", "tokens", "accessToken", "token");
    }

    private Map<String, Object> call(String token, String query) throws Exception {
        byte[] body = Json.write(Json.obj("operationName", null, "variables", null, "query", query)).getBytes(StandardCharsets.UTF_8);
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
                + Signature.b64(Signature.hmac(KEY, text.toString())) + "\"";
        HttpRequest.Builder r = HttpRequest.newBuilder(URI.create(backend.baseUrl() + "/graphql"))
                .header("Content-Type", type).header("Date", date).header("Digest", digest).header("signature", sig)
                .POST(HttpRequest.BodyPublishers.ofByteArray(body));
        if (token != null) r.header("Authorization", token);
        return Json.map(http.send(r.build(), HttpResponse.BodyHandlers.ofString()).body());
    }

    private Map<String, Object> legacy(String token, String query, String field) throws Exception {
        return Json.map((String) at(call(token, query), "data", field));
    }

    private static Object at(Object o, Object... path) {
        for (Object p : path) o = p instanceof Integer i ? ((List<?>) o).get(i) : ((Map<?, ?>) o).get(p);
        return o;
    }
}
