// Selling and closets in the replacement backend: price recommendations, expired listings with
// reactivation and price reduction, the outlet, followers/following and boards of a closet, and
// profile and cover pictures.
package backend;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class SellingOps {
    /** How much cheaper a product sells in the outlet. */
    static final int OUTLET_DISCOUNT_PERCENT = 20;
    /** An outlet runs this long from its start. */
    static final long OUTLET_LENGTH_MS = 7L * 24 * 60 * 60 * 1000;
    /** A reactivated listing stays in the seller's reactivation list this long (to reduce and share it). */
    static final long REACTIVATED_SHOWN_MS = 24L * 60 * 60 * 1000;
    /** Fewer comparable listings than this and the recommendation also counts other brands. */
    static final int MIN_COMPARABLES = 3;

    private final Backend b;
    private final Store s;

    public SellingOps(Backend b) {
        this.b = b;
        this.s = b.store;
    }

    interface UserOp {
        Map<String, Object> run(graphql.schema.DataFetchingEnvironment env, Ctx ctx, Store.User u) throws Exception;
    }

    /** A legacy (JSON envelope) resolver that needs the logged-in user. */
    private Graph.F legacy(UserOp op) {
        return env -> {
            Ctx ctx = Graph.ctx(env);
            if ("unknown".equals(ctx.tokenState)) return LegacyOps.fail(ctx, "err_session_expired", true);
            Store.User u = ctx.requireUser();
            try {
                return LegacyOps.ok(op.run(env, ctx, u));
            } catch (ApiError e) {
                if (e.status == 401) throw e;
                return LegacyOps.fail(ctx, e.key, false);
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static Object in(Object input, String key) {
        return input instanceof Map<?, ?> m ? ((Map<String, Object>) m).get(key) : null;
    }

    void register(Graph g) {
        g.register("Query.productPriceRecommendation", env -> {
            Graph.ctx(env).requireUser();
            Object original = env.getArgument("originalPrice");
            Recommendation r = recommend(env.getArgument("brandName"), String.valueOf(env.<Object>getArgument("categoryId")),
                    String.valueOf(env.<Object>getArgument("condition")), original instanceof Number n ? n.intValue() : 0);
            return Json.obj("__typename", "PriceRecommendation", "lowPrice", Views.money(r.low), "fairPrice", Views.money(r.fair),
                    "highPrice", Views.money(r.high), "fairPriceProductCount", r.count, "low", r.low, "medium", r.fair, "high", r.high);
        });

        g.register("Query.legacyProducts", env -> {
            Object f = env.getArgument("filters");
            @SuppressWarnings("unchecked")
            Map<String, Object> filters = f instanceof Map<?, ?> m ? (Map<String, Object>) m : f == null ? Map.of() : Json.map(f.toString());
            Integer offset = env.getArgument("offset");
            Integer limit = env.getArgument("limit");
            List<Store.Product> all = products(filters);
            return LegacyOps.ok(Json.obj("products", all.stream().skip(offset == null ? 0 : offset).limit(limit == null ? 20 : limit)
                    .map(this::legacyProduct).toList(), "total", all.size()));
        });
        g.register("Query.legacyExpiredProducts", legacy((env, ctx, u) -> {
            String asked = String.valueOf(env.<Object>getArgument("user_id"));
            if (!asked.equals(u.id)) throw new ApiError(403, "err_not_allowed");
            return Json.obj("products", expiredOf(u).stream().map(this::legacyProduct).toList());
        }));
        g.register("Mutation.legacyReactivateProducts", legacy((env, ctx, u) ->
                Json.obj("products", reactivate(u, ids(env.getArgument("product_ids"))).stream().map(this::legacyProduct).toList())));
        g.register("Mutation.legacyReducePrices", legacy((env, ctx, u) -> {
            Object r = env.getArgument("reduction");
            return Json.obj("products", reducePrices(u, ids(env.getArgument("product_ids")), r instanceof Number n ? n.doubleValue() : 0)
                    .stream().map(this::legacyProduct).toList());
        }));
        g.register("Mutation.legacyRequestReactivation", legacy((env, ctx, u) -> {
            requestReactivation(u, String.valueOf(env.<Object>getArgument("product_id")));
            return Map.of();
        }));

        g.register("Viewer.availableOutletProductsConnection", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            Store.Outlet next = nextOutlet();
            return Views.connection(env, availableForOutlet(u).stream().map(p -> outletNode(p, next)).toList());
        });
        g.register("Mutation.addToNextOutlet", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            Object input = env.getArgument("input");
            List<String> ids = in(input, "productIds") instanceof List<?> l ? l.stream().map(String::valueOf).toList() : List.of();
            Store.Outlet o = addToNextOutlet(u, ids);
            return Json.obj("__typename", "AddToNextOutletPayload", "clientMutationId", in(input, "clientMutationId"), "outlet", outlet(o));
        });

        g.register("User.followersConnection", env -> {
            String id = String.valueOf(in(env.getSource(), "id"));
            return Views.connection(env, followers(id).stream().map(u -> Views.user(b, u)).toList());
        });
        g.register("User.followingConnection", env -> {
            String id = String.valueOf(in(env.getSource(), "id"));
            return Views.connection(env, following(id).stream().map(u -> Views.user(b, u)).toList());
        });

        g.register("Mutation.updateProfileImage", env -> picture(env, true));
        g.register("Mutation.updateCoverImage", env -> picture(env, false));
        g.register("Mutation.updateCoverPhoto", env -> picture(env, false));
    }

    // ---- price recommendation

    record Recommendation(int low, int fair, int high, int count) {}

    /**
     * From the prices of listings in the same category (or a parent category) and condition, the
     * same brand when there are enough: the quartiles and the median. With none, a share of the
     * original price that falls with the condition.
     */
    Recommendation recommend(String brand, String categoryId, String condition, int originalPrice) {
        if (!s.categories.containsKey(categoryId)) throw new ApiError(400, "err_not_found");
        List<Store.Product> similar = s.products.values().stream()
                .filter(p -> "ACTIVE".equals(p.state) || "SOLD".equals(p.state))
                .filter(p -> condition.equals(p.condition) && inCategory(p.categoryId, categoryId))
                .toList();
        List<Store.Product> sameBrand = similar.stream().filter(p -> brand != null && brand.equalsIgnoreCase(p.brand)).toList();
        List<Store.Product> basis = sameBrand.size() >= MIN_COMPARABLES ? sameBrand : similar;
        if (basis.isEmpty()) {
            double share = switch (condition) {
                case "NEW_WITH_TAGS" -> 0.7;
                case "NEW_WITHOUT_TAGS" -> 0.6;
                case "VERY_GOOD" -> 0.5;
                case "GOOD" -> 0.4;
                default -> 0.3;
            };
            int fair = (int) Math.round(originalPrice * share);
            return new Recommendation((int) Math.round(fair * 0.8), fair, (int) Math.round(fair * 1.2), 0);
        }
        int[] prices = basis.stream().mapToInt(p -> p.price).sorted().toArray();
        return new Recommendation(quantile(prices, 0.25), quantile(prices, 0.5), quantile(prices, 0.75), prices.length);
    }

    private static int quantile(int[] sorted, double q) {
        double pos = q * (sorted.length - 1);
        int lo = (int) Math.floor(pos);
        int hi = (int) Math.ceil(pos);
        return (int) Math.round(sorted[lo] + (sorted[hi] - sorted[lo]) * (pos - lo));
    }

    private boolean inCategory(String id, String wanted) {
        for (String c = id; c != null; ) {
            if (c.equals(wanted)) return true;
            Store.Category cat = s.categories.get(c);
            c = cat == null ? null : cat.parentId;
        }
        return false;
    }

    /**
     * Online products matching the old list filters (the feed's query keys: q, category, sizes,
     * colors, conditions, min_price and max_price in cents, order_by), and user_id for one closet.
     */
    List<Store.Product> products(Map<String, Object> f) {
        Map<String, Object> filter = new java.util.HashMap<>();
        filter.put("query", f.get("q"));
        filter.put("categoryId", f.get("category") == null ? null : id(f.get("category")));
        filter.put("sizeIds", ids(f.get("sizes")));
        filter.put("colorIds", ids(f.get("colors")));
        filter.put("conditions", ids(f.get("conditions")));
        filter.put("minPrice", number(f.get("min_price")));
        filter.put("maxPrice", number(f.get("max_price")));
        Object user = f.get("user_id");
        return b.products().feed(filter, f.get("order_by")).stream().filter(p -> user == null || p.sellerId.equals(id(user))).toList();
    }

    /** An id as text; JSON numbers arrive as doubles (1.0 is "1"). */
    private static String id(Object o) {
        return o instanceof Number n && n.doubleValue() == n.longValue() ? String.valueOf(n.longValue()) : String.valueOf(o).trim();
    }

    private static Number number(Object o) {
        if (o instanceof Number n) return n;
        try {
            return o == null || o.toString().isBlank() ? null : Integer.valueOf(o.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- expiry, reactivation, price reduction

    /** Marks the user's listings that have been online longer than the listing time as EXPIRED. */
    void expire(Store.User u) {
        long now = s.now();
        for (Store.Product p : Views.productsOf(s, u.id, "ACTIVE")) {
            if (now - Math.max(p.createdAt, p.reactivatedAt) > s.listingTtlMs) p.state = "EXPIRED";
        }
    }

    /** The user's expired listings, and the ones reactivated in the last day. */
    List<Store.Product> expiredOf(Store.User u) {
        expire(u);
        long now = s.now();
        return Views.productsOf(s, u.id, null).stream()
                .filter(p -> "EXPIRED".equals(p.state) || ("ACTIVE".equals(p.state) && p.reactivatedAt > 0 && now - p.reactivatedAt < REACTIVATED_SHOWN_MS))
                .toList();
    }

    private Store.Product own(Store.User u, String id) {
        Store.Product p = s.products.get(id);
        if (p == null || "DELETED".equals(p.state)) throw new ApiError(404, "err_product_not_found");
        if (!p.sellerId.equals(u.id)) throw new ApiError(403, "err_not_allowed");
        return p;
    }

    List<Store.Product> reactivate(Store.User u, List<String> ids) {
        expire(u);
        List<Store.Product> ps = ids.stream().map(id -> own(u, id)).toList();
        for (Store.Product p : ps) if (!"EXPIRED".equals(p.state)) throw new ApiError(400, "err_product_not_expired");
        long now = s.now();
        for (Store.Product p : ps) {
            p.state = "ACTIVE";
            p.reactivatedAt = now;
        }
        return ps;
    }

    /** Lowers each price by the fraction reduction (0.1 is 10% off), rounded to the cent. */
    List<Store.Product> reducePrices(Store.User u, List<String> ids, double reduction) {
        if (!(reduction > 0 && reduction < 1)) throw new ApiError(400, "err_reduction_invalid");
        List<Store.Product> ps = ids.stream().map(id -> own(u, id)).toList();
        for (Store.Product p : ps) if ("SOLD".equals(p.state)) throw new ApiError(400, "err_product_unavailable");
        for (Store.Product p : ps) p.price = (int) Math.round(p.price * (1 - reduction));
        return ps;
    }

    /** A buyer asks the seller to put an expired listing online again: the seller is notified. */
    void requestReactivation(Store.User u, String productId) {
        Store.Product p = s.products.get(productId);
        if (p == null || "DELETED".equals(p.state)) throw new ApiError(404, "err_product_not_found");
        if (p.sellerId.equals(u.id)) throw new ApiError(400, "err_own_product");
        Store.Notification n = new Store.Notification();
        n.id = s.nextId();
        n.userId = p.sellerId;
        n.type = "reactivation_request";
        n.title = u.displayName();
        n.message = "reactivation_request";
        n.actionUrl = b.config.appLinkBase + "/reactivate-products";
        n.createdAt = s.now();
        synchronized (s.notifications) {
            s.notifications.add(n);
        }
    }

    private static List<String> ids(Object csv) {
        if (csv == null) return List.of();
        if (csv instanceof List<?> l) return l.stream().map(SellingOps::id).toList();
        return Arrays.stream(csv.toString().split(",")).map(String::trim).filter(x -> !x.isEmpty()).toList();
    }

    /** A product as the legacy lists read it; prices in cents, as the app formats them everywhere. */
    Map<String, Object> legacyProduct(Store.Product p) {
        return Json.obj("id", p.id, "user_id", p.sellerId, "title", p.title, "brand", p.brand,
                "price", p.price, "original_price", p.originalPrice, "price_excl_shipping", p.price,
                "image_url", p.images.isEmpty() ? null : Uploads.url(b, p.images.get(0).id),
                "views", p.views, "favorites", p.favouritedBy.size(), "parcel_type_id", p.parcelTypeId,
                "active", "ACTIVE".equals(p.state), "expired", "EXPIRED".equals(p.state), "sold", "SOLD".equals(p.state),
                "deleted", false, "bid", p.biddingEnabled, "url", b.config.appLinkBase + "/product/" + p.id);
    }

    // ---- outlet

    /** The next outlet not yet started; a new one starts on the coming Monday (UTC) when none is planned. */
    synchronized Store.Outlet nextOutlet() {
        long now = s.now();
        for (Store.Outlet o : s.outlets.values()) if (o.startsOn > now) return o;
        Store.Outlet o = new Store.Outlet();
        o.id = s.nextId();
        ZonedDateTime t = Instant.ofEpochMilli(now).atZone(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS)
                .with(TemporalAdjusters.next(DayOfWeek.MONDAY));
        o.startsOn = t.toInstant().toEpochMilli();
        o.endsOn = o.startsOn + OUTLET_LENGTH_MS;
        o.discountPercentage = OUTLET_DISCOUNT_PERCENT;
        s.outlets.put(o.id, o);
        return o;
    }

    /** The user's listings that are online and in no outlet that is planned or running. */
    List<Store.Product> availableForOutlet(Store.User u) {
        long now = s.now();
        return Views.productsOf(s, u.id, "ACTIVE").stream().filter(p -> {
            Store.Outlet o = p.outletId == null ? null : s.outlets.get(p.outletId);
            return o == null || o.endsOn <= now;
        }).toList();
    }

    Store.Outlet addToNextOutlet(Store.User u, List<String> ids) {
        if (ids.isEmpty()) throw new ApiError(400, "err_no_products_selected");
        List<String> available = availableForOutlet(u).stream().map(p -> p.id).toList();
        List<Store.Product> ps = ids.stream().map(id -> own(u, id)).toList();
        for (Store.Product p : ps) if (!available.contains(p.id)) throw new ApiError(400, "err_product_unavailable");
        Store.Outlet o = nextOutlet();
        for (Store.Product p : ps) p.outletId = o.id;
        return o;
    }

    /** The outlet the product is in while it runs, else null. */
    static Store.Outlet runningOutlet(Store s, Store.Product p) {
        Store.Outlet o = p.outletId == null ? null : s.outlets.get(p.outletId);
        return o != null && o.startsOn <= s.now() && s.now() < o.endsOn ? o : null;
    }

    /** The price the product sells at: its outlet price while its outlet runs, else its listed price. */
    static int sellingPrice(Store s, Store.Product p) {
        Store.Outlet o = runningOutlet(s, p);
        return o == null ? p.price : outletPrice(p, o);
    }

    static int outletPrice(Store.Product p, Store.Outlet o) {
        return (int) Math.round(p.price * (100 - o.discountPercentage) / 100.0);
    }

    private Map<String, Object> outletNode(Store.Product p, Store.Outlet o) {
        return Json.obj("__typename", "OutletProduct", "product", Views.product(b, p), "discountPercentage", o.discountPercentage,
                "nextOutletPrice", Views.money(outletPrice(p, o)));
    }

    private Map<String, Object> outlet(Store.Outlet o) {
        long now = s.now();
        String state = now < o.startsOn ? "PENDING" : now < o.endsOn ? "ACTIVE" : "ENDED";
        return Json.obj("__typename", "Outlet", "id", o.id, "startsOn", Instant.ofEpochMilli(o.startsOn),
                "endsOn", Instant.ofEpochMilli(o.endsOn), "state", state, "discountPercentage", o.discountPercentage,
                "productCount", (int) s.products.values().stream().filter(p -> o.id.equals(p.outletId)).count());
    }

    // ---- closet lists

    List<Store.User> followers(String userId) {
        return s.users.values().stream().filter(o -> !o.deleted && o.following.contains(userId))
                .sorted(Comparator.comparing(o -> o.id)).collect(Collectors.toList());
    }

    List<Store.User> following(String userId) {
        Store.User u = s.users.get(userId);
        if (u == null) return List.of();
        return u.following.stream().map(s.users::get).filter(o -> o != null && !o.deleted).collect(Collectors.toList());
    }

    // ---- profile and cover pictures

    private Object picture(graphql.schema.DataFetchingEnvironment env, boolean profile) throws Exception {
        Store.User u = Graph.ctx(env).requireUser();
        Object input = env.getArgument("input");
        Object media = in(input, "media");
        Object id = media != null ? in(media, "id") : in(input, "imageFileName");
        Object crop = in(media, "crop");
        String mediaId = setPicture(u, id == null ? null : id.toString(), Uploads.box(crop), profile);
        return Json.obj("__typename", profile ? "UpdateProfileImagePayload" : "UpdateCoverImagePayload",
                "clientMutationId", in(input, "clientMutationId"), "account", Views.account(b, u), "mediaId", mediaId);
    }

    /**
     * Sets the uploaded image (cropped to x, y, width, height when given and it can be decoded)
     * as the user's profile or cover picture, and returns the id of the image now shown.
     */
    String setPicture(Store.User u, String mediaId, int[] crop, boolean profile) throws Exception {
        Store.Media m = mediaId == null ? null : s.media.get(mediaId);
        if (m == null || (m.bytes == null && m.color == null)) throw new ApiError(400, "err_upload_missing");
        if (m.ownerId != null && !m.ownerId.equals(u.id)) throw new ApiError(403, "err_not_allowed");
        String shown = m.id;
        Store.Media c = crop == null ? null : new Uploads(b).cropped(m, crop, u.id, profile ? "PROFILE" : "COVER");
        if (c != null) shown = c.id;
        if (profile) u.profileImage = shown;
        else u.coverImage = shown;
        return shown;
    }
}
