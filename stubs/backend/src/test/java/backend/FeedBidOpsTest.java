package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;

/** Saved searches, suggestions, partial address, bids, boards and comments, in process. */
public class FeedBidOpsTest {
    private Backend backend;
    private String alice, bob;

    @Before
    public void start() throws Exception {
        Backend.Config c = new Backend.Config();
        c.port = 0;
        c.schema = Path.of("src/test/resources/feed-bids-schema.graphqls");
        backend = new Backend(c).start();
        backend.stop();
        alice = backend.store.issue("1", "access", 60_000).token;
        bob = backend.store.issue("2", "access", 60_000).token;
    }

    private Map<String, Object> run(String token, String query) {
        return backend.graph.execute(new Ctx(backend, Map.of("authorization", token)), query, null, null);
    }

    private Object data(String token, String query) {
        Map<String, Object> r = run(token, query);
        assertNull(String.valueOf(r.get("errors")), r.get("errors"));
        return r.get("data");
    }

    private static Object at(Object o, Object... path) {
        for (Object p : path) o = p instanceof Integer i ? ((List<?>) o).get(i) : ((Map<?, ?>) o).get(p);
        return o;
    }

    private String code(Map<String, Object> r) {
        return String.valueOf(at(r, "errors", 0, "extensions", "code"));
    }

    @Test
    public void savedSearchesAreAddedEditedAndDeleted() {
        Object add = data(bob, "mutation { addSavedSearch(searchInput: {label: \"Tops\", categoryId: \"111\", sizeIds: [\"102\"], "
                + "minPrice: 5, maxPrice: 40, notificationLevel: \"DIGEST\"}) { savedSearch { id label category { id } maxPrice { amount } } } }");
        String id = (String) at(add, "addSavedSearch", "savedSearch", "id");
        assertEquals("111", at(add, "addSavedSearch", "savedSearch", "category", "id"));
        data(bob, "mutation { updateSavedSearch(searchInput: {savedSearchId: \"" + id + "\", label: \"Cheap tops\", maxPrice: 20}) { success } }");
        Object list = data(bob, "{ viewer { savedSearchesConnection { nodes { label maxPrice { amount } notificationLevel } } } }");
        assertEquals("Cheap tops", at(list, "viewer", "savedSearchesConnection", "nodes", 0, "label"));
        assertEquals(20, ((Number) at(list, "viewer", "savedSearchesConnection", "nodes", 0, "maxPrice", "amount")).intValue());
        assertEquals("DIGEST", at(list, "viewer", "savedSearchesConnection", "nodes", 0, "notificationLevel"));
        // Another user can neither see nor delete it.
        assertEquals("err_not_found", code(run(alice, "mutation { deleteSavedSearch(id: \"" + id + "\") { success } }")));
        data(bob, "mutation { deleteSavedSearch(id: \"" + id + "\") { deletedSavedSearchId } }");
        assertEquals(List.of(), at(data(bob, "{ viewer { savedSearchesConnection { nodes { id } } } }"), "viewer", "savedSearchesConnection", "nodes"));
    }

    @Test
    public void suggestionsCountMatchingProductsAndPeopleAreFound() {
        Object s = data(bob, "{ searchSuggestions(query: \"maple\") { type query resultCount } }");
        assertEquals("maple & co", at(s, "searchSuggestions", 0, "query").toString().toLowerCase());
        assertEquals(2, ((Number) at(s, "searchSuggestions", 0, "resultCount")).intValue());
        assertEquals("alicecloset", at(data(bob, "{ usersConnection(query: \"alice\") { nodes { displayName } } }"), "usersConnection", "nodes", 0, "displayName"));
    }

    @Test
    public void postalCodeBecomesPartialAddress() {
        assertEquals("AB", at(data(bob, "mutation { createPartialAddress(postalCode: \"t2p1j9\") { partialAddress { postalCode region { code } } } }"),
                "createPartialAddress", "partialAddress", "region", "code"));
        assertEquals("settings_postal_code_err_2", code(run(bob, "mutation { createPartialAddress(postalCode: \"12345\") { success } }")));
    }

