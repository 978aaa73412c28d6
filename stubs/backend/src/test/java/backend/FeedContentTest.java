package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The feed's sort orders, its HTML card and comment translations, against the app's schema. */
public class FeedContentTest {
    private Backend backend;
    private String alice, bob;

    @Before
    public void start() throws Exception {
        Backend.Config c = new Backend.Config();
        c.port = 0;
        c.schema = Main.findSchema();
        backend = new Backend(c).start();
        alice = backend.store.issue("1", "access", 60_000).token;
        bob = backend.store.issue("2", "access", 60_000).token;
    }

    @After
    public void stop() {
        backend.stop();
    }

    private Object data(String token, String locale, String query) {
        Map<String, Object> r = backend.graph.execute(new Ctx(backend, Map.of("authorization", token, "x-locale", locale)), query, null, null);
        assertNull(String.valueOf(r.get("errors")), r.get("errors"));
        return r.get("data");
    }

    private static Object at(Object o, Object... path) {
        for (Object p : path) o = p instanceof Integer i ? ((List<?>) o).get(i) : ((Map<?, ?>) o).get(p);
        return o;
    }

    private List<String> feed(String order) {
        Object d = data(alice, "en_CA", "{ feed(orderBy: " + order + ", first: 50) { nodes { id } } }");
        return ((List<?>) at(d, "feed", "nodes")).stream().map(n -> (String) ((Map<?, ?>) n).get("id")).toList();
    }

    @Test
    public void feedIsSortedByEachOrderOfTheSchema() {
        // Active seeded products: 108 costs 800, the least; 103 costs 6000, the most; 106 sells at its outlet price (1760, listed 2200).
        assertEquals(List.of("108", "105", "104", "301", "302", "106", "101", "303", "102", "107", "103"), feed("CHEAPEST"));
        assertEquals(List.of("103", "107", "102", "303", "101", "106", "302", "301", "104", "105", "108"), feed("MOST_EXPENSIVE"));
        data(bob, "en_CA", "{ product(id: \"106\") { id } }");
        data(bob, "en_CA", "{ product(id: \"106\") { id } }");
        data(bob, "en_CA", "{ product(id: \"104\") { id } }");
        assertEquals(List.of("106", "104"), feed("MOST_VIEWED").subList(0, 2));
        assertEquals("101", feed("NEWEST").get(0));
        // onlyOutlet: the products of the seeded running outlet.
        assertEquals(List.of("106", "107"), feed("CHEAPEST, filterBy: {onlyOutlet: true}"));
    }

    @Test
    public void aProductInTheRunningOutletSellsAtTheOutletPrice() {
        // 106 lists at $22.00 in the seeded running outlet (20% off): its answer, the cart and the payment take $17.60.
        Object d = data(alice, "en_CA", "{ product(id: \"106\") { price { amount } outletDiscount { preOutletPrice { amount } discountPercentage } } }");
        assertEquals(List.of(1760, 2200, 20), List.of(at(d, "product", "price", "amount"), at(d, "product", "outletDiscount", "preOutletPrice", "amount"),
                at(d, "product", "outletDiscount", "discountPercentage")));
        assertNull(at(data(alice, "en_CA", "{ product(id: \"101\") { outletDiscount { discountPercentage } } }"), "product", "outletDiscount"));
        data(alice, "en_CA", "mutation { addToCart(input: {productId: \"106\"}) { clientMutationId } }");
        assertEquals(1760, at(data(alice, "en_CA", "{ viewer { shoppingCart { prices { subtotal { amount } } } } }"), "viewer", "shoppingCart", "prices", "subtotal", "amount"));
        assertEquals(1760, backend.bids().price("1", backend.store.products.get("106")));
    }

    @Test
    public void anOriginalPriceNotGivenIsNull() {
        String q = "mutation { updateProduct(input: {productId: \"101\"%s}) { product { originalPrice { amount } } } }";
        assertEquals(4500, at(data(alice, "en_CA", q.formatted("")), "updateProduct", "product", "originalPrice", "amount"));
        assertNull(at(data(alice, "en_CA", q.formatted(", originalPrice: null")), "updateProduct", "product", "originalPrice"));
    }

    @Test
    public void bobsFeedHasAnHtmlCardInHisLanguage() {
        String q = "{ alternatingContent { position item { __typename style ... on HTMLFeedItem { campaignId html } } } }";
        Object d = data(bob, "fr_CA", q);
        assertEquals("HTMLFeedItem", at(d, "alternatingContent", 0, "item", "__typename"));
        assertEquals("WIDE", at(d, "alternatingContent", 0, "item", "style"));
        assertTrue(((String) at(d, "alternatingContent", 0, "item", "html")).contains("Commencer à vendre"));
        List<?> alices = (List<?>) at(data(alice, "en_CA", q), "alternatingContent");
        assertTrue(alices.stream().noneMatch(x -> "HTMLFeedItem".equals(at(x, "item", "__typename"))));
    }

    @Test
    public void commentsInAnotherLanguageThanTheViewersCanBeTranslated() {
        data(alice, "en_CA", "mutation { legacyAddComment(product_id: 105, comment: \"Is it still available?\") }");
        String q = "{ legacyComments(product_id: 105, tags_supported: true) }";
        List<Object> forBob = Json.list((String) at(data(bob, "fr_CA", q), "legacyComments"));
        assertEquals(true, at(forBob, 0, "can_translate"));
        Object id = at(forBob, 0, "id");
        assertEquals(List.of(Integer.parseInt((String) id)), ((List<?>) at(forBob, 0, "can_translate_ids")).stream().map(n -> ((Number) n).intValue()).toList());
        List<Object> forAlice = Json.list((String) at(data(alice, "en_CA", q), "legacyComments"));
        assertEquals(false, at(forAlice, 0, "can_translate"));
        Object t = data(bob, "fr_CA", "{ legacyProductCommentsTranslations(commentIds: [\"" + id + "\"]) { originalComment { id } body } }");
        assertEquals("Is it still available?", at(t, "legacyProductCommentsTranslations", 0, "body"));
    }
}
