// Addresses, delivery per cart group (parcel, service point, home address or buyer pick-up), and
// orders after payment of the replacement backend: shipping, receiving, cancellation requests,
// return requests and ratings. Every answer is read from the store and every mutation changes it.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OrderOps {
    private final Backend b;
    private final Store s;

    public OrderOps(Backend b) {
        this.b = b;
        this.s = b.store;
    }

    private static Object in(Map<String, Object> input, String key) {
        return input == null ? null : input.get(key);
    }

    private static String str(Object o) {
        return o == null ? null : o.toString();
    }

    private static String required(Map<String, Object> input, String key) {
        Object v = in(input, key);
        if (v == null || v.toString().isBlank()) throw new ApiError(400, "err_" + key + "_required");
        return v.toString().trim();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> input(graphql.schema.DataFetchingEnvironment env) {
        Object i = env.getArgument("input");
        return i instanceof Map ? (Map<String, Object>) i : env.getArguments();
    }

    void register(Graph g) {
        // Addresses
        g.register("Mutation.addUserAddress", env -> payload("AddUserAddressPayload", "address",
                address(addAddress(Graph.ctx(env).requireUser(), input(env)))));
        g.register("Mutation.updateUserAddress", env -> payload("UpdateUserAddressPayload", "address",
                address(updateAddress(Graph.ctx(env).requireUser(), input(env)))));
        g.register("Mutation.deleteUserAddress", env -> {
            deleteAddress(Graph.ctx(env).requireUser(), addressId(input(env)));
            return payload("DeleteUserAddressPayload", "success", true);
        });
        g.register("Mutation.markUserAddressAsDefault", env -> payload("MarkUserAddressAsDefaultPayload", "address",
                address(markDefault(Graph.ctx(env).requireUser(), addressId(input(env))))));
        g.register("Query.address", env -> address(ownAddress(Graph.ctx(env).requireUser(), str(env.getArgument("id")))));

        // Delivery per cart group
        g.register("Mutation.setParcelForCartGroup", env -> {
            Ctx ctx = Graph.ctx(env);
            setParcel(ctx.requireUser(), required(input(env), "groupId"), required(input(env), "parcelId"));
            return payload("SetParcelForCartGroupPayload", "shoppingCart", b.products().cart(ctx));
        });
        g.register("Mutation.setBuyerPickupForCartGroup", env -> {
            Ctx ctx = Graph.ctx(env);
            setBuyerPickup(ctx.requireUser(), required(input(env), "groupId"));
            return payload("SetBuyerPickupForCartGroupPayload", "shoppingCart", b.products().cart(ctx));
        });
        g.register("Mutation.setAddressForCartGroup", env -> {
            Ctx ctx = Graph.ctx(env);
            setAddress(ctx.requireUser(), required(input(env), "groupId"), required(input(env), "addressId"));
            return payload("SetAddressForCartGroupPayload", "shoppingCart", b.products().cart(ctx));
        });
        g.register("Mutation.setServicePointForCartGroup", env -> {
            Ctx ctx = Graph.ctx(env);
            Map<String, Object> i = input(env);
            setServicePoint(ctx.requireUser(), required(i, "groupId"), required(i, "externalId"));
            return payload("SetServicePointForCartGroupPayload", "shoppingCart", b.products().cart(ctx));
        });
        g.register("Query.searchServicePoints", env -> searchServicePoints(str(env.getArgument("shipperId")),
                str(env.getArgument("regionId")), str(env.getArgument("postalCode"))).stream()
                .map(p -> Json.obj("__typename", "SearchServicePoint", "servicePoint", servicePoint(p),
                        "distance", Json.obj("__typename", "Distance", "amount", distance(p.postalCode, str(env.getArgument("postalCode"))), "unit", "KM")))
                .toList());

        // Orders
        g.register("Query.orders", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            return Views.connection(env, orders(u, str(env.getArgument("type"))).stream().map(o -> order(o, u)).toList());
        });
        g.register("Query.order", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            return order(visibleOrder(u, str(env.getArgument("id"))), u);
        });
        g.register("Mutation.sendOrder", env -> orderPayload(env, "SendOrderPayload", (u, i) -> send(u, required(i, "orderId"), str(in(i, "trackingCode")))));
        g.register("Mutation.setOrderTrackingCode", env -> orderPayload(env, "SetOrderTrackingCodePayload", (u, i) -> setTrackingCode(u, required(i, "orderId"), required(i, "trackingCode"))));
        g.register("Mutation.createShippingLabel", env -> orderPayload(env, "CreateShippingLabelPayload", (u, i) -> createLabel(u, required(i, "orderId"))));
        g.register("Mutation.receiveOrder", env -> orderPayload(env, "ReceiveOrderPayload", (u, i) -> receive(u, required(i, "orderId"))));
        g.register("Mutation.keepOrder", env -> orderPayload(env, "KeepOrderPayload", (u, i) -> keep(u, required(i, "orderId"))));
        g.register("Mutation.receiveReturnedOrder", env -> orderPayload(env, "ReceiveReturnedOrderPayload", (u, i) -> receiveReturned(u, required(i, "orderId"))));
        g.register("Mutation.submitCancellationRequest", env -> orderPayload(env, "SubmitCancellationRequestPayload",
                (u, i) -> submitCancellation(u, required(i, "orderId"), required(i, "reasonId"), required(i, "explanation"))));
        g.register("Mutation.acceptCancellationRequest", env -> orderPayload(env, "AcceptCancellationRequestPayload",
                (u, i) -> answerCancellation(u, required(i, "cancellationRequestId"), true, null)));
        g.register("Mutation.disputeCancellationRequest", env -> orderPayload(env, "DisputeCancellationRequestPayload",
                (u, i) -> answerCancellation(u, required(i, "cancellationRequestId"), false, required(i, "explanation"))));
        g.register("Mutation.withdrawCancellationRequest", env -> orderPayload(env, "WithdrawCancellationRequestPayload",
                (u, i) -> withdrawCancellation(u, required(i, "cancellationRequestId"))));
        g.register("Mutation.createReturnRequest", env -> orderPayload(env, "CreateReturnRequestPayload", (u, i) -> {
            Object reason = in(i, "reason");
            return createReturn(u, required(i, "orderId"), reason == null ? "UNKNOWN" : reason.toString(), required(i, "explanation"), mediaIds(i));
        }));
        g.register("Mutation.approveReturnRequest", env -> orderPayload(env, "ApproveReturnRequestPayload", (u, i) -> approveReturn(u, required(i, "orderId"))));
        g.register("Mutation.cancelReturnRequest", env -> orderPayload(env, "CancelReturnRequestPayload", (u, i) -> cancelReturn(u, required(i, "orderId"))));
        g.register("Mutation.disputeReturnRequest", env -> orderPayload(env, "DisputeReturnRequestPayload",
                (u, i) -> disputeReturn(u, required(i, "orderId"), required(i, "explanation"), mediaIds(i))));
        g.register("Query.returnRequest", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            return order(visibleOrder(u, str(env.getArgument("orderId"))), u).get("returnRequest");
        });
        g.register("Query.legacyReturnRequest", LegacyOps.withUser((env, ctx, u) -> legacyReturn(u, ctx, str(env.getArgument("order_id")))));

        // The same return steps, and the buyer's repost instead of a return (legacy JSON answers).
        g.register("Mutation.legacySubmitReturnRequest", LegacyOps.withUser((env, ctx, u) -> legacyChange(() -> createReturn(u,
                str(env.getArgument("order_id")), "UNKNOWN", legacyComments(env), ids(env.getArgument("images_list"))))));
        g.register("Mutation.legacyDisputeReturnRequest", LegacyOps.withUser((env, ctx, u) -> legacyChange(() -> disputeReturn(u,
                str(env.getArgument("order_id")), legacyComments(env), ids(env.getArgument("images_list"))))));
        g.register("Mutation.legacyApproveReturnRequest", LegacyOps.withUser((env, ctx, u) -> legacyChange(() -> approveReturn(u, str(env.getArgument("order_id"))))));
        g.register("Mutation.legacyCancelReturnRequest", LegacyOps.withUser((env, ctx, u) -> legacyChange(() -> cancelReturn(u, str(env.getArgument("order_id"))))));
        g.register("Mutation.legacyRepostProduct", LegacyOps.withUser((env, ctx, u) -> {
            List<Store.Product> copies;
            synchronized (s.orders) {
                copies = repost(u, str(env.getArgument("order_id")));
            }
            return Json.obj("order_id", str(env.getArgument("order_id")), "product_ids", copies.stream().map(p -> p.id).toList());
        }));

        // Ratings (legacy JSON answers)
        g.register("Mutation.legacyPostRating", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            Store.Order o = rate(u, str(env.getArgument("order_id")), ((Number) env.getArgument("rating")).intValue(), env.getArgument("text"));
            return Json.write(Json.obj("success", true, "msg", "", "force_logout", false, "rating", o.rating));
        });
        g.register("Query.legacyRatings", env -> {
            String userId = str(env.getArgument("user_id"));
            List<Object> list = new ArrayList<>();
            for (Store.Order o : ratingsOf(userId)) {
                Store.User buyer = s.users.get(o.buyerId);
                long followers = s.users.values().stream().filter(f -> f.following.contains(o.buyerId)).count();
                list.add(Json.obj("order_id", o.id, "rating", o.rating, "rating_text", o.review,
                        "user_id", o.buyerId, "first_name", buyer == null ? "" : buyer.displayName(),
                        "followers", followers, "profile_url", buyer == null ? null : buyer.profileImage,
                        "rated_on", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(o.ratedAt))));
            }
            double avg = list.isEmpty() ? 0 : ratingsOf(userId).stream().mapToInt(o -> o.rating).average().orElse(0);
            return Json.write(Json.obj("success", true, "msg", "", "force_logout", false, "ratings", list, "average", avg, "count", list.size()));
        });
    }

    /** The uploaded photos of a return input: media ids ({id, crop}), else image ids. */
    private static List<String> mediaIds(Map<String, Object> input) {
        List<String> out = new ArrayList<>();
        if (in(input, "media") instanceof List<?> l) l.forEach(m -> out.add(str(m instanceof Map<?, ?> mm ? mm.get("id") : m)));
        else if (in(input, "images") instanceof List<?> l) l.forEach(m -> out.add(str(m)));
        return out;
    }

    private static List<String> ids(Object csv) {
        if (csv == null) return List.of();
        return java.util.Arrays.stream(csv.toString().split(",")).map(String::trim).filter(x -> !x.isEmpty()).toList();
    }

    private static String legacyComments(graphql.schema.DataFetchingEnvironment env) {
        String c = env.getArgument("comments");
        if (c == null || c.isBlank()) throw new ApiError(400, "gen_field_mandatory_err_2");
        return c.trim();
    }

    private Map<String, Object> payload(String type, String key, Object value) {
        return Json.obj("__typename", type, "clientMutationId", null, key, value, "success", true);
    }

    interface OrderChange { Store.Order apply(Store.User u, Map<String, Object> input); }

    private Map<String, Object> orderPayload(graphql.schema.DataFetchingEnvironment env, String type, OrderChange change) {
        Store.User u = Graph.ctx(env).requireUser();
        Store.Order o;
        synchronized (s.orders) {
            o = change.apply(u, input(env));
        }
        return payload(type, "order", order(o, u));
    }

    // ---------------------------------------------------------------- addresses

    public List<Store.Address> addressesOf(String userId) {
        return s.addresses.values().stream().filter(a -> a.userId.equals(userId))
                .sorted(Comparator.comparingLong(a -> Long.parseLong(a.id))).toList();
    }

    public Store.Address defaultAddress(String userId) {
        return addressesOf(userId).stream().filter(a -> a.isDefault).findFirst().orElse(null);
    }

    private Store.Address ownAddress(Store.User u, String id) {
        Store.Address a = id == null ? null : s.addresses.get(id);
        if (a == null || !a.userId.equals(u.id)) throw new ApiError(404, "err_not_found");
        return a;
    }

    /** The schema's inputs name the address addressId; the server's own callers say id. */
    private String addressId(Map<String, Object> input) {
        return str(in(input, "addressId") != null ? in(input, "addressId") : in(input, "id"));
    }

    private void fill(Store.Address a, Map<String, Object> input) {
        for (String k : List.of("fullName", "line1", "line2", "postalCode", "city")) {
            if (input != null && input.containsKey(k)) {
                String v = str(input.get(k));
                switch (k) {
                    case "fullName" -> a.fullName = v;
                    case "line1" -> a.line1 = v;
                    case "line2" -> a.line2 = v;
                    case "postalCode" -> a.postalCode = v == null ? null : v.trim().toUpperCase();
                    default -> a.city = v;
                }
            }
        }
        // The app's form sends the name as "name".
        if (input != null && input.containsKey("name")) a.fullName = str(input.get("name"));
        if (in(input, "location") instanceof Map<?, ?> loc) {
            a.latitude = ((Number) loc.get("latitude")).doubleValue();
            a.longitude = ((Number) loc.get("longitude")).doubleValue();
        }
        Object region = in(input, "regionId") != null ? in(input, "regionId") : in(input, "regionCode");
        if (region != null) {
            Store.Region r = s.regions.stream().filter(x -> x.id.equals(region.toString()) || x.code.equalsIgnoreCase(region.toString()))
                    .findFirst().orElseThrow(() -> new ApiError(400, "settings_address_region_missing"));
            a.regionId = r.id;
        }
        if (a.fullName == null || a.fullName.isBlank()) throw new ApiError(400, "settings_name_missing");
        if (a.line1 == null || a.line1.isBlank()) throw new ApiError(400, "settings_address_street_missing");
        if (a.postalCode == null || a.postalCode.isBlank()) throw new ApiError(400, "settings_address_postalcode_missing");
        if (a.city == null || a.city.isBlank()) throw new ApiError(400, "settings_address_city_missing");
        if (a.regionId == null) throw new ApiError(400, "settings_address_region_missing");
    }

    public synchronized Store.Address addAddress(Store.User u, Map<String, Object> input) {
        Store.Address a = new Store.Address();
        a.id = s.nextId();
        a.userId = u.id;
        fill(a, input);
        s.addresses.put(a.id, a);
        // The first address, or one asked to be default, becomes the default.
        if (defaultAddress(u.id) == null || Boolean.TRUE.equals(in(input, "isDefault"))) markDefault(u, a.id);
        return a;
    }

    public synchronized Store.Address updateAddress(Store.User u, Map<String, Object> input) {
        Store.Address a = ownAddress(u, addressId(input));
        Store.Address copy = new Store.Address();
        copy.fullName = a.fullName; copy.line1 = a.line1; copy.line2 = a.line2; copy.postalCode = a.postalCode;
        copy.city = a.city; copy.regionId = a.regionId; copy.latitude = a.latitude; copy.longitude = a.longitude;
        fill(copy, input);
        a.fullName = copy.fullName; a.line1 = copy.line1; a.line2 = copy.line2; a.postalCode = copy.postalCode;
        a.city = copy.city; a.regionId = copy.regionId; a.latitude = copy.latitude; a.longitude = copy.longitude;
        if (Boolean.TRUE.equals(in(input, "isDefault"))) markDefault(u, a.id);
        return a;
    }

    public synchronized void deleteAddress(Store.User u, String id) {
        Store.Address a = ownAddress(u, id);
        s.addresses.remove(a.id);
        s.deliveries.values().forEach(d -> { if (a.id.equals(d.addressId)) d.addressId = null; });
        if (a.isDefault) addressesOf(u.id).stream().findFirst().ifPresent(next -> next.isDefault = true);
    }

    public synchronized Store.Address markDefault(Store.User u, String id) {
        Store.Address a = ownAddress(u, id);
        addressesOf(u.id).forEach(x -> x.isDefault = x == a);
        return a;
    }

    String compact(Store.Address a) {
        Store.Region r = s.regions.stream().filter(x -> x.id.equals(a.regionId)).findFirst().orElse(null);
        return a.line1 + (a.line2 == null || a.line2.isBlank() ? "" : ", " + a.line2) + ", " + a.city
                + (r == null ? "" : " " + r.code) + " " + a.postalCode;
    }

    Map<String, Object> address(Store.Address a) {
        if (a == null) return null;
        Store.Region r = s.regions.stream().filter(x -> x.id.equals(a.regionId)).findFirst().orElse(null);
        return Json.obj("__typename", "UserAddress", "id", a.id, "name", a.fullName, "fullName", a.fullName,
                "line1", a.line1, "line2", a.line2, "postalCode", a.postalCode, "city", a.city,
                "country", a.country, "isDefault", a.isDefault, "fullAddress", compact(a), "compact", compact(a),
                "label", compact(a),
                "location", a.latitude == null ? null : Json.obj("__typename", "LatLng", "latitude", a.latitude, "longitude", a.longitude),
                // Asked as address(compact: true|false) under the names label and fullAddress; both read the same line.
                "address", (Graph.F) env -> compact(a),
                "buyerPickupEnabled", a.isDefault && s.users.containsKey(a.userId) && s.users.get(a.userId).buyerPickupEnabled,
                "buyerPickupRange", s.users.containsKey(a.userId) ? s.users.get(a.userId).buyerPickupRange : null,
                "region", r == null ? null : Json.obj("__typename", "AddressRegion", "id", r.id, "code", r.code, "name", r.name, "country", r.country));
    }

    // ---------------------------------------------------------------- delivery per cart group

    /** The group id of a buyer's items from one seller, as the cart shows it. */
    static String groupId(String buyerId, String sellerId) {
        return buyerId + "-" + sellerId;
    }

    private Store.Delivery delivery(Store.User u, String groupId) {
        if (!groupId.startsWith(u.id + "-")) throw new ApiError(404, "err_not_found");
        String sellerId = groupId.substring(u.id.length() + 1);
        boolean inCart = s.carts.getOrDefault(u.id, List.of()).stream()
                .map(s.products::get).anyMatch(p -> p != null && p.sellerId.equals(sellerId));
        if (!inCart) throw new ApiError(404, "err_not_found");
        return s.deliveries.computeIfAbsent(groupId, k -> new Store.Delivery());
    }

    public void setParcel(Store.User u, String groupId, String parcelId) {
        Store.Delivery d = delivery(u, groupId);
        Store.ParcelType parcel = s.parcelTypes.stream().filter(t -> t.id.equals(parcelId)).findFirst()
                .orElseThrow(() -> new ApiError(404, "err_not_found"));
        if (!parcel.id.equals(d.parcelId)) {
            d.servicePoint = null;
        }
        d.deliveryType = "SHIPMENT";
        d.parcelId = parcel.id;
        // A parcel to the door goes to the buyer's default address until they pick another.
        Store.Address home = defaultAddress(u.id);
        if (d.addressId == null && home != null && "HOME_DELIVERY".equals(parcel.shippingMethod)) d.addressId = home.id;
        // A parcel that is not delivered to the door drops the address: the buyer picks a pick-up point.
        if (!"HOME_DELIVERY".equals(parcel.shippingMethod)) d.addressId = null;
    }

    public void setBuyerPickup(Store.User u, String groupId) {
        Store.Delivery d = delivery(u, groupId);
        d.deliveryType = "BUYER_PICKUP";
        d.servicePoint = null;
        d.addressId = null;
    }

    public void setAddress(Store.User u, String groupId, String addressId) {
        Store.Delivery d = delivery(u, groupId);
        ownAddress(u, addressId);
        if (!"SHIPMENT".equals(d.deliveryType)) throw new ApiError(400, "err_delivery_not_set");
        d.addressId = addressId;
        d.servicePoint = null;
    }

    public void setServicePoint(Store.User u, String groupId, String externalId) {
        Store.Delivery d = delivery(u, groupId);
        Store.ServicePoint p = s.servicePoints.stream().filter(x -> x.externalId.equals(externalId)).findFirst()
                .orElseThrow(() -> new ApiError(404, "err_not_found"));
        Store.ParcelType parcel = s.parcelTypes.stream().filter(t -> t.shipperId.equals(p.shipperId)).findFirst()
                .orElseThrow(() -> new ApiError(400, "err_not_allowed"));
        d.deliveryType = "SHIPMENT";
        if (d.parcelId == null || s.parcelTypes.stream().noneMatch(t -> t.id.equals(d.parcelId) && t.shipperId.equals(p.shipperId))) d.parcelId = parcel.id;
        d.servicePoint = p;
        d.addressId = null;
    }

    /** The shipper's points in the region, nearest to the postal code first. */
    public List<Store.ServicePoint> searchServicePoints(String shipperId, String regionId, String postalCode) {
        if (postalCode == null || postalCode.isBlank()) throw new ApiError(400, "settings_address_postalcode_missing");
        return s.servicePoints.stream().filter(p -> p.shipperId.equals(shipperId) && p.regionId.equals(regionId))
                .sorted(Comparator.comparingDouble(p -> distance(p.postalCode, postalCode))).toList();
    }

    /** Distance in km from how many leading postal-code characters differ: same area is near. */
    static double distance(String a, String b) {
        String x = a.replace(" ", "").toUpperCase(), y = b.replace(" ", "").toUpperCase();
        int same = 0;
        while (same < Math.min(x.length(), y.length()) && x.charAt(same) == y.charAt(same)) same++;
        return Math.round(Math.pow(4, 6 - same) * 10 / 4.0) / 10.0;
    }

    Map<String, Object> servicePoint(Store.ServicePoint p) {
        Store.Region r = s.regions.stream().filter(x -> x.id.equals(p.regionId)).findFirst().orElse(null);
        return Json.obj("__typename", "ServicePoint", "externalId", p.externalId, "name", p.name, "line1", p.line1,
                "city", p.city, "postalCode", p.postalCode, "regionCode", r == null ? null : r.code,
                "country", "CA", "address", p.line1 + ", " + p.city + " " + p.postalCode);
    }

    /** The cart group's delivery fields: deliveryType, chosen parcel id and its destination. */
    Map<String, Object> groupDelivery(String buyerId, String sellerId) {
        Store.Delivery d = s.deliveries.getOrDefault(groupId(buyerId, sellerId), new Store.Delivery());
        return Json.obj("deliveryType", d.deliveryType, "parcelId", d.parcelId,
                "shipmentDestination", destination(buyerId, d.addressId, d.servicePoint),
                "buyerPickup", "BUYER_PICKUP".equals(d.deliveryType));
    }

    /** A ShipmentDestination: the buyer's service point, else their address, else null. */
    Map<String, Object> destination(String buyerId, String addressId, Store.ServicePoint point) {
        if (point != null) {
            Store.User buyer = s.users.get(buyerId);
            return Json.obj("__typename", "ShipmentServicePoint", "userFullName", buyer == null ? "" : buyer.firstName + " " + buyer.lastName,
                    "servicePoint", servicePoint(point));
        }
        return addressId == null || s.addresses.get(addressId) == null ? null : address(s.addresses.get(addressId));
    }

    /** Copies the group's delivery onto an order made from it (the billing stand-in calls this). */
    void applyDelivery(Store.Order o) {
        Store.Delivery d = s.deliveries.remove(groupId(o.buyerId, o.sellerId));
        if (d == null) return;
        o.deliveryType = "BUYER_PICKUP".equals(d.deliveryType) ? "BUYER_PICKUP" : "SHIPMENT";
        o.parcelId = d.parcelId;
        o.addressId = d.addressId;
        o.servicePoint = d.servicePoint;
    }

    // ---------------------------------------------------------------- orders

    public List<Store.Order> orders(Store.User u, String type) {
        boolean sold = "SOLD".equals(type);
        return s.orders.values().stream().filter(o -> (sold ? o.sellerId : o.buyerId).equals(u.id))
                .sorted(Comparator.comparingLong((Store.Order o) -> o.createdAt).reversed().thenComparing(o -> o.id)).toList();
    }

    private Store.Order visibleOrder(Store.User u, String id) {
        Store.Order o = id == null ? null : s.orders.get(id);
        if (o == null || !(o.buyerId.equals(u.id) || o.sellerId.equals(u.id))) throw new ApiError(404, "err_not_found");
        return o;
    }

    private Store.Order asSeller(Store.User u, String id) {
        Store.Order o = visibleOrder(u, id);
        if (!o.sellerId.equals(u.id)) throw new ApiError(403, "err_not_allowed");
        return o;
    }

    private Store.Order asBuyer(Store.User u, String id) {
        Store.Order o = visibleOrder(u, id);
        if (!o.buyerId.equals(u.id)) throw new ApiError(403, "err_not_allowed");
        return o;
    }

    private static void expect(Store.Order o, String... states) {
        if (!Set.of(states).contains(o.state)) throw new ApiError(400, "err_order_state");
    }

    private void noOpenCancellation(Store.Order o) {
        if (o.cancellation != null && isOpen(o.cancellation)) throw new ApiError(400, "err_cancellation_request_open");
    }

    public Store.Order createLabel(Store.User u, String orderId) {
        Store.Order o = asSeller(u, orderId);
        expect(o, "NOT_SHIPPED");
        if ("BUYER_PICKUP".equals(o.deliveryType)) throw new ApiError(400, "err_order_state");
        if (o.trackingCode == null) o.trackingCode = "TRK" + o.id + Long.toString(s.now() % 100000);
        o.labelUrl = b.baseUrl() + "/orders/" + o.id + "/label/" + o.trackingCode;
        return o;
    }

    /** GET /orders/{id}/label/{code}, the URL createLabel hands out: the shipper's label, a plain page with the tracking code, sender and recipient. */
    void labelPage(com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String[] parts = path.split("/");
            Store.Order o = parts.length > 2 ? s.orders.get(parts[2]) : null;
            if (o == null || !(b.baseUrl() + path).equals(o.labelUrl)) {
                Backend.html(ex, 404, "Not found", "<p>Unknown label</p>");
                return;
            }
            Store.User seller = s.users.get(o.sellerId), buyer = s.users.get(o.buyerId);
            Store.Address from = defaultAddress(o.sellerId), home = o.addressId == null ? defaultAddress(o.buyerId) : s.addresses.get(o.addressId);
            String to = o.servicePoint != null ? esc(o.servicePoint.name) + "<br>" + esc(o.servicePoint.line1 + ", " + o.servicePoint.city + " " + o.servicePoint.postalCode)
                    : home == null ? "" : esc(compact(home));
            Backend.html(ex, 200, "Shipping label " + esc(o.trackingCode), "<h1>Shipping label</h1><p>Tracking code: <b>" + esc(o.trackingCode) + "</b></p>"
                    + "<h2>From</h2><p>" + esc(seller.firstName + " " + seller.lastName) + "<br>" + (from == null ? "" : esc(compact(from))) + "</p>"
                    + "<h2>To</h2><p>" + esc(buyer.firstName + " " + buyer.lastName) + "<br>" + to + "</p>");
        }
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public Store.Order setTrackingCode(Store.User u, String orderId, String code) {
        Store.Order o = asSeller(u, orderId);
        expect(o, "NOT_SHIPPED", "SHIPPED");
        noOpenCancellation(o);
        o.trackingCode = code;
        o.state = "SHIPPED";
        return o;
    }

    public Store.Order send(Store.User u, String orderId, String trackingCode) {
        Store.Order o = asSeller(u, orderId);
        expect(o, "NOT_SHIPPED");
        noOpenCancellation(o);
        if (trackingCode != null && !trackingCode.isBlank()) o.trackingCode = trackingCode;
        if (o.trackingCode == null && !"BUYER_PICKUP".equals(o.deliveryType)) throw new ApiError(400, "err_tracking_code_required");
        o.state = "SHIPPED";
        return o;
    }

    /** Received: a shipped parcel, or a buyer pick-up handed over. */
    public Store.Order receive(Store.User u, String orderId) {
        Store.Order o = asBuyer(u, orderId);
        if ("BUYER_PICKUP".equals(o.deliveryType)) expect(o, "NOT_SHIPPED", "SHIPPED");
        else expect(o, "SHIPPED");
        noOpenCancellation(o);
        o.state = "RECEIVED";
        return o;
    }

    /** Keep: the buyer accepts the item, which closes the return window. */
    public Store.Order keep(Store.User u, String orderId) {
        Store.Order o = asBuyer(u, orderId);
        expect(o, "RECEIVED");
        if (o.returnRequest != null && !"CANCELLED".equals(o.returnRequest.state)) throw new ApiError(400, "err_return_request_open");
        o.state = "KEPT";
        return o;
    }

    public Store.Order receiveReturned(Store.User u, String orderId) {
        Store.Order o = asSeller(u, orderId);
        if (o.returnRequest == null || !"SELLER_APPROVED".equals(o.returnRequest.state)) throw new ApiError(400, "err_order_state");
        o.state = "RETURN_RECEIVED";
        return o;
    }

    // ---------------------------------------------------------------- cancellation requests

    static final List<String> CANCELLATION_REASONS = List.of("cancel_reason_changed_mind", "cancel_reason_not_available",
            "cancel_reason_wrong_item", "cancel_reason_other");

    /** A reason's title in the viewer's language (English when missing). */
    private String text(String key, Store.User viewer) {
        Map<String, String> m = s.translations.get(viewer.language.toLowerCase() + "_CA");
        String v = m == null ? null : m.get(key);
        if (v == null && s.translations.get("en_CA") != null) v = s.translations.get("en_CA").get(key);
        return v == null ? key : v;
    }

    private static boolean isOpen(Store.CancellationRequest c) {
        String last = c.history.get(c.history.size() - 1).state;
        return last.endsWith("_SUBMITTED");
    }

    private String role(Store.Order o, Store.User u) {
        return o.sellerId.equals(u.id) ? "SELLER" : "BUYER";
    }

    private void event(Store.CancellationRequest c, String state, Store.User u, String explanation) {
        Store.CancellationEvent e = new Store.CancellationEvent();
        e.state = state;
        e.userId = u.id;
        e.explanation = explanation;
        e.at = s.now();
        c.history.add(e);
    }

    public Store.Order submitCancellation(Store.User u, String orderId, String reasonId, String explanation) {
        Store.Order o = visibleOrder(u, orderId);
        expect(o, "NOT_SHIPPED");
        if (!CANCELLATION_REASONS.contains(reasonId)) throw new ApiError(400, "order_cancellation_request_missing_err");
        noOpenCancellation(o);
        Store.CancellationRequest c = new Store.CancellationRequest();
        c.id = s.nextId();
        c.reasonId = reasonId;
        c.initiatorId = u.id;
        event(c, role(o, u) + "_SUBMITTED", u, explanation);
        o.cancellation = c;
        return o;
    }

    private Store.Order byCancellation(Store.User u, String cancellationId) {
        Store.Order o = s.orders.values().stream().filter(x -> x.cancellation != null && x.cancellation.id.equals(cancellationId))
                .findFirst().orElseThrow(() -> new ApiError(404, "err_not_found"));
        return visibleOrder(u, o.id);
    }

    /** The other party approves (the order is cancelled, its products listed again) or disputes. */
    public Store.Order answerCancellation(Store.User u, String cancellationId, boolean approve, String explanation) {
        Store.Order o = byCancellation(u, cancellationId);
        Store.CancellationRequest c = o.cancellation;
        if (!isOpen(c) || c.initiatorId.equals(u.id)) throw new ApiError(400, "err_not_allowed");
        event(c, role(o, u) + (approve ? "_APPROVED" : "_DISPUTED"), u, explanation);
        if (approve) {
            o.state = "CANCELLED";
            o.productIds.forEach(id -> { Store.Product p = s.products.get(id); if (p != null && "SOLD".equals(p.state)) p.state = "ACTIVE"; });
        }
        return o;
    }

    public Store.Order withdrawCancellation(Store.User u, String cancellationId) {
        Store.Order o = byCancellation(u, cancellationId);
        Store.CancellationRequest c = o.cancellation;
        if (!isOpen(c) || !c.initiatorId.equals(u.id)) throw new ApiError(400, "err_not_allowed");
        event(c, role(o, u) + "_WITHDRAWN", u, null);
        return o;
    }

    // ---------------------------------------------------------------- return requests

    public Store.Order createReturn(Store.User u, String orderId, String reason, String comments, List<String> mediaIds) {
        Store.Order o = asBuyer(u, orderId);
        expect(o, "RECEIVED");
        if (o.returnRequest != null && !"CANCELLED".equals(o.returnRequest.state)) throw new ApiError(400, "err_return_request_open");
        uploaded(u, mediaIds);
        Store.ReturnRequest r = new Store.ReturnRequest();
        r.id = s.nextId();
        r.reason = reason;
        o.returnRequest = r;
        returnEvent(r, "SUBMITTED", u, comments, mediaIds);
        o.state = "RETURN_REQUESTED";
        return o;
    }

    /** Each photo must be an upload that holds an image and is not someone else's. */
    private void uploaded(Store.User u, List<String> mediaIds) {
        for (String m : mediaIds) {
            Store.Media media = s.media.get(m);
            if (media == null || (media.bytes == null && media.color == null)) throw new ApiError(400, "err_upload_missing");
            if (media.ownerId != null && !media.ownerId.equals(u.id)) throw new ApiError(403, "err_not_allowed");
        }
    }

    private void returnEvent(Store.ReturnRequest r, String state, Store.User u, String comment, List<String> mediaIds) {
        Store.ReturnEvent e = new Store.ReturnEvent();
        e.state = state;
        e.userId = u.id;
        e.comment = comment;
        e.mediaIds.addAll(mediaIds);
        e.at = s.now();
        r.history.add(e);
        r.state = state;
    }

    private Store.ReturnRequest pendingReturn(Store.Order o) {
        if (o.returnRequest == null || !"SUBMITTED".equals(o.returnRequest.state)) throw new ApiError(400, "err_order_state");
        return o.returnRequest;
    }

    public Store.Order approveReturn(Store.User u, String orderId) {
        returnEvent(pendingReturn(asSeller(u, orderId)), "SELLER_APPROVED", u, null, List.of());
        return s.orders.get(orderId);
    }

    public Store.Order disputeReturn(Store.User u, String orderId, String comments, List<String> mediaIds) {
        Store.ReturnRequest r = pendingReturn(asSeller(u, orderId));
        uploaded(u, mediaIds);
        returnEvent(r, "DISPUTED", u, comments, mediaIds);
        return s.orders.get(orderId);
    }

    public Store.Order cancelReturn(Store.User u, String orderId) {
        returnEvent(pendingReturn(asBuyer(u, orderId)), "CANCELLED", u, null, List.of());
        // Without a return the buyer is back to keeping the item or asking again.
        s.orders.get(orderId).state = "RECEIVED";
        return s.orders.get(orderId);
    }

    /** The legacy return screen's states, coded "1" to "7" in this order. */
    static final List<String> RETURN_STATES = List.of("SUBMITTED", "DISPUTED", "SELLER_APPROVED", "ADMIN_APPROVED",
            "AUTO_APPROVED", "REJECTED", "CANCELLED");

    private static String legacyState(String state) {
        return String.valueOf(RETURN_STATES.indexOf(state) + 1);
    }

    /** The return request of an order as the legacy return screens read it, for its buyer or seller. */
    Map<String, Object> legacyReturn(Store.User u, Ctx ctx, String orderId) {
        Store.Order o = visibleOrder(u, orderId);
        Store.ReturnRequest r = o.returnRequest;
        if (r == null) throw new ApiError(404, "err_not_found");
        Map<String, Long> on = new java.util.HashMap<>();
        Map<String, String> comments = new java.util.HashMap<>();
        List<Object> attachments = new ArrayList<>();
        for (Store.ReturnEvent e : r.history) {
            String side = e.userId.equals(o.buyerId) ? "buyer" : "seller";
            on.put(e.state, e.at);
            if (e.comment != null) comments.put(side, e.comment);
            for (String m : e.mediaIds) {
                attachments.add(Json.obj("id", m, "order_id", o.id, "type", "buyer".equals(side) ? "1" : "2", "location_url", Uploads.url(b, m)));
            }
        }
        // The seller's answer, approval or dispute, is dated disputed_on.
        Long answered = on.containsKey("DISPUTED") ? on.get("DISPUTED") : on.get("SELLER_APPROVED");
        LegacyOps legacy = new LegacyOps(b);
        return Json.obj("request", Json.obj("order_id", o.id, "status", legacyState(r.state),
                        "buyer_comments", comments.get("buyer"), "seller_comments", comments.get("seller"), "admin_comments", null,
                        "submitted_on", legacyDate(on.get("SUBMITTED")), "disputed_on", legacyDate(answered),
                        "finished_on", null, "cancelled_on", legacyDate(on.get("CANCELLED"))),
                "attachments", attachments,
                "buyer", legacy.legacyUser(s.users.get(o.buyerId), ctx), "seller", legacy.legacyUser(s.users.get(o.sellerId), ctx),
                "cancelable", "SUBMITTED".equals(r.state) && u.id.equals(o.buyerId),
                "status_history", r.history.stream().map(e -> legacyState(e.state)).toList());
    }

    private static String legacyDate(Long at) {
        return at == null ? null : LegacyOps.DATE.format(java.time.Instant.ofEpochMilli(at));
    }

    private Map<String, Object> legacyChange(java.util.function.Supplier<Store.Order> change) {
        Store.Order o;
        synchronized (s.orders) {
            o = change.get();
        }
        return Json.obj("order_id", o.id, "status", o.returnRequest == null ? null : legacyState(o.returnRequest.state));
    }

    /**
     * Instead of returning a received order, the buyer keeps it and lists its items again in its own
     * closet: each becomes a new active product of the buyer, and the order is kept.
     */
    public List<Store.Product> repost(Store.User u, String orderId) {
        Store.Order o = asBuyer(u, orderId);
        expect(o, "RECEIVED");
        if (o.returnRequest != null && !"CANCELLED".equals(o.returnRequest.state)) throw new ApiError(400, "err_return_request_open");
        List<Store.Product> copies = new ArrayList<>();
        for (String id : o.productIds) {
            Store.Product from = s.products.get(id);
            if (from == null) continue;
            Store.Product p = new Store.Product();
            p.id = s.nextId();
            p.sellerId = u.id;
            p.title = from.title;
            p.brand = from.brand;
            p.description = from.description;
            p.categoryId = from.categoryId;
            p.condition = from.condition;
            p.parcelTypeId = from.parcelTypeId;
            p.sizeIds = new ArrayList<>(from.sizeIds);
            p.colorIds = new ArrayList<>(from.colorIds);
            p.images = new ArrayList<>(from.images);
            p.price = from.price;
            p.originalPrice = from.originalPrice;
            p.isUnisex = from.isUnisex;
            p.createdAt = s.now();
            s.products.put(p.id, p);
            copies.add(p);
        }
        o.state = "KEPT";
        return copies;
    }

    // ---------------------------------------------------------------- ratings

    public Store.Order rate(Store.User u, String orderId, int rating, String text) {
        Store.Order o = asBuyer(u, orderId);
        expect(o, "RECEIVED", "KEPT");
        if (o.rating != null) throw new ApiError(400, "err_already_rated");
        if (rating < 1 || rating > 5) throw new ApiError(400, "err_rating_invalid");
        o.rating = rating;
        o.review = text == null ? "" : text.trim();
        o.ratedAt = s.now();
        return o;
    }

    public List<Store.Order> ratingsOf(String sellerId) {
        return s.orders.values().stream().filter(o -> o.sellerId.equals(sellerId) && o.rating != null)
                .sorted(Comparator.comparingLong((Store.Order o) -> o.createdAt).reversed()).toList();
    }

    // ---------------------------------------------------------------- views

    Map<String, Object> order(Store.Order o, Store.User viewer) {
        Store.ParcelType parcel = o.parcelId == null ? null : s.parcelTypes.stream().filter(t -> t.id.equals(o.parcelId)).findFirst().orElse(null);
        Store.Shipper shipper = parcel == null ? null : s.shippers.stream().filter(x -> x.id.equals(parcel.shipperId)).findFirst().orElse(null);
        Map<String, Object> m = Json.obj("__typename", "Order", "id", o.id, "orderReference", "ORD-" + o.id,
                "createdOn", Graph.TIMESTAMP.format(java.time.Instant.ofEpochMilli(o.createdAt)),
                "state", state(o, viewer), "viewerIsSeller", o.sellerId.equals(viewer.id), "deliveryType", o.deliveryType,
                "payment", Json.obj("__typename", "OrderPayment", "value", Views.money(o.total + (parcel == null ? 0 : parcel.price))),
                "total", Views.money(o.total),
                "buyer", Views.user(b, s.users.get(o.buyerId)), "seller", Views.user(b, s.users.get(o.sellerId)),
                "items", o.productIds.stream().map(id -> Views.product(b, s.products.get(id))).toList(),
                "orderRating", o.rating == null ? null : Json.obj("__typename", "OrderRating", "rating", o.rating, "review", o.review),
                "createCancellationRequestState", "NOT_SHIPPED".equals(o.state) && (o.cancellation == null || !isOpen(o.cancellation)) ? "AVAILABLE" : "UNAVAILABLE",
                "cancellationRequestReasons", CANCELLATION_REASONS.stream().map(r -> Json.obj("__typename", "CancellationRequestReason", "id", r, "title", text(r, viewer))).toList(),
                "cancellationRequest", cancellation(o, viewer),
                "returnRequest", returnRequest(o),
                "shipment", null);
        Map<String, Object> orderParcel = parcel == null ? null : Json.obj("__typename", "OrderParcel", "parcelType",
                Json.obj("__typename", "ParcelType", "id", parcel.id, "name", parcel.name(viewer.language.toLowerCase()), "title", parcel.name(viewer.language.toLowerCase()), "price", Views.money(parcel.price)),
                "shipper", shipper == null ? null : (Graph.F) env -> new StartOps(b).shipper(shipper, Graph.ctx(env)),
                // What the seller does to send the parcel: the shipper's seller text, in the viewer's language.
                "shippingInstructions", shipper == null ? null : shipper.sellerDescription.getOrDefault(viewer.language.toLowerCase(),
                        shipper.sellerDescription.get("en")));
        if ("SHIPMENT".equals(o.deliveryType)) {
            // A code the seller entered by hand makes a tracking-code shipment; otherwise the shipper's label is used.
            boolean byCode = o.trackingCode != null && o.labelUrl == null;
            Map<String, Object> shipment = Json.obj("__typename", byCode ? "TrackingCodeOrderShipment" : "LabelOrderShipment",
                    "costs", Views.money(parcel == null ? 0 : parcel.price),
                    "tracking", o.trackingCode == null ? null : Json.obj("__typename", "OrderTracking", "trackingCode", o.trackingCode, "url", null),
                    "parcel", orderParcel, "destination", destination(o.buyerId, o.addressId, o.servicePoint));
            if (!byCode) shipment.put("label", Json.obj("__typename", "OrderShipmentLabel",
                    "status", o.labelUrl == null ? "NOT_CREATED" : "CREATED", "url", o.labelUrl,
                    "shippingLabel", o.labelUrl == null ? null : Json.obj("__typename", "ShippingLabel", "url", o.labelUrl)));
            m.put("shipment", shipment);
        }
        m.put("cartGroup", Json.obj("__typename", "OrderCartGroup", "items", m.get("items"), "parcel", orderParcel));
        return m;
    }

    /** An unshipped order waits, for its seller, on somewhere to pay out to (a bank account). */
    private String state(Store.Order o, Store.User viewer) {
        return "NOT_SHIPPED".equals(o.state) && o.sellerId.equals(viewer.id) && viewer.bankAccounts.isEmpty() ? "PAYMENT_INFO_MISSING" : o.state;
    }

    private Map<String, Object> cancellation(Store.Order o, Store.User viewer) {
        Store.CancellationRequest c = o.cancellation;
        if (c == null) return null;
        List<Object> history = new ArrayList<>();
        for (Store.CancellationEvent e : c.history) {
            Store.User user = s.users.get(e.userId);
            history.add(Json.obj("__typename", "CancellationRequestEvent", "state", e.state,
                    "initiatedOn", Graph.TIMESTAMP.format(java.time.Instant.ofEpochMilli(e.at)),
                    "user", user == null ? null : Views.user(b, user), "explanation", e.explanation,
                    "viewerInitiatedEvent", e.userId.equals(viewer.id)));
        }
        return Json.obj("__typename", "CancellationRequest", "id", c.id,
                "reason", Json.obj("__typename", "CancellationRequestReason", "id", c.reasonId, "title", text(c.reasonId, viewer)),
                "history", history, "viewerCanWithdraw", isOpen(c) && c.initiatorId.equals(viewer.id));
    }

    private Map<String, Object> returnRequest(Store.Order o) {
        Store.ReturnRequest r = o.returnRequest;
        if (r == null) return null;
        List<Object> history = new ArrayList<>();
        for (Store.ReturnEvent e : r.history) {
            Store.User user = s.users.get(e.userId);
            history.add(Json.obj("__typename", "UserReturnRequestEvent", "state", e.state,
                    "initiatedOn", Graph.TIMESTAMP.format(java.time.Instant.ofEpochMilli(e.at)),
                    "user", user == null ? null : Views.user(b, user), "comment", e.comment,
                    "attachments", e.mediaIds.stream().map(id -> Views.image(b, id, false)).toList()));
        }
        return Json.obj("__typename", "ReturnRequest", "id", r.id, "state", r.state, "reason", r.reason,
                "viewerCanCancel", (Graph.F) env -> "SUBMITTED".equals(r.state) && Graph.ctx(env).user != null
                        && Graph.ctx(env).user.id.equals(o.buyerId),
                // Once approved, the buyer sends the items back to the seller's default address.
                "returnAddress", "SELLER_APPROVED".equals(r.state) ? address(defaultAddress(o.sellerId)) : null,
                "history", history);
    }
}