    @Test
    public void offerCounterRaiseAcceptPutsItemInCart() {
        // Product 101 costs 1800; the minimum is 70%.
        assertEquals("bids_too_low_err", code(run(bob, "mutation { placeProductBid(productId: \"101\", amount: 1000) { success } }")));
        Object placed = data(bob, "mutation { placeProductBid(productId: \"101\", amount: 1300) { bidGroup { id state } } }");
        String group = (String) at(placed, "placeProductBid", "bidGroup", "id");
        assertEquals("ACTIVE_PLACER", at(placed, "placeProductBid", "bidGroup", "state"));
        assertEquals(1300, ((Number) at(data(alice, "{ product(id: \"101\") { highestBidPrice { amount } } }"), "product", "highestBidPrice", "amount")).intValue());
        data(alice, "mutation { placeCounterBid(bidGroupId: \"" + group + "\", amount: 1600) { success } }");
        Object raised = data(bob, "mutation { placeCounterBid(bidGroupId: \"" + group + "\", amount: 1500) { bidGroup { state bids { id price { amount } } } } }");
        assertEquals("COUNTER_PLACER", at(raised, "placeCounterBid", "bidGroup", "state"));
        String last = (String) at(raised, "placeCounterBid", "bidGroup", "bids", 0, "id");
        assertEquals("bids_not_active_err", code(run(bob, "mutation { acceptBid(bidId: \"" + last + "\") { success } }")));
        Object received = data(alice, "{ viewer { bidGroupsConnection(type: \"RECEIVED\", first: 30) { nodes { id state } } } }");
        assertEquals("COUNTER_RECEIVER", at(received, "viewer", "bidGroupsConnection", "nodes", 0, "state"));
        assertEquals("ACCEPTED", at(data(alice, "mutation { acceptBid(bidId: \"" + last + "\") { bidGroup { state } } }"), "acceptBid", "bidGroup", "state"));
        // The item is the accepted offer, at its price.
        Object cart = data(bob, "{ shoppingCart { groups { items { ... on ProductBidGroup { product { id } bids(last: 1) { price { amount } } } } } prices { subtotal { amount } } } }");
        assertEquals("101", at(cart, "shoppingCart", "groups", 0, "items", 0, "product", "id"));
        assertEquals(1500, ((Number) at(cart, "shoppingCart", "groups", 0, "items", 0, "bids", 0, "price", "amount")).intValue());
        assertEquals(1500, ((Number) at(cart, "shoppingCart", "prices", "subtotal", "amount")).intValue());
    }

    @Test
    public void withdrawBundleAndOffersToFavourites() {
        Object placed = data(bob, "mutation { placeProductBid(productId: \"102\", amount: 2000) { bidGroup { bids { id } } } }");
        String bid = (String) at(placed, "placeProductBid", "bidGroup", "bids", 0, "id");
        assertEquals("WITHDRAWN", at(data(bob, "mutation { withdrawBid(bidId: \"" + bid + "\") { bidGroup { state } } }"), "withdrawBid", "bidGroup", "state"));
        // A bundle is two products of one closet, at least 40% of their total (1800 + 1200).
        assertEquals("bids_bundle_one_closet_err", code(run(bob, "mutation { placeBundleBid(productIds: [\"101\", \"105\"], amount: 2000) { success } }")));
        assertEquals(2, ((List<?>) at(data(bob, "mutation { placeBundleBid(productIds: [\"101\", \"104\"], amount: 1200) { bidGroup { ... on BundleBidGroup { products { id } } } } }"),
                "placeBundleBid", "bidGroup", "products")).size());
        // Who favourited, then offers to all and to one, at most the price less 10%.
        data(bob, "mutation { favoriteProduct(input: {productId: \"103\"}) { success } }");
        assertEquals("bobsells", at(data(alice, "{ product(id: \"103\") { favoritedByConnection(first: 20) { nodes { displayName } } } }"),
                "product", "favoritedByConnection", "nodes", 0, "displayName"));
        assertEquals("proactive_bid_too_high_err", code(run(alice, "mutation { placeMassProductBid(productId: \"103\", amount: 5500) { success } }")));
        assertEquals(1, ((List<?>) at(data(alice, "mutation { placeMassProductBid(productId: \"103\", amount: 5000) { bidGroups { id } } }"),
                "placeMassProductBid", "bidGroups")).size());
        Object one = data(alice, "mutation { placeProActiveProductBid(productId: \"103\", userId: \"2\", amount: 4800) { bidGroup { state buyer { id } } } }");
        assertEquals("ACTIVE_PLACER", at(one, "placeProActiveProductBid", "bidGroup", "state"));
        assertEquals(2, ((List<?>) at(data(bob, "{ viewer { bidGroupsConnection(type: \"PLACED\") { nodes { id } } } }"),
                "viewer", "bidGroupsConnection", "nodes")).size());
        assertEquals(2, ((List<?>) at(data(bob, "{ viewer { bidGroupsConnection(type: \"RECEIVED\") { nodes { id } } } }"),
                "viewer", "bidGroupsConnection", "nodes")).size());
    }

