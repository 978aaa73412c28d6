// Turns stored entities into the maps the GraphQL fields read. Values that need arguments or the
// caller are Graph.F lambdas, computed when asked.
package backend;

import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLList;
import graphql.schema.GraphQLNonNull;
import graphql.schema.GraphQLType;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Builds plain maps from stored records for the GraphQL fields to read; some values are fixed
 * rather than computed: every price is in CAD, and every user has a null badge and a rating of 0.0
 * over 0 ratings.
 */
public final class Views {
    private Views() {}

    public static Map<String, Object> money(int cents) {
        return Json.obj("__typename", "Price", "amount", cents, "currency", "CAD");
    }

    public static Map<String, Object> image(Backend b, String mediaId, boolean isDefault) {
        return Json.obj("__typename", "Image", "id", mediaId, "mediaId", mediaId, "fileName", mediaId, "url", Uploads.url(b, mediaId), "isDefault", isDefault);
    }

    /** Whether the field being resolved is a list (so a payload-or-list field can answer either). */
    public static boolean wantsList(DataFetchingEnvironment env) {
        GraphQLType t = env.getFieldType();
        if (t instanceof GraphQLNonNull n) t = n.getWrappedType();
        return t instanceof GraphQLList;
    }

    /** A Relay-style connection over items, paged by first/after (after = index cursor). */
    public static Map<String, Object> connection(DataFetchingEnvironment env, List<?> all) {
        Integer first = env.getArgument("first");
        Object afterArg = env.getArgument("after");
        int start = 0;
        if (afterArg != null) {
            try {
                start = Integer.parseInt(afterArg.toString()) + 1;
            } catch (NumberFormatException ignored) {
                start = 0;
            }
        }
        int end = first == null ? all.size() : Math.min(all.size(), start + Math.max(0, first));
        start = Math.min(start, all.size());
        List<Object> nodes = new ArrayList<>(all.subList(start, end));
        List<Object> edges = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            edges.add(Json.obj("__typename", "Edge", "cursor", Integer.toString(start + i), "node", nodes.get(i)));
        }
        Map<String, Object> page = Json.obj("__typename", "PageInfo",
                "hasNextPage", end < all.size(), "hasPreviousPage", start > 0,
                "startCursor", nodes.isEmpty() ? null : Integer.toString(start),
                "endCursor", nodes.isEmpty() ? null : Integer.toString(end - 1));
        return Json.obj("__typename", "Connection", "edges", edges, "nodes", nodes, "pageInfo", page, "totalCount", all.size());
    }

    public static Map<String, Object> tokens(Store store, Store.User u) {
        Store.Token access = store.issue(u.id, "access", store.accessTtlMs);
        Store.Token refresh = store.issue(u.id, "refresh", store.refreshTtlMs);
        return Json.obj("__typename", "AccessTokens", "userId", u.id,
                "accessToken", Json.obj("__typename", "Token", "token", access.token, "expiresAt", Instant.ofEpochMilli(access.expiresAt)),
                "refreshToken", Json.obj("__typename", "Token", "token", refresh.token, "expiresAt", Instant.ofEpochMilli(refresh.expiresAt)));
    }

    public static List<Store.Product> productsOf(Store s, String userId, String state) {
        return s.products.values().stream()
                .filter(p -> p.sellerId.equals(userId) && (state == null || state.equals(p.state)))
                .sorted(Comparator.comparingLong((Store.Product p) -> p.createdAt).reversed())
                .collect(Collectors.toList());
    }

    public static Map<String, Object> user(Backend b, Store.User u) {
        if (u == null) return null;
        Store s = b.store;
        Map<String, Object> m = Json.obj("__typename", "User", "id", u.id, "displayName", u.displayName(),
                "username", u.username, "firstName", u.firstName, "country", u.country, "language", lang(u),
                "gender", u.gender, "holidayModeEnabled", u.holidayMode, "tradeEnabled", u.tradeEnabled,
                "isVerifiedUser", u.verifiedUser, "badge", null,
                "profileImage", image(b, u.profileImage == null ? Store.DEFAULT_PROFILE_IMAGE : u.profileImage, u.profileImage == null),
                "coverImage", image(b, u.coverImage == null ? Store.DEFAULT_COVER_IMAGE : u.coverImage, u.coverImage == null),
                "rating", Json.obj("__typename", "UserRating", "rating", 0.0, "ratingCount", 0));
        m.put("followerCount", (Graph.F) env -> (int) s.users.values().stream().filter(o -> o.following.contains(u.id)).count());
        m.put("followingCount", (Graph.F) env -> u.following.size());
        m.put("favoriteCount", (Graph.F) env -> (int) s.products.values().stream().filter(p -> p.favouritedBy.contains(u.id)).count());
        m.put("productCount", (Graph.F) env -> productsOf(s, u.id, "ACTIVE").size());
        m.put("soldProductCount", (Graph.F) env -> productsOf(s, u.id, "SOLD").size());
        m.put("url", (Graph.F) env -> b.config.appLinkBase + "/user/" + u.id);
        m.put("isViewer", (Graph.F) env -> Graph.ctx(env).user != null && Graph.ctx(env).user.id.equals(u.id));
        m.put("viewerIsFollowing", (Graph.F) env -> Graph.ctx(env).user != null && Graph.ctx(env).user.following.contains(u.id));
        m.put("products", (Graph.F) env -> connection(env, productsOf(s, u.id, "ACTIVE").stream().map(p -> product(b, p)).toList()));
        m.put("productsConnection", m.get("products"));
        return m;
    }

    public static Map<String, Object> account(Backend b, Store.User u) {
        Map<String, Object> m = Json.obj("__typename", "Account", "id", u.id, "username", u.username,
                "firstName", u.firstName, "lastName", u.lastName,
                "email", Json.obj("__typename", "EmailAddress", "emailAddress", u.email, "isVerified", u.emailVerified),
                "phoneNumber", Json.obj("__typename", "PhoneNumber", "phoneNumber", u.phone == null ? "" : u.phone, "isVerified", u.phone != null && u.phoneVerified),
                "dateOfBirth", u.dateOfBirth, "gender", u.gender, "language", lang(u), "country", u.country,
                "hasSeenTutorial", u.hasSeenTutorial, "kycStatus", u.kycStatus,
                "defaultBankAccount", SettingsOps.bankAccount(u.bankAccounts.stream().filter(a -> a.isDefault).findFirst().orElse(null)),
                "bankAccounts", u.bankAccounts.stream().map(SettingsOps::bankAccount).toList(),
                "buyerPickupEnabled", u.buyerPickupEnabled, "buyerPickupRange", u.buyerPickupRange, "addresses", b.orderOps.addressesOf(u.id).stream().map(b.orderOps::address).toList(),
                "defaultAddress", b.orderOps.address(b.orderOps.defaultAddress(u.id)), "partialAddress", null,
                "credit", Json.obj("__typename", "Credit", "total", money(b.store.credit.getOrDefault(u.id, List.of()).stream().mapToInt(e -> e.amount).sum()), "expiresOn", null),
                "holidayModeEnabled", u.holidayMode,
                "categoryIds", u.categoryIds, "sizeIds", u.sizeIds);
        m.put("user", (Graph.F) env -> user(b, u));
        m.put("stripeAccount", (Graph.F) env -> stripeAccount(b, u));
        m.put("categories", (Graph.F) env -> u.categoryIds.stream().map(id -> b.store.categories.get(id)).filter(c -> c != null)
                .map(c -> category(b, c, Graph.ctx(env).lang)).toList());
        m.put("sizes", (Graph.F) env -> u.sizeIds.stream().map(id -> sizeOption(b.store, id)).filter(o -> o != null).toList());
        return m;
    }

    /** The payout provider's account, made by the basic-info submission: names, birth date and address. */
    static Map<String, Object> stripeAccount(Backend b, Store.User u) {
        if ("BASIC_INFO_REQUIRED".equals(u.kycStatus)) return null;
        Map<String, Object> a = u.payoutAddress;
        if (a == null) {
            Store.Address d = b.orderOps.defaultAddress(u.id);
            a = d == null ? Map.of() : Json.obj("addressLineOne", d.line1, "addressLineTwo", d.line2, "city", d.city, "postalCode", d.postalCode);
        }
        Map<String, Object> m = Json.obj("__typename", "StripeAccount", "firstName", u.firstName, "lastName", u.lastName,
                "dateOfBirth", u.dateOfBirth, "country", u.country);
        m.putAll(a);
        return m;
    }

    /** The schema's Language enum values are lower case ("en", "fr"). */
    static String lang(Store.User u) {
        return u.language == null ? null : u.language.toLowerCase();
    }

    public static Map<String, Object> sizeOption(Store s, String id) {
        for (Store.SizeType t : s.sizeTypes.values()) {
            for (Store.SizeOption o : t.options) {
                if (o.id.equals(id)) return Json.obj("__typename", "ProductSize", "id", o.id, "label", o.label, "sizeTypeId", t.id);
            }
        }
        return null;
    }

    public static Map<String, Object> category(Backend b, Store.Category c, String lang) {
        Map<String, Object> m = Json.obj("__typename", "ProductCategory", "id", c.id,
                "title", c.title.getOrDefault(lang, c.title.get("en")), "isUnisex", c.isUnisex,
                "sizeTypeIds", c.sizeTypeIds, "parentId", c.parentId,
                "icon", c.icon == null ? null : image(b, c.icon, false));
        m.put("categoryPageUrlKey", (Graph.F) env -> c.urlKey);
        // the last level answers null, not an empty list
        m.put("children", (Graph.F) env -> Optional.of(b.store.categories.values().stream()
                .filter(k -> c.id.equals(k.parentId)).map(k -> category(b, k, Graph.ctx(env).lang)).toList()).filter(l -> !l.isEmpty()).orElse(null));
        m.put("parent", (Graph.F) env -> c.parentId == null ? null : category(b, b.store.categories.get(c.parentId), Graph.ctx(env).lang));
        return m;
    }

    public static Map<String, Object> product(Backend b, Store.Product p) {
        Store s = b.store;
        List<Object> images = p.images.stream().map(i -> (Object) image(b, i.id, false)).toList();
        List<Object> sizes = p.sizeIds.stream().map(id -> (Object) sizeOption(s, id)).filter(o -> o != null).toList();
        // While its outlet runs the product sells at the outlet price; outletDiscount keeps the listed one.
        Store.Outlet outlet = SellingOps.runningOutlet(s, p);
        int price = SellingOps.sellingPrice(s, p);
        Map<String, Object> m = Json.obj("__typename", "Product", "id", p.id, "title", p.title,
                "brand", Json.obj("__typename", "Brand", "name", p.brand), "description", p.description,
                "condition", p.condition, "price", money(price), "originalPrice", p.originalPrice == null ? null : money(p.originalPrice),
                "priceExcludingShipping", money(price), "outletDiscount", outlet == null ? null : Json.obj("__typename", "OutletDiscount",
                        "preOutletPrice", money(p.price), "discountPercentage", outlet.discountPercentage), "biddingEnabled", p.biddingEnabled, "isUnisex", p.isUnisex,
                "state", p.state, "images", images, "image", images.isEmpty() ? null : images.get(0),
                "sizes", sizes, "size", sizes.isEmpty() ? null : sizes.get(0),
                "createdAt", Instant.ofEpochMilli(p.createdAt), "views", p.views, "tags", p.tags,
                "productTags", p.tags.stream().map(t -> Json.obj("__typename", "ProductTag", "name", t)).toList());
        // the listing's size, carrying all its chosen sizes as its options (what the edit form reads back)
        if (!sizes.isEmpty()) m.put("size", Json.obj("__typename", "ProductSize", "id", ((Map<?, ?>) sizes.get(0)).get("id"),
                "label", ((Map<?, ?>) sizes.get(0)).get("label"), "sizeOptions", sizes));
        m.put("colors", (Graph.F) env -> p.colorIds.stream().map(id -> s.colors.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null))
                .filter(c -> c != null).map(c -> color(c, Graph.ctx(env).lang)).toList());
        m.put("category", (Graph.F) env -> s.categories.get(p.categoryId) == null ? null : category(b, s.categories.get(p.categoryId), Graph.ctx(env).lang));
        m.put("seller", (Graph.F) env -> user(b, s.users.get(p.sellerId)));
        m.put("parcelType", (Graph.F) env -> s.parcelTypes.stream().filter(t -> t.id.equals(p.parcelTypeId)).findFirst()
                .or(() -> s.parcelTypes.stream().findFirst())
                .map(t -> Json.obj("__typename", "ParcelType", "id", t.id, "title", t.name(Graph.ctx(env).lang), "price", money(t.price))).orElse(null));
        m.put("favoriteCount", (Graph.F) env -> p.favouritedBy.size());
        m.put("viewerHasFavorited", (Graph.F) env -> Graph.ctx(env).user != null && p.favouritedBy.contains(Graph.ctx(env).user.id));
        m.put("isFavorite", m.get("viewerHasFavorited"));
        m.put("isViewerProduct", (Graph.F) env -> Graph.ctx(env).user != null && Graph.ctx(env).user.id.equals(p.sellerId));
        m.put("url", (Graph.F) env -> b.config.appLinkBase + "/product/" + p.id);
        if (b.bids() != null) b.bids().decorate(m, p);
        return m;
    }

    public static Map<String, Object> color(Store.Color c, String lang) {
        return Json.obj("__typename", "ProductColor", "id", c.id, "name", c.name.getOrDefault(lang, c.name.get("en")),
                "title", c.name.getOrDefault(lang, c.name.get("en")), "code", c.code, "hex", c.code, "color", c.code,
                "hexCode", hex(c.code), "colors", List.of(hex(c.code)), "isLight", isLight(c.code));
    }

    /** The colour's hex digits without '#', as the app prefixes '#' itself. */
    static String hex(String code) {
        return code == null ? "" : code.replace("#", "");
    }

    /** Light colours (relative luminance above one half) get a dark outline in the app. */
    static boolean isLight(String code) {
        String h = hex(code);
        if (h.length() != 6) return false;
        int v = Integer.parseInt(h, 16);
        double l = 0.2126 * (v >> 16 & 255) + 0.7152 * (v >> 8 & 255) + 0.0722 * (v & 255);
        return l / 255 > 0.5;
    }
}
