package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules behind checkout delivery, saved addresses, and the order, cancellation, return and rating jobs. */
public class OrderOpsTest {
    private Backend backend;
    private OrderOps ops;
    private Store.User alice, bob;

    @Before
    public void start() throws Exception {
        Backend.Config c = new Backend.Config();
        c.port = 0;
        Path schema = Main.findSchema();
        c.schema = Files.exists(schema) ? schema : Path.of("src/test/resources/test-schema.graphqls");
        backend = new Backend(c).start();
        ops = backend.orderOps;
        alice = backend.store.users.get("1");
        bob = backend.store.users.get("2");
        // These checks start from users with no orders or addresses yet (the seed has some).
        backend.store.orders.clear();
        backend.store.addresses.clear();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private Store.Address address(Store.User u, String name, boolean isDefault) {
        return ops.addAddress(u, Map.of("fullName", name, "line1", "1 Main St", "postalCode", "m5h 1j9", "city", "Toronto",
                "regionCode", "ON", "isDefault", isDefault));
    }

    /** An order of bob's first product bought by alice, as the paid billing stand-in makes it. */
    private Store.Order paidOrder() {
        Store.Product p = backend.store.products.values().stream().filter(x -> x.sellerId.equals(bob.id) && "ACTIVE".equals(x.state)).findFirst().get();
        backend.store.carts.computeIfAbsent(alice.id, k -> new ArrayList<>()).add(p.id);
        ops.setParcel(alice, OrderOps.groupId(alice.id, bob.id), "1");
        ops.setAddress(alice, OrderOps.groupId(alice.id, bob.id), address(alice, "Alice Martin", true).id);
        Store.Order o = new Store.Order();
        o.id = backend.store.nextId();
        o.buyerId = alice.id;
        o.sellerId = bob.id;
        o.productIds.add(p.id);
        o.total = p.price;
        p.state = "SOLD";
        ops.applyDelivery(o);
        backend.store.orders.put(o.id, o);
        return o;
    }

    private static void refused(Runnable r) {
        try {
            r.run();
            fail("expected a refusal");
        } catch (ApiError expected) {
        }
    }

    @Test
    public void addressesKeepOneDefault() {
        Store.Address home = address(alice, "Alice Home", false);
        assertTrue("the first address becomes the default", home.isDefault);
        Store.Address work = address(alice, "Alice Work", true);
        assertFalse(home.isDefault);
        assertEquals(work.id, ops.defaultAddress(alice.id).id);
        ops.markDefault(alice, home.id);
        assertEquals(home.id, ops.defaultAddress(alice.id).id);
        ops.deleteAddress(alice, home.id);
        assertEquals(work.id, ops.defaultAddress(alice.id).id);
        refused(() -> ops.addAddress(alice, Map.of("fullName", "", "line1", "x", "postalCode", "x", "city", "x", "regionCode", "ON")));
        refused(() -> ops.deleteAddress(bob, work.id));
    }

    @Test
    public void deliveryPerGroupAndServicePoints() {
        Store.Product p = backend.store.products.values().stream().filter(x -> x.sellerId.equals(bob.id)).findFirst().get();
        backend.store.carts.computeIfAbsent(alice.id, k -> new ArrayList<>()).add(p.id);
        String group = OrderOps.groupId(alice.id, bob.id);
        assertEquals("NOT_SET", ops.groupDelivery(alice.id, bob.id).get("deliveryType"));
        List<Store.ServicePoint> points = ops.searchServicePoints("2", "9", "M5V 1A1");
        assertEquals("sp-1002", points.get(0).externalId);
        ops.setServicePoint(alice, group, points.get(0).externalId);
        Map<?, ?> dest = (Map<?, ?>) ops.groupDelivery(alice.id, bob.id).get("shipmentDestination");
        assertEquals("ShipmentServicePoint", dest.get("__typename"));
        ops.setBuyerPickup(alice, group);
        assertNull(ops.groupDelivery(alice.id, bob.id).get("shipmentDestination"));
        // A door parcel takes the home address; moved to a pick-up point parcel, the group drops it.
        address(alice, "Alice Martin", true);
        ops.setParcel(alice, group, "1");
        assertEquals("UserAddress", ((Map<?, ?>) ops.groupDelivery(alice.id, bob.id).get("shipmentDestination")).get("__typename"));
        ops.setParcel(alice, group, "3");
        assertNull(ops.groupDelivery(alice.id, bob.id).get("shipmentDestination"));
        refused(() -> ops.setBuyerPickup(bob, group));
    }

    @Test
    public void shipReceiveRateKeep() throws Exception {
        Store.Order o = paidOrder();
        assertEquals("Alice Martin", backend.store.addresses.get(o.addressId).fullName);
        refused(() -> ops.send(bob, o.id, null));
        refused(() -> ops.receive(alice, o.id));
        ops.createLabel(bob, o.id);
        // The label is the backend's own page: the tracking code, the seller and the buyer's address.
        String label = new String(new java.net.URL(o.labelUrl).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(label, o.labelUrl.startsWith(backend.baseUrl()) && label.contains(o.trackingCode) && label.contains("Bob") && label.contains("1 Main St"));
        ops.send(bob, o.id, null);
        assertEquals("SHIPPED", o.state);
        refused(() -> ops.receive(bob, o.id));
        ops.receive(alice, o.id);
        ops.rate(alice, o.id, 5, "Great");
        refused(() -> ops.rate(alice, o.id, 4, "again"));
        assertEquals(1, ops.ratingsOf(bob.id).size());
        ops.keep(alice, o.id);
        assertEquals("KEPT", o.state);
        assertEquals(1, ops.orders(bob, "SOLD").size());
        assertEquals(1, ops.orders(alice, "BOUGHT").size());
    }

    @Test
    public void cancellationRequestIsAnsweredByTheOtherParty() {
        Store.Order o = paidOrder();
        refused(() -> ops.submitCancellation(alice, o.id, "no-such-reason", "x"));
        ops.submitCancellation(alice, o.id, OrderOps.CANCELLATION_REASONS.get(0), "Changed my mind");
        String id = o.cancellation.id;
        refused(() -> ops.answerCancellation(alice, id, true, null));
        refused(() -> ops.setTrackingCode(bob, o.id, "T1"));
        ops.answerCancellation(bob, id, false, "Already packed");
        assertEquals("SELLER_DISPUTED", o.cancellation.history.get(1).state);
        ops.submitCancellation(alice, o.id, OrderOps.CANCELLATION_REASONS.get(0), "Please");
        ops.answerCancellation(bob, o.cancellation.id, true, null);
        assertEquals("CANCELLED", o.state);
        assertEquals("ACTIVE", backend.store.products.get(o.productIds.get(0)).state);
    }

    @Test
    public void returnRequestApprovedOrCancelled() {
        Store.Order o = paidOrder();
        refused(() -> ops.createReturn(alice, o.id, "DAMAGED", "Torn", List.of()));
        ops.setTrackingCode(bob, o.id, "T1");
        ops.receive(alice, o.id);
        ops.createReturn(alice, o.id, "DAMAGED", "Torn", List.of());
        refused(() -> ops.keep(alice, o.id));
        ops.cancelReturn(alice, o.id);
        ops.createReturn(alice, o.id, "DAMAGED", "Torn", List.of());
        refused(() -> ops.approveReturn(alice, o.id));
        ops.approveReturn(bob, o.id);
        refused(() -> ops.cancelReturn(alice, o.id));
        ops.receiveReturned(bob, o.id);
        assertEquals("RETURN_RECEIVED", o.state);
    }

    @Test
    public void legacyReturnScreenFollowsTheRequest() {
        Store.Order o = paidOrder();
        ops.setTrackingCode(bob, o.id, "T1");
        ops.receive(alice, o.id);
        ops.createReturn(alice, o.id, "UNKNOWN", "Torn", List.of());
        Ctx ctx = new Ctx(backend, Map.of());
        assertEquals(true, ops.legacyReturn(alice, ctx, o.id).get("cancelable"));
        ops.disputeReturn(bob, o.id, "It was whole", List.of());
        Map<String, Object> r = ops.legacyReturn(bob, ctx, o.id);
        assertEquals(List.of("1", "2"), r.get("status_history"));
        assertEquals("It was whole", ((Map<?, ?>) r.get("request")).get("seller_comments"));
        assertEquals(false, r.get("cancelable"));
    }

    @Test
    public void repostKeepsTheOrderAndListsItsItemsInTheBuyersCloset() {
        Store.Order o = paidOrder();
        refused(() -> ops.repost(alice, o.id));
        ops.setTrackingCode(bob, o.id, "T1");
        ops.receive(alice, o.id);
        refused(() -> ops.repost(bob, o.id));
        List<Store.Product> copies = ops.repost(alice, o.id);
        assertEquals("KEPT", o.state);
        assertEquals(alice.id, copies.get(0).sellerId);
        assertEquals("ACTIVE", backend.store.products.get(copies.get(0).id).state);
        refused(() -> ops.repost(alice, o.id));
    }
}