    @Test
    public void boardsAndTaggedComments() {
        Object board = data(bob, "mutation { createBoard(title: \"Summer\", productId: \"102\") { board { id } } }");
        data(bob, "mutation { addToBoard(boardId: \"" + at(board, "createBoard", "board", "id") + "\", productId: \"101\") { success } }");
        assertEquals(2, ((Number) at(data(bob, "{ boards { nodes { productCount } } }"), "boards", "nodes", 0, "productCount")).intValue());
        data(bob, "mutation { updateBoard(boardId: \"" + at(board, "createBoard", "board", "id") + "\", title: \"Winter\") { success } }");
        assertEquals("Winter", at(data(bob, "{ boards { nodes { title } } }"), "boards", "nodes", 0, "title"));
        data(bob, "mutation { legacyAddComment(product_id: 101, comment: \"Still there @[1]?\") }");
        String comments = (String) at(data(alice, "{ legacyComments(product_id: 101, tags_supported: true) }"), "legacyComments");
        List<Object> list = Json.list(comments);
        assertEquals("Still there @[1]?", at(list, 0, "message"));
        assertNotNull(at(list, 0, "tags", "1"));
        assertTrue(comments.contains("alicecloset"));
    }

    private Map<String, Object> legacy(String token, String query) {
        Map<?, ?> d = (Map<?, ?>) data(token, query);
        return Json.map((String) d.values().iterator().next());
    }

    @Test
    public void legacyBidScreensOfferCounterAcceptAndDisband() {
        Map<String, Object> placed = legacy(bob, "mutation { legacyPlaceBid(product_id: 101, bid_amount: 1300) }");
        String group = (String) at(placed, "bid", "bid_group_id");
        assertEquals(group, at(legacy(alice, "{ legacyReceivedBids }"), "bids", 0, "id"));
        Map<String, Object> seen = legacy(alice, "{ legacyBid(group_id: " + group + ") }");
        assertEquals("accept", at(seen, "bid", "primary_action"));
        Map<String, Object> countered = legacy(alice, "mutation { legacyPlaceBid(bid_id: " + at(seen, "bid", "id") + ", bid_amount: 1600) }");
        assertEquals(1300, ((Number) at(countered, "bid", "original_bid", "amount")).intValue());
        Map<String, Object> answer = legacy(bob, "{ legacyBid(group_id: " + group + ") }");
        assertEquals("accept_counterbid", at(answer, "bid", "primary_action"));
        legacy(bob, "mutation { legacyAcceptBid(bid_id: " + at(answer, "bid", "id") + ") }");
        assertEquals("pay", at(legacy(bob, "{ legacyBid(group_id: " + group + ") }"), "bid", "primary_action"));
        assertEquals("101", at(data(bob, "{ shoppingCart { groups { items { ... on ProductBidGroup { product { id } } } } } }"), "shoppingCart", "groups", 0, "items", 0, "product", "id"));
        // The seller declines another offer; the buyer may offer again.
        Map<String, Object> other = legacy(bob, "mutation { legacyPlaceBid(product_id: 102, bid_amount: 2000) }");
        assertEquals(false, legacy(bob, "mutation { legacyDisbandBid(bid_id: " + at(other, "bid", "id") + ") }").get("success"));
        legacy(alice, "mutation { legacyDisbandBid(bid_id: " + at(other, "bid", "id") + ") }");
        assertEquals("new_bid", at(legacy(bob, "{ legacyBid(group_id: " + at(other, "bid", "bid_group_id") + ") }"), "bid", "primary_action"));
    }
}
