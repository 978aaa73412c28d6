// Products, feed, closets, favourites, follows, media upload slots and the shopping cart of the
// replacement backend.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class ProductOps {
    private final Backend b;
    private final Store s;
    private final Uploads uploads;

    public ProductOps(Backend b) {
        this.b = b;
        this.s = b.store;
        this.uploads = new Uploads(b);
    }

    private Store.Product product(Object id) {
        Store.Product p = id == null ? null : s.products.get(String.valueOf(id));
        if (p == null || "DELETED".equals(p.state)) throw new ApiError(404, "err_product_not_found");
        return p;
    }

    private static Object in(Map<String, Object> input, String key) {
        return input == null ? null : input.get(key);
    }

    void register(Graph g) {
        g.register("Query.product", env -> {
            Object id = env.getArgument("id") != null ? env.getArgument("id") : env.getArgument("productId");
            Store.Product p = product(id);
            p.views++;
            return Views.product(b, p);
        });
        g.register("Query.feed", env -> Views.connection(env, feed(env.getArgument("filterBy"), env.getArgument("orderBy"))
                .stream().map(p -> Views.product(b, p)).toList()));

        g.register("Mutation.favoriteProduct", env -> favourite(env.getArgument("input"), Graph.ctx(env), true));
        g.register("Mutation.unfavoriteProduct", env -> favourite(env.getArgument("input"), Graph.ctx(env), false));
        g.register("Mutation.followUser", env -> follow(env.getArgument("userId") != null ? env.getArgument("userId") : in(env.getArgument("input"), "userId"), Graph.ctx(env), true));
        g.register("Mutation.unfollowUser", env -> follow(env.getArgument("userId") != null ? env.getArgument("userId") : in(env.getArgument("input"), "userId"), Graph.ctx(env), false));

        g.register("Mutation.requestMediaUploads", env -> {
            Ctx ctx = Graph.ctx(env);
            Store.User u = ctx.requireUser();
            Map<String, Object> input = env.getArgument("input");
            List<Object> slots = new ArrayList<>();
            Object types = in(input, "contentTypes");
            if (types instanceof List<?> l) {
                for (Object t : l) {
                    String ct = "IMAGE_PNG".equals(String.valueOf(t)) ? "image/png" : "image/jpeg";
                    Store.Media m = uploads.slot(u.id, String.valueOf(in(input, "referenceType")), ct);
                    String url = Uploads.uploadUrl(b, m.id);
                    slots.add(Json.obj("__typename", "MediaUploadRequest", "id", m.id, "mediaId", m.id, "url", url, "uploadUrl", url));
                }
            }
            if (Views.wantsList(env)) return slots;
            return Json.obj("__typename", "RequestMediaUploadsPayload", "clientMutationId", in(input, "clientMutationId"),
                    "mediaUploadRequests", slots);
        });

        g.register("Mutation.addProduct", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            Map<String, Object> input = env.getArgument("input");
            Store.Product p = new Store.Product();
            p.id = s.nextId();
            p.sellerId = u.id;
            p.createdAt = s.now();
            edit(p, input, u);
            if (p.images.isEmpty()) throw new ApiError(400, "err_photos_required");
            s.products.put(p.id, p);
            return Json.obj("__typename", "AddProductPayload", "clientMutationId", in(input, "clientMutationId"), "product", Views.product(b, p));
        });
        g.register("Mutation.updateProduct", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            Map<String, Object> input = env.getArgument("input");
            Store.Product p = product(in(input, "id") != null ? in(input, "id") : in(input, "productId"));
            if (!p.sellerId.equals(u.id)) throw new ApiError(403, "err_not_allowed");
            edit(p, input, u);
            return Json.obj("__typename", "UpdateProductPayload", "clientMutationId", in(input, "clientMutationId"), "product", Views.product(b, p));
        });
        g.register("Mutation.deleteProduct", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            Map<String, Object> input = env.getArgument("input");
            Store.Product p = product(in(input, "id") != null ? in(input, "id") : in(input, "productId"));
            if (!p.sellerId.equals(u.id)) throw new ApiError(403, "err_not_allowed");
            p.state = "DELETED";
            s.carts.values().forEach(c -> c.remove(p.id));
            return Json.obj("__typename", "DeleteProductPayload", "clientMutationId", in(input, "clientMutationId"), "success", true);
        });

        g.register("Mutation.addToCart", env -> {
            Ctx ctx = Graph.ctx(env);
            Store.User u = ctx.requireUser();
            Map<String, Object> input = env.getArgument("input");
            Object id = env.getArgument("productId") != null ? env.getArgument("productId") : in(input, "productId");
            Store.Product p = product(id);
            if (p.sellerId.equals(u.id)) throw new ApiError(400, "err_own_product");
            if (!"ACTIVE".equals(p.state)) throw new ApiError(400, "err_product_unavailable");
            List<String> cart = s.carts.computeIfAbsent(u.id, k -> new ArrayList<>());
            synchronized (cart) {
                if (!cart.contains(p.id)) cart.add(p.id);
            }
            return Json.obj("__typename", "AddToCartPayload", "clientMutationId", in(input, "clientMutationId"),
                    "shoppingCart", cart(ctx), "success", true);
        });
        g.register("Mutation.removeFromCart", env -> {
            Ctx ctx = Graph.ctx(env);
            Store.User u = ctx.requireUser();
            Map<String, Object> input = env.getArgument("input");
            Object id = in(input, "itemId") != null ? in(input, "itemId") : in(input, "productId");
            List<String> cart = s.carts.get(u.id);
            if (cart == null || !cart.remove(String.valueOf(id))) throw new ApiError(404, "err_not_found");
            return Json.obj("__typename", "RemoveFromCartPayload", "clientMutationId", in(input, "clientMutationId"),
                    "shoppingCart", cart(ctx), "success", true);
        });
        g.register("Query.shoppingCart", env -> cart(Graph.ctx(env)));
    }

    List<Store.Product> feed(Map<String, Object> filter, Object order) {
        String query = filter == null || filter.get("query") == null ? null : filter.get("query").toString().toLowerCase();
        Object category = filter == null ? null : filter.get("categoryId");
        List<?> sizes = filter == null ? null : (List<?>) filter.get("sizeIds");
        List<?> colors = filter == null ? null : (List<?>) filter.get("colorIds");
        List<?> conditions = filter == null ? null : (List<?>) filter.get("conditions");
        Number min = filter == null ? null : (Number) filter.get("minPrice");
        Number max = filter == null ? null : (Number) filter.get("maxPrice");
        boolean onlyOutlet = filter != null && Boolean.TRUE.equals(filter.get("onlyOutlet"));
        List<Store.Product> out = s.products.values().stream()
                .filter(p -> "ACTIVE".equals(p.state))
                .filter(p -> query == null || (p.title + " " + p.brand + " " + p.description).toLowerCase().contains(query))
                .filter(p -> category == null || inCategory(p.categoryId, category.toString()))
                .filter(p -> sizes == null || sizes.isEmpty() || p.sizeIds.stream().anyMatch(x -> sizes.stream().anyMatch(y -> y.toString().equals(x))))
                .filter(p -> colors == null || colors.isEmpty() || p.colorIds.stream().anyMatch(x -> colors.stream().anyMatch(y -> y.toString().equals(x))))
                .filter(p -> conditions == null || conditions.isEmpty() || conditions.contains(p.condition))
                .filter(p -> min == null || SellingOps.sellingPrice(s, p) >= min.intValue())
                .filter(p -> max == null || SellingOps.sellingPrice(s, p) <= max.intValue())
                .filter(p -> !onlyOutlet || SellingOps.runningOutlet(s, p) != null)
                .collect(Collectors.toList());
        String o = order == null ? "" : order.toString();
        Comparator<Store.Product> cmp = switch (o) {
            case "CHEAPEST" -> Comparator.comparingInt(p -> SellingOps.sellingPrice(s, p));
            case "MOST_EXPENSIVE" -> Comparator.comparingInt((Store.Product p) -> SellingOps.sellingPrice(s, p)).reversed();
            case "MOST_VIEWED" -> Comparator.comparingInt((Store.Product p) -> p.views).reversed();
            default -> Comparator.comparingLong((Store.Product p) -> p.createdAt).reversed();
        };
        out.sort(cmp.thenComparing(p -> p.id));
        return out;
    }

    private boolean inCategory(String id, String wanted) {
        for (String c = id; c != null; ) {
            if (c.equals(wanted)) return true;
            Store.Category cat = s.categories.get(c);
            c = cat == null ? null : cat.parentId;
        }
        return false;
    }

    private Map<String, Object> favourite(Map<String, Object> input, Ctx ctx, boolean on) {
        Store.User u = ctx.requireUser();
        Store.Product p = product(in(input, "productId"));
        if (on && p.favouritedBy.add(u.id) && !p.sellerId.equals(u.id)) {
            notify(p.sellerId, "favorite", u.displayName(), b.config.appLinkBase + "/product/" + p.id);
        } else if (!on) {
            p.favouritedBy.remove(u.id);
        }
        return Json.obj("__typename", "FavoriteProductPayload", "clientMutationId", in(input, "clientMutationId"),
                "product", Views.product(b, p), "success", true);
    }

    private Map<String, Object> follow(Object userId, Ctx ctx, boolean on) {
        Store.User u = ctx.requireUser();
        Store.User other = userId == null ? null : s.users.get(userId.toString());
        if (other == null || other.deleted) throw new ApiError(404, "err_not_found");
        if (other == u) throw new ApiError(400, "err_not_allowed");
        if (on && u.following.add(other.id)) notify(other.id, "follow", u.displayName(), b.config.appLinkBase + "/user/" + u.id);
        else if (!on) u.following.remove(other.id);
        return Json.obj("__typename", "FollowUserPayload", "user", Views.user(b, other), "success", true);
    }

    private void notify(String userId, String type, String from, String actionUrl) {
        Store.Notification n = new Store.Notification();
        n.id = s.nextId();
        n.userId = userId;
        n.type = type;
        n.title = from;
        n.message = from + ("favorite".equals(type) ? " favourited your product" : " started following you");
        n.actionUrl = actionUrl;
        n.createdAt = s.now();
        synchronized (s.notifications) {
            s.notifications.add(n);
        }
    }

    @SuppressWarnings("unchecked")
    private void edit(Store.Product p, Map<String, Object> input, Store.User u) throws java.io.IOException {
        if (input == null) return;
        if (input.get("title") != null) p.title = input.get("title").toString();
        if (input.get("description") != null) p.description = input.get("description").toString();
        if (input.get("brandName") != null) p.brand = input.get("brandName").toString();
        if (input.get("brand") != null) p.brand = input.get("brand").toString();
        if (input.get("categoryId") != null) {
            if (!s.categories.containsKey(input.get("categoryId").toString())) throw new ApiError(400, "err_not_found");
            p.categoryId = input.get("categoryId").toString();
        }
        if (input.get("condition") != null) p.condition = input.get("condition").toString();
        if (input.get("price") instanceof Number n) p.price = n.intValue();
        if (input.containsKey("originalPrice")) p.originalPrice = input.get("originalPrice") instanceof Number n ? n.intValue() : null;
        if (input.get("biddingEnabled") instanceof Boolean x) p.biddingEnabled = x;
        if (input.get("isUnisex") instanceof Boolean x) p.isUnisex = x;
        if (input.get("parcelTypeId") != null) p.parcelTypeId = input.get("parcelTypeId").toString();
        if (input.get("sizeIds") instanceof List<?> l) p.sizeIds = l.stream().map(Object::toString).collect(Collectors.toList());
        if (input.get("colorIds") instanceof List<?> l) p.colorIds = l.stream().map(Object::toString).collect(Collectors.toList());
        if (input.get("tags") instanceof List<?> l) p.tags = l.stream().map(Object::toString).collect(Collectors.toList());
        Object media = input.get("media") != null ? input.get("media") : input.get("imageFileNames");
        if (media instanceof List<?> l) {
            List<Store.Image> images = new ArrayList<>();
            for (Object o : l) {
                String id = o instanceof Map<?, ?> m ? String.valueOf(((Map<String, Object>) m).get("id")) : o.toString();
                Store.Media m = s.media.get(id);
                if (m == null || (m.bytes == null && m.color == null)) throw new ApiError(400, "err_upload_missing");
                // The listing shows the upload cut to the box sent with it (the cropper's square).
                int[] box = o instanceof Map<?, ?> in ? Uploads.box(in.get("crop")) : null;
                Store.Media cropped = box == null ? null : uploads.cropped(m, box, u.id, "PRODUCT");
                Store.Image img = new Store.Image();
                img.id = cropped != null ? cropped.id : id;
                images.add(img);
            }
            p.images = images;
        }
        if (p.title == null || p.title.isBlank()) throw new ApiError(400, "err_title_required");
        if (p.price <= 0) throw new ApiError(400, "err_price_required");
    }

    /** The caller's cart, grouped per seller, with prices computed from the items and parcels. */
    Map<String, Object> cart(Ctx ctx) {
        Store.User u = ctx.requireUser();
        List<String> ids = s.carts.getOrDefault(u.id, List.of());
        Map<String, List<Store.Product>> bySeller = new LinkedHashMap<>();
        for (String id : new ArrayList<>(ids)) {
            Store.Product p = s.products.get(id);
            if (p != null && "ACTIVE".equals(p.state)) bySeller.computeIfAbsent(p.sellerId, k -> new ArrayList<>()).add(p);
        }
        StartOps start = new StartOps(b);
        List<Object> groups = new ArrayList<>();
        int subtotal = 0;
        int shipping = 0;
        for (Map.Entry<String, List<Store.Product>> e : bySeller.entrySet()) {
            Store.ParcelType parcel = s.parcelTypes.stream().filter(t -> t.id.equals(e.getValue().get(0).parcelTypeId))
                    .findFirst().orElse(s.parcelTypes.isEmpty() ? null : s.parcelTypes.get(0));
            // An item in an accepted offer is its bid group, at the offer's price.
            List<Object> items = new ArrayList<>();
            Set<BidOps.BidGroup> offers = new HashSet<>();
            for (Store.Product p : e.getValue()) {
                subtotal += b.bids().price(u.id, p);
                BidOps.BidGroup bg = b.bids().accepted(u.id, p.id);
                if (bg == null) items.add(Views.product(b, p));
                else if (offers.add(bg)) items.add(b.bids().view(bg, ctx));
            }
            if (parcel != null) shipping += parcel.price;
            Map<String, Object> delivery = b.orderOps.groupDelivery(u.id, e.getKey());
            // The group's chosen parcel replaces the default one in the shipping total; buyer pick-up ships nothing.
            if (parcel != null) shipping -= parcel.price;
            if (delivery.get("parcelId") != null) parcel = s.parcelTypes.stream().filter(t -> t.id.equals(delivery.get("parcelId"))).findFirst().orElse(parcel);
            if (parcel != null && !"BUYER_PICKUP".equals(delivery.get("deliveryType"))) shipping += parcel.price;
            // The group's parcel answers the price the cart charges for it: nothing on buyer pick-up.
            Map<String, Object> groupParcel = parcel == null ? null : start.parcelType(parcel, ctx);
            if (groupParcel != null && "BUYER_PICKUP".equals(delivery.get("deliveryType"))) groupParcel.put("price", Views.money(0));
            groups.add(Json.obj("__typename", "ShoppingCartGroup", "id", OrderOps.groupId(u.id, e.getKey()),
                    "deliveryType", delivery.get("deliveryType"), "buyerPickup", buyerPickup(u, s.users.get(e.getKey())),
                    "seller", Views.user(b, s.users.get(e.getKey())),
                    "items", items,
                    "parcel", groupParcel,
                    "availableParcels", s.parcelTypes.stream().map(t -> start.parcelType(t, ctx)).toList(),
                    "shipmentDestination", delivery.get("shipmentDestination")));
        }
        List<Object> breakdown = List.of(
                Json.obj("__typename", "CartPriceBreakdownItem", "title", ctx.t("cart_items"), "price", Views.money(subtotal)),
                Json.obj("__typename", "CartPriceBreakdownItem", "title", ctx.t("cart_shipping"), "price", Views.money(shipping)));
        return Json.obj("__typename", "ShoppingCart", "id", u.id, "groups", groups,
                "paymentMethods", List.of(Json.obj("__typename", "PaymentMethod", "id", "card", "label", ctx.t("payment_credit_card"),
                        "icon", Views.image(b, paymentIcon(), false), "type", "CREDIT_CARD")),
                "creditSummary", Json.obj("__typename", "CreditSummary", "credit", Views.money(0), "available", false,
                        "unavailableReasons", List.of()),
                "prices", Json.obj("__typename", "CartPrices", "priceBreakdown", breakdown,
                        "subtotal", Views.money(subtotal), "total", Views.money(subtotal + shipping)));
    }

    /** The seller's buyer pick-up offer to this buyer (null when the seller has none), from their default addresses. */
    Map<String, Object> buyerPickup(Store.User buyer, Store.User seller) {
        if (seller == null || !seller.buyerPickupEnabled) return null;
        Store.Address from = b.orderOps.defaultAddress(seller.id), to = b.orderOps.defaultAddress(buyer.id);
        double km = from == null || to == null ? OrderOps.distance("", "") : OrderOps.distance(from.postalCode, to.postalCode);
        return Json.obj("__typename", "BuyerPickup", "distance", Json.obj("__typename", "Distance", "amount", km, "unit", "KM"),
                "range", seller.buyerPickupRange == null ? "NEARBY" : seller.buyerPickupRange,
                "locationLabel", from == null ? "" : from.city);
    }

    /** The card payment method's icon: a placeholder image kept in the media store. */
    String paymentIcon() {
        return s.media.computeIfAbsent("payment-card", id -> {
            Store.Media m = new Store.Media();
            m.id = id;
            m.color = "#1A73E8";
            m.finished = true;
            return m;
        }).id;
    }
}
