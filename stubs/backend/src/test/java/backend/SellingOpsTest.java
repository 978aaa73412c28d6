package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SellingOpsTest {
    private static final String KEY = "test-signing-key";
    private Backend backend;
    private SellingOps ops;
    private Store s;

    @Before
    public void start() throws Exception {
        Backend.Config c = new Backend.Config();
        c.port = 0;
        c.signingKey = KEY;
        c.schema = Path.of("src/test/resources/selling-schema.graphqls");
        backend = new Backend(c).start();
        s = backend.store;
        ops = new SellingOps(backend);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private Store.User alice() {
        return s.users.get("1");
    }

    private Store.Product listed(String category, String condition, String brand, int price) {
        Store.Product p = new Store.Product();
        p.id = s.nextId();
        p.sellerId = "2";
        p.title = "t";
        p.categoryId = category;
        p.condition = condition;
        p.brand = brand;
        p.price = price;
        p.createdAt = s.now();
        s.products.put(p.id, p);
        return p;
    }

    @Test
    public void recommendationIsTheQuartilesOfSimilarListings() {
        for (int price : new int[] {1000, 2000, 3000, 4000, 5000}) listed("112", "VERY_GOOD", "Brandx", price);
        SellingOps.Recommendation r = ops.recommend("brandx", "11", "VERY_GOOD", 10000);
        assertEquals(2000, r.low());
        assertEquals(3000, r.fair());
        assertEquals(4000, r.high());
        assertEquals(5, r.count());
    }

    @Test
    public void withoutSimilarListingsTheRecommendationFollowsTheOriginalPriceAndCondition() {
        SellingOps.Recommendation r = ops.recommend("Nobody", "31", "NEW_WITH_TAGS", 10000);
        assertEquals(7000, r.fair());
        assertEquals(5600, r.low());
        assertEquals(8400, r.high());
        assertEquals(0, r.count());
    }

    @Test
    public void expiredListingIsReactivatedThenReducedAndStaysInTheListForADay() throws Exception {
        Store.Product old = s.products.get("101");
        s.advance(s.listingTtlMs + 1000);
        List<Store.Product> expired = ops.expiredOf(alice());
        assertTrue(expired.contains(old));
        assertEquals("EXPIRED", old.state);

        String token = login();
        Map<String, Object> r = legacy(token, "mutation { legacyReactivateProducts(product_ids: \"101\") }", "legacyReactivateProducts");
        assertEquals(true, r.get("success"));
        assertEquals("ACTIVE", old.state);
        r = legacy(token, "mutation { legacyReducePrices(product_ids: \"101\", reduction: 0.25) }", "legacyReducePrices");
        assertEquals(true, r.get("success"));
        assertEquals(1350, old.price);
        r = legacy(token, "{ legacyExpiredProducts(user_id: 1) }", "legacyExpiredProducts");
        Map<?, ?> listed = (Map<?, ?>) ((List<?>) r.get("products")).stream().filter(p -> "101".equals(((Map<?, ?>) p).get("id"))).findFirst().get();
        assertEquals("the legacy list reads cents, as the app formats them", 1350, ((Number) listed.get("price")).intValue());

        s.advance(SellingOps.REACTIVATED_SHOWN_MS);
        assertFalse(ops.expiredOf(alice()).contains(old));
    }

    @Test
    public void onlyExpiredOwnListingsAreReactivated() throws Exception {
        String token = login();
        Map<String, Object> r = legacy(token, "mutation { legacyReactivateProducts(product_ids: \"101\") }", "legacyReactivateProducts");
        assertEquals(false, r.get("success"));
        r = legacy(token, "mutation { legacyReactivateProducts(product_ids: \"105\") }", "legacyReactivateProducts");
        assertEquals(false, r.get("success"));
        assertEquals("ACTIVE", s.products.get("105").state);
    }

    @Test
    public void productsPutInTheNextOutletLeaveTheAvailableList() throws Exception {
        String token = login();
        Map<String, Object> r = call(token, "{ viewer { availableOutletProductsConnection(first: 30) { nodes { product { id } "
                + "discountPercentage nextOutletPrice { amount } } } } }");
        List<?> nodes = (List<?>) at(r, "data", "viewer", "availableOutletProductsConnection", "nodes");
        assertEquals(4, nodes.size());
        Map<?, ?> first = (Map<?, ?>) nodes.stream().filter(n -> "102".equals(at(n, "product", "id"))).findFirst().orElseThrow();
        assertEquals(2000, ((Number) at(first, "nextOutletPrice", "amount")).intValue());

        r = call(token, "mutation { addToNextOutlet(input: {productIds: [\"102\", \"104\"]}) { outlet { startsOn } } }");
        assertNull(r.get("errors"));
        String startsOn = (String) at(r, "data", "addToNextOutlet", "outlet", "startsOn");
        ZonedDateTime start = ZonedDateTime.parse(startsOn);
        assertEquals(java.time.DayOfWeek.MONDAY, start.getDayOfWeek());
        assertTrue(start.toInstant().toEpochMilli() > s.now());
        assertEquals(List.of("101", "103"), ops.availableForOutlet(alice()).stream().map(p -> p.id).toList());

        r = call(token, "mutation { addToNextOutlet(input: {productIds: [\"102\"]}) { outlet { startsOn } } }");
        assertTrue(r.get("errors") != null);
        r = call(token, "mutation { addToNextOutlet(input: {productIds: [\"105\"]}) { outlet { startsOn } } }");
        assertTrue(r.get("errors") != null);
        assertNull(s.products.get("105").outletId);
    }

    @Test
    public void followersAndFollowingFollowTheFollowState() {
        alice().following.add("2");
        s.users.get("3").following.add("2");
        assertEquals(List.of("1", "3"), ops.followers("2").stream().map(u -> u.id).toList());
        assertEquals(List.of("2"), ops.following("1").stream().map(u -> u.id).toList());
        alice().following.remove("2");
        assertEquals(List.of("3"), ops.followers("2").stream().map(u -> u.id).toList());
    }

    @Test
    public void aProfilePictureIsTheUploadCroppedToTheBox() throws Exception {
        BufferedImage img = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        Store.Media m = new Uploads(backend).slot("1", "PROFILE", "image/png");
        m.bytes = out.toByteArray();
        String shown = ops.setPicture(alice(), m.id, new int[] {10, 20, 50, 60}, true);
        assertEquals(shown, alice().profileImage);
        BufferedImage cropped = ImageIO.read(new ByteArrayInputStream(s.media.get(shown).bytes));
        assertEquals(50, cropped.getWidth());
        assertEquals(60, cropped.getHeight());

        Store.Media other = new Uploads(backend).slot("2", "COVER", "image/png");
        other.bytes = out.toByteArray();
        try {
            ops.setPicture(alice(), other.id, null, false);
            fail("someone else's upload was taken");
        } catch (ApiError expected) {
            assertEquals(403, expected.status);
        }
    }

    // ---- over HTTP, signed as the app signs

    private final HttpClient http = HttpClient.newHttpClient();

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

    private String login() throws Exception {
        Map<String, Object> r = call(null, "mutation { login(input: {emailAddress: \"alice@example.com\", password: \"alice-password\"}) "
                + "{ tokens { accessToken { token } } } }");
        return (String) at(r, "data", "login", "tokens", "accessToken", "token");
    }

    private static Object at(Object o, Object... path) {
        for (Object p : path) o = ((Map<?, ?>) o).get(p);
        return o;
    }
}
