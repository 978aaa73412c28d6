// Bids (product, bundle, counter, proactive, mass; accept, withdraw, disband; the legacy bid screens too),
// boards, who favourited a
// product, and product comments with @-tags, of the replacement backend.
package backend;

import graphql.schema.DataFetchingEnvironment;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BidOps {
    /** An offer is open this long after it is placed; an accepted one must be paid within as long. */
    public static final long OFFER_TTL_MS = 24L * 60 * 60 * 1000;
    /** Lowest offer on one product, and on a bundle, as a share of the price. */
    public static final double MIN_PRODUCT_SHARE = .7, MIN_BUNDLE_SHARE = .4;
    /** Proactive and mass offers must be at least this much under the price. */
    public static final double PROACTIVE_DISCOUNT = .1;

    public static class Bid { public String id, placerId; public int amount; public long createdAt; public Long acceptedOn; }

    public static class BidGroup {
        public String id, buyerId, sellerId;
        public List<String> productIds = new ArrayList<>();
        public boolean bundle;
        /** ACTIVE, ACCEPTED, WITHDRAWN, DISBANDED, EXPIRED or PAID; the viewer's side is computed from the last bid. */
        public String state = "ACTIVE";
        public final List<Bid> bids = new ArrayList<>();
    }

    public static class Board { public String id, userId, title; public final Set<String> productIds = new LinkedHashSet<>(); public long createdAt; }

    public static class Comment { public String id, productId, userId, text; public long createdAt; public Map<String, String> tags = new LinkedHashMap<>(); }

    private static final Pattern TAG = Pattern.compile("@\\[(\\d+)\\]");

    private final Backend b;
    private final Store s;
    public final Map<String, BidGroup> bidGroups = new ConcurrentHashMap<>();
    public final Map<String, Board> boards = new ConcurrentHashMap<>();
    public final List<Comment> comments = new ArrayList<>();
    /** product id to user id to when the user favourited it. */
    public final Map<String, Map<String, Long>> favouritedAt = new ConcurrentHashMap<>();

    public BidOps(Backend b) {
        this.b = b;
        this.s = b.store;
        // The seed's favourites date from the start.
        s.products.values().forEach(p -> p.favouritedBy.forEach(u -> favouritedAt.computeIfAbsent(p.id, k -> new ConcurrentHashMap<>()).put(u, s.now())));
    }

    private static Object arg(DataFetchingEnvironment env, String key) {
        if (env.getArgument(key) != null) return env.getArgument(key);
        Map<String, Object> input = env.getArgument("input");
        return input == null ? null : input.get(key);
    }

    private Store.Product product(Object id) {
        Store.Product p = id == null ? null : s.products.get(id.toString());
        if (p == null || "DELETED".equals(p.state)) throw new ApiError(404, "err_product_not_found");
        return p;
    }

    private static int amount(DataFetchingEnvironment env) {
        Object a = arg(env, "amount");
        if (!(a instanceof Number n)) throw new ApiError(400, "gen_field_mandatory_err_2");
        return n.intValue();
    }

    void register(Graph g) {
        // Bids
        g.register("Mutation.placeProductBid", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            Store.Product p = product(arg(env, "productId"));
            return payload("PlaceProductBidPayload", place(u, List.of(p), amount(env), MIN_PRODUCT_SHARE, p.sellerId, u.id), env);
        });
        g.register("Mutation.placeBundleBid", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            Object ids = arg(env, "productIds");
            List<Store.Product> ps = ids instanceof List<?> l ? l.stream().map(this::product).toList() : List.of();
            if (ps.size() < 2 || ps.stream().map(p -> p.sellerId).distinct().count() != 1) throw new ApiError(400, "bids_bundle_one_closet_err");
            return payload("PlaceBundleBidPayload", place(u, ps, amount(env), MIN_BUNDLE_SHARE, ps.get(0).sellerId, u.id), env);
        });
        g.register("Mutation.placeCounterBid", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            BidGroup bg = group(u, arg(env, "bidGroupId"));
            counter(u, bg, amount(env), false);
            return payload("PlaceCounterBidPayload", bg, env);
        });
        g.register("Mutation.placeProActiveProductBid", env -> proactive(env, "PlaceProActiveProductBidPayload"));
        g.register("Mutation.placeProactiveBid", env -> proactive(env, "PlaceProactiveBidPayload"));
        g.register("Mutation.placeMassProductBid", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            Store.Product p = product(arg(env, "productId"));
            if (!p.sellerId.equals(u.id)) throw new ApiError(403, "err_not_allowed");
            int amount = amount(env);
            List<Object> out = new ArrayList<>();
            for (String buyer : new ArrayList<>(p.favouritedBy)) {
                if (buyer.equals(u.id)) continue;
                out.add(view(offer(u, p, buyer, amount), Graph.ctx(env)));
            }
            if (out.isEmpty()) throw new ApiError(400, "proactive_bid_no_favourites_err");
            return Json.obj("__typename", "PlaceMassProductBidPayload", "bidGroups", out, "success", true);
        });
        g.register("Mutation.acceptBid", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            BidGroup bg = groupOfBid(u, arg(env, "bidId"));
            accept(u, bg);
            return payload("AcceptBidPayload", bg, env);
        });
        g.register("Mutation.withdrawBid", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            BidGroup bg = groupOfBid(u, arg(env, "bidId"));
            end(u, bg, bg.buyerId, "WITHDRAWN");
            return payload("WithdrawBidPayload", bg, env);
        });
        g.register("Viewer.bidGroup", env -> {
            Ctx ctx = Graph.ctx(env);
            return view(group(ctx.requireUser(), arg(env, "id")), ctx);
        });
        g.register("Query.bidGroup", g.resolverOrNull("Viewer.bidGroup"));
        g.register("Viewer.bidGroupsConnection", env -> {
            Ctx ctx = Graph.ctx(env);
            Store.User u = ctx.requireUser();
            boolean received = "RECEIVED".equals(String.valueOf(arg(env, "type")));
            return Views.connection(env, bidGroups.values().stream()
                    // Placed: the viewer made the first offer; received: the other side did.
                    .filter(bg -> (bg.buyerId.equals(u.id) || bg.sellerId.equals(u.id)) && bg.bids.get(0).placerId.equals(u.id) != received)
                    .peek(this::expire)
                    .sorted(Comparator.comparingLong((BidGroup bg) -> bg.bids.get(bg.bids.size() - 1).createdAt).reversed())
                    .map(bg -> (Object) view(bg, ctx)).toList());
        });

        // The same groups on the legacy bid screens (JSON answers): one bid with the viewer's actions.
        g.register("Query.legacyBid", LegacyOps.withUser((env, ctx, u) -> Json.obj("bid", legacyBid(group(u, env.getArgument("group_id")), ctx))));
        g.register("Query.legacyPlacedBids", LegacyOps.withUser((env, ctx, u) -> Json.obj("bids", legacyGroups(u, false, ctx))));
        g.register("Query.legacyReceivedBids", LegacyOps.withUser((env, ctx, u) -> Json.obj("bids", legacyGroups(u, true, ctx))));
        g.register("Mutation.legacyPlaceBid", LegacyOps.withUser((env, ctx, u) -> {
            Integer amount = env.getArgument("bid_amount");
            Object bidId = env.getArgument("bid_id"), bundleId = env.getArgument("bundle_id"), productIds = env.getArgument("product_ids");
            BidGroup bg;
            if (bidId != null) {
                // A counter-offer on the group of that bid.
                bg = groupOfBid(u, bidId);
                counter(u, bg, amount, false);
            } else if (bundleId != null) {
                // The buyer raises its offer on a bundle.
                bg = group(u, bundleId);
                if (!bg.bundle) throw new ApiError(404, "err_not_found");
                counter(u, bg, amount, true);
            } else if (productIds != null) {
                List<Store.Product> ps = java.util.Arrays.stream(productIds.toString().split(",")).map(String::trim)
                        .filter(x -> !x.isEmpty()).map(this::product).toList();
                if (ps.size() < 2) throw new ApiError(400, "bids_place_bundlebid_minimum_products_err");
                if (ps.stream().map(p -> p.sellerId).distinct().count() != 1) throw new ApiError(400, "bids_bundle_one_closet_err");
                bg = place(u, ps, amount, MIN_BUNDLE_SHARE, ps.get(0).sellerId, u.id);
            } else {
                Store.Product p = product(env.getArgument("product_id"));
                bg = place(u, List.of(p), amount, MIN_PRODUCT_SHARE, p.sellerId, u.id);
            }
            return Json.obj("bid", legacyBid(bg, ctx));
        }));
        g.register("Mutation.legacyAcceptBid", LegacyOps.withUser((env, ctx, u) -> {
            BidGroup bg = groupOfBid(u, env.getArgument("bid_id"));
            accept(u, bg);
            return Json.obj("bid", legacyBid(bg, ctx));
        }));
        g.register("Mutation.legacyWithdrawBid", LegacyOps.withUser((env, ctx, u) -> {
            BidGroup bg = groupOfBid(u, env.getArgument("bid_id"));
            end(u, bg, bg.buyerId, "WITHDRAWN");
            return Json.obj("bid", legacyBid(bg, ctx));
        }));
        g.register("Mutation.legacyDisbandBid", LegacyOps.withUser((env, ctx, u) -> {
            // The seller ends the open negotiation: declines the offer or calls off its own.
            BidGroup bg = groupOfBid(u, env.getArgument("bid_id"));
            end(u, bg, bg.sellerId, "DISBANDED");
            return Json.obj("bid", legacyBid(bg, ctx));
        }));

        // Favourites: who favourited a product, and the recent ones (a seller sends them offers)
        Graph.F fav = g.resolverOrNull("Mutation.favoriteProduct");
        g.register("Mutation.favoriteProduct", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            Object r = fav.get(env);
            Object id = arg(env, "productId");
            favouritedAt.computeIfAbsent(id.toString(), k -> new ConcurrentHashMap<>()).putIfAbsent(u.id, s.now());
            return r;
        });
        g.register("Mutation.favouriteProduct", g.resolverOrNull("Mutation.favoriteProduct"));

        // Boards
        g.register("Mutation.createBoard", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            Object title = arg(env, "title") != null ? arg(env, "title") : arg(env, "name");
            if (title == null || title.toString().isBlank()) throw new ApiError(400, "gen_field_mandatory_err_2");
            Board board = new Board();
            board.id = s.nextId();
            board.userId = u.id;
            board.title = title.toString().trim();
            board.createdAt = s.now();
            boards.put(board.id, board);
            Object productId = arg(env, "productId");
            if (productId != null) board.productIds.add(product(productId).id);
            return Json.obj("__typename", "CreateBoardPayload", "board", view(board), "success", true);
        });
        g.register("Mutation.addToBoard", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            Board board = boards.get(String.valueOf(arg(env, "boardId")));
            if (board == null || !board.userId.equals(u.id)) throw new ApiError(404, "err_not_found");
            Store.Product p = product(arg(env, "productId"));
            board.productIds.add(p.id);
            return Json.obj("__typename", "AddToBoardPayload", "board", view(board), "success", true);
        });
        g.register("Mutation.updateBoard", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            Board board = boards.get(String.valueOf(arg(env, "boardId")));
            if (board == null || !board.userId.equals(u.id)) throw new ApiError(404, "err_not_found");
            Object title = arg(env, "title");
            if (title == null || title.toString().isBlank()) throw new ApiError(400, "gen_field_mandatory_err_2");
            board.title = title.toString().trim();
            return Json.obj("__typename", "BoardPayload", "board", view(board), "success", true);
        });
        g.register("Mutation.deleteBoard", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            Board board = boards.get(String.valueOf(arg(env, "boardId")));
            if (board == null || !board.userId.equals(u.id)) throw new ApiError(404, "err_not_found");
            boards.remove(board.id);
            return Json.obj("__typename", "DeleteBoardPayload", "success", true, "deletedBoardId", board.id);
        });
        g.register("Query.boards", env -> {
            Object userId = arg(env, "userId");
            String owner = userId != null ? userId.toString() : Graph.ctx(env).requireUser().id;
            return Views.connection(env, boards.values().stream().filter(x -> x.userId.equals(owner))
                    .sorted(Comparator.comparingLong(x -> x.createdAt)).map(x -> (Object) view(x)).toList());
        });
        g.register("User.boards", env -> {
            Map<?, ?> user = env.getSource();
            List<Object> all = new ArrayList<>();
            all.add(favouritesBoard(String.valueOf(user.get("id")), Graph.ctx(env)));
            boards.values().stream().filter(x -> x.userId.equals(user.get("id")))
                    .sorted(Comparator.comparingLong(x -> x.createdAt)).forEach(x -> all.add(view(x)));
            return Views.connection(env, all);
        });
        g.register("User.boardsConnection", g.resolverOrNull("User.boards"));
        g.register("Query.board", env -> {
            Board board = boards.get(String.valueOf(arg(env, "id") != null ? arg(env, "id") : arg(env, "boardId")));
            if (board == null) throw new ApiError(404, "err_not_found");
            return view(board);
        });

        // Comments with @-tags (legacy JSON answers)
        g.register("Query.legacyComments", env -> {
            Ctx ctx = Graph.ctx(env);
            String productId = String.valueOf(env.<Object>getArgument("product_id"));
            List<Object> out = new ArrayList<>();
            synchronized (comments) {
                for (Comment c : comments) if (c.productId.equals(productId)) out.add(legacy(c, ctx));
            }
            return Json.write(out);
        });
        // No translation service stands behind this server: a comment's translation is its own text.
        g.register("Query.legacyProductCommentsTranslations", env -> {
            List<?> ids = env.getArgument("commentIds");
            List<Object> out = new ArrayList<>();
            synchronized (comments) {
                for (Comment c : comments) {
                    if (ids.stream().anyMatch(id -> c.id.equals(String.valueOf(id)))) {
                        out.add(Json.obj("__typename", "LegacyProductCommentsTranslation",
                                "originalComment", Json.obj("__typename", "ProductComment", "id", c.id), "body", c.text));
                    }
                }
            }
            return out;
        });
        g.register("Mutation.legacyAddComment", env -> {
            Ctx ctx = Graph.ctx(env);
            if (ctx.user == null) return LegacyOps.fail(ctx, "err_session_expired", "unknown".equals(ctx.tokenState));
            Store.Product p = s.products.get(String.valueOf(env.<Object>getArgument("product_id")));
            String text = env.getArgument("comment");
            if (p == null) return LegacyOps.fail(ctx, "err_product_not_found", false);
            if (text == null || text.isBlank()) return LegacyOps.fail(ctx, "gen_field_mandatory_err_2", false);
            Comment c = new Comment();
            c.id = s.nextId();
            c.productId = p.id;
            c.userId = ctx.user.id;
            c.text = text;
            c.createdAt = s.now();
            Matcher m = TAG.matcher(text);
            while (m.find()) {
                Store.User tagged = s.users.get(m.group(1));
                if (tagged != null && !tagged.deleted) c.tags.put(tagged.id, tagged.displayName());
            }
            synchronized (comments) {
                comments.add(c);
            }
            return LegacyOps.ok(Json.obj("comment", legacy(c, ctx)));
        });
        g.register("Query.legacyChatTags", env -> {
            Ctx ctx = Graph.ctx(env);
            Store.Product p = s.products.get(String.valueOf(env.<Object>getArgument("product_id")));
            if (p == null) return LegacyOps.fail(ctx, "err_product_not_found", false);
            String q = env.getArgument("query") == null ? "" : env.<String>getArgument("query").toLowerCase();
            Integer limit = env.getArgument("limit");
            // Who can be tagged: the seller and everyone who commented on the product.
            Set<String> ids = new LinkedHashSet<>();
            ids.add(p.sellerId);
            synchronized (comments) {
                for (Comment c : comments) if (c.productId.equals(p.id)) ids.add(c.userId);
            }
            if (ctx.user != null) ids.remove(ctx.user.id);
            List<Object> users = ids.stream().map(s.users::get).filter(u -> u != null && !u.deleted)
                    .filter(u -> u.displayName().toLowerCase().contains(q) || String.valueOf(u.firstName).toLowerCase().contains(q))
                    .limit(limit == null ? 10 : limit).map(u -> (Object) legacyUser(u)).toList();
            return LegacyOps.ok(Json.obj("users", users));
        });
    }

    /** Adds the product fields the product, bid and favourites screens read. */
    void decorate(Map<String, Object> m, Store.Product p) {
        m.put("viewerIsSeller", (Graph.F) env -> Graph.ctx(env).user != null && Graph.ctx(env).user.id.equals(p.sellerId));
        m.put("viewCount", p.views);
        m.put("minimumBidPrice", Views.money((int) Math.ceil(p.price * MIN_PRODUCT_SHARE)));
        m.put("highestBidPrice", (Graph.F) env -> bidGroups.values().stream()
                .filter(bg -> !bg.bundle && bg.productIds.contains(p.id) && "ACTIVE".equals(bg.state))
                .map(bg -> lastOf(bg, bg.buyerId)).max(Integer::compare).map(Views::money).orElse(null));
        m.put("favoritedBy", (Graph.F) env -> favourers(p).stream().limit(4).map(id -> Views.user(b, s.users.get(id))).toList());
        m.put("favoritedByConnection", (Graph.F) env -> Views.connection(env, favourers(p).stream().map(id -> (Object) Views.user(b, s.users.get(id))).toList()));
        // Recent: favourited in the last day; previous: before that. Sellers send them offers.
        m.put("recentFavorites", (Graph.F) env -> favourers(p).stream().filter(id -> s.now() - since(p, id) < OFFER_TTL_MS)
                .map(id -> (Object) Views.user(b, s.users.get(id))).toList());
        m.put("previousFavoritesConnection", (Graph.F) env -> Views.connection(env, favourers(p).stream()
                .filter(id -> s.now() - since(p, id) >= OFFER_TTL_MS).map(id -> (Object) favourite(p, id)).toList()));
        m.put("closetProducts", (Graph.F) env -> Views.productsOf(s, p.sellerId, "ACTIVE").stream().filter(o -> !o.id.equals(p.id))
                .limit(10).map(o -> Views.product(b, o)).toList());
        m.put("relatedProducts", (Graph.F) env -> s.products.values().stream()
                .filter(o -> "ACTIVE".equals(o.state) && !o.id.equals(p.id) && !o.sellerId.equals(p.sellerId))
                .filter(o -> o.categoryId != null && o.categoryId.equals(p.categoryId))
                .sorted(Comparator.comparing((Store.Product o) -> o.id)).limit(10).map(o -> Views.product(b, o)).toList());
    }

    private List<String> favourers(Store.Product p) {
        return new ArrayList<>(p.favouritedBy).stream().filter(id -> s.users.get(id) != null)
                .sorted(Comparator.comparingLong((String id) -> since(p, id)).reversed()).toList();
    }

    private long since(Store.Product p, String userId) {
        return favouritedAt.getOrDefault(p.id, Map.of()).getOrDefault(userId, 0L);
    }

    private Map<String, Object> favourite(Store.Product p, String userId) {
        BidGroup open = bidGroups.values().stream().filter(bg -> bg.buyerId.equals(userId) && bg.productIds.equals(List.of(p.id))
                && "ACTIVE".equals(bg.state)).findFirst().orElse(null);
        return Json.obj("__typename", "RecentFavorite", "user", Views.user(b, s.users.get(userId)),
                "favoritedAt", Instant.ofEpochMilli(since(p, userId)), "bidGroup", open == null ? null : (Graph.F) env -> view(open, Graph.ctx(env)));
    }

    private Object proactive(DataFetchingEnvironment env, String typename) {
        Store.User u = Graph.ctx(env).requireUser();
        Store.Product p = product(arg(env, "productId"));
        if (!p.sellerId.equals(u.id)) throw new ApiError(403, "err_not_allowed");
        Object buyer = arg(env, "userId");
        if (buyer == null || !p.favouritedBy.contains(buyer.toString())) throw new ApiError(400, "proactive_bid_not_favourite_err");
        return payload(typename, offer(u, p, buyer.toString(), amount(env)), env);
    }

    /** A seller's offer to a user who favourited the product: at most the price less the discount. */
    private BidGroup offer(Store.User seller, Store.Product p, String buyerId, int amount) {
        if (amount <= 0 || amount > Math.floor(p.price * (1 - PROACTIVE_DISCOUNT))) throw new ApiError(400, "proactive_bid_too_high_err");
        if (!"ACTIVE".equals(p.state)) throw new ApiError(400, "err_product_unavailable");
        BidGroup bg = new BidGroup();
        bg.id = s.nextId();
        bg.buyerId = buyerId;
        bg.sellerId = seller.id;
        bg.productIds.add(p.id);
        bg.bids.add(bid(seller.id, amount));
        bidGroups.put(bg.id, bg);
        return bg;
    }

    private BidGroup place(Store.User u, List<Store.Product> ps, int amount, double minShare, String sellerId, String buyerId) {
        if (sellerId.equals(u.id)) throw new ApiError(400, "product_own_product_bid_err");
        for (Store.Product p : ps) {
            if (!"ACTIVE".equals(p.state)) throw new ApiError(400, "err_product_unavailable");
            if (!p.biddingEnabled) throw new ApiError(400, "bids_disabled_err");
        }
        int total = ps.stream().mapToInt(p -> p.price).sum();
        if (amount < Math.ceil(total * minShare)) throw new ApiError(400, "bids_too_low_err");
        if (amount >= total) throw new ApiError(400, "bids_over_price_err");
        BidGroup bg = new BidGroup();
        bg.id = s.nextId();
        bg.buyerId = buyerId;
        bg.sellerId = sellerId;
        bg.bundle = ps.size() > 1;
        ps.forEach(p -> bg.productIds.add(p.id));
        bg.bids.add(bid(u.id, amount));
        // A new offer on the same product by the same buyer replaces the open one.
        bidGroups.values().stream().filter(o -> o.buyerId.equals(buyerId) && o.productIds.equals(bg.productIds) && "ACTIVE".equals(o.state))
                .forEach(o -> o.state = "WITHDRAWN");
        bidGroups.put(bg.id, bg);
        return bg;
    }

    private Bid bid(String placerId, int amount) {
        Bid bid = new Bid();
        bid.id = s.nextId();
        bid.placerId = placerId;
        bid.amount = amount;
        bid.createdAt = s.now();
        return bid;
    }

    /**
     * A new offer by u in an open group. A counter answers the other side's last offer; a raise is the
     * buyer's higher offer whoever placed last. Either stays under the price and above the buyer's last offer.
     */
    void counter(Store.User u, BidGroup bg, int amount, boolean raise) {
        synchronized (bg) {
            expire(bg);
            if (!"ACTIVE".equals(bg.state)) throw new ApiError(400, "bids_not_active_err");
            Bid last = bg.bids.get(bg.bids.size() - 1);
            if (raise && !bg.buyerId.equals(u.id)) throw new ApiError(403, "err_not_allowed");
            if (!raise && last.placerId.equals(u.id)) throw new ApiError(400, "bids_wait_for_answer_err");
            if (amount >= total(bg)) throw new ApiError(400, "bids_over_price_err");
            if (amount <= lastOf(bg, bg.buyerId)) throw new ApiError(400, "bids_too_low_err");
            bg.bids.add(bid(u.id, amount));
        }
    }

    /** The other side's last offer is accepted: its price now holds, and the items go into the buyer's cart. */
    void accept(Store.User u, BidGroup bg) {
        synchronized (bg) {
            expire(bg);
            Bid last = bg.bids.get(bg.bids.size() - 1);
            if (!"ACTIVE".equals(bg.state) || last.placerId.equals(u.id)) throw new ApiError(400, "bids_not_active_err");
            last.acceptedOn = s.now();
            bg.state = "ACCEPTED";
            List<String> cart = s.carts.computeIfAbsent(bg.buyerId, k -> new ArrayList<>());
            synchronized (cart) {
                for (String id : bg.productIds) if (!cart.contains(id)) cart.add(id);
            }
        }
    }

    /** Ends an open group; only the given side (buyer: withdraw, seller: disband) may. */
    void end(Store.User u, BidGroup bg, String sideId, String state) {
        synchronized (bg) {
            expire(bg);
            if (!"ACTIVE".equals(bg.state) || !sideId.equals(u.id)) throw new ApiError(400, "bids_not_active_err");
            bg.state = state;
        }
    }

    /** The buyer's accepted group holding the product (its offer price then holds in the cart and at payment), or null. */
    BidGroup accepted(String buyerId, String productId) {
        for (BidGroup bg : bidGroups.values()) {
            expire(bg);
            if ("ACCEPTED".equals(bg.state) && bg.buyerId.equals(buyerId) && bg.productIds.contains(productId)) return bg;
        }
        return null;
    }

    /** What the buyer pays for the product: its price (its outlet price while that runs), or its share of the accepted offer (a bundle's shares follow the prices). */
    int price(String buyerId, Store.Product p) {
        BidGroup bg = accepted(buyerId, p.id);
        if (bg == null) return SellingOps.sellingPrice(s, p);
        int amount = bg.bids.get(bg.bids.size() - 1).amount, total = total(bg), rest = amount;
        for (String id : bg.productIds) {
            Store.Product o = s.products.get(id);
            int share = o == null || total == 0 ? 0 : (int) ((long) amount * o.price / total);
            if (id.equals(p.id) && !id.equals(bg.productIds.get(0))) return share;
            if (!id.equals(bg.productIds.get(0))) rest -= share;
        }
        return rest;
    }

    private int total(BidGroup bg) {
        return bg.productIds.stream().map(s.products::get).filter(p -> p != null).mapToInt(p -> p.price).sum();
    }

    private static int lastOf(BidGroup bg, String userId) {
        for (int i = bg.bids.size() - 1; i >= 0; i--) if (bg.bids.get(i).placerId.equals(userId)) return bg.bids.get(i).amount;
        return 0;
    }

    private void expire(BidGroup bg) {
        Bid last = bg.bids.get(bg.bids.size() - 1);
        if ("ACTIVE".equals(bg.state) && s.now() > last.createdAt + OFFER_TTL_MS) bg.state = "EXPIRED";
        if ("ACCEPTED".equals(bg.state) && last.acceptedOn != null && s.now() > last.acceptedOn + OFFER_TTL_MS) bg.state = "EXPIRED";
    }

    private BidGroup group(Store.User u, Object id) {
        BidGroup bg = id == null ? null : bidGroups.get(id.toString());
        if (bg == null || !(bg.buyerId.equals(u.id) || bg.sellerId.equals(u.id))) throw new ApiError(404, "err_not_found");
        expire(bg);
        return bg;
    }

    private BidGroup groupOfBid(Store.User u, Object bidId) {
        for (BidGroup bg : bidGroups.values()) {
            for (Bid bid : bg.bids) if (bid.id.equals(String.valueOf(bidId))) return group(u, bg.id);
        }
        throw new ApiError(404, "err_not_found");
    }

    private Map<String, Object> payload(String typename, BidGroup bg, DataFetchingEnvironment env) {
        return Json.obj("__typename", typename, "bidGroup", view(bg, Graph.ctx(env)), "success", true);
    }

    /** The state as the viewer sees it: an open group is on the placer's or the receiver's side. */
    String viewerState(BidGroup bg, Store.User viewer) {
        if (!"ACTIVE".equals(bg.state) || viewer == null) return bg.state;
        boolean placer = bg.bids.get(bg.bids.size() - 1).placerId.equals(viewer.id);
        boolean counter = bg.bids.size() > 1;
        return (counter ? "COUNTER_" : "ACTIVE_") + (placer ? "PLACER" : "RECEIVER");
    }

    Map<String, Object> view(BidGroup bg, Ctx ctx) {
        List<Object> bids = new ArrayList<>();
        for (int i = bg.bids.size() - 1; i >= 0; i--) {
            Bid bid = bg.bids.get(i);
            bids.add(Json.obj("__typename", "Bid", "id", bid.id, "price", Views.money(bid.amount),
                    "placer", Views.user(b, s.users.get(bid.placerId)), "isPlacer", ctx.user != null && ctx.user.id.equals(bid.placerId),
                    "createdAt", Instant.ofEpochMilli(bid.createdAt),
                    "acceptedOn", bid.acceptedOn == null ? null : Instant.ofEpochMilli(bid.acceptedOn),
                    "expiresOn", Instant.ofEpochMilli((bid.acceptedOn != null ? bid.acceptedOn : bid.createdAt) + OFFER_TTL_MS)));
        }
        List<Object> products = bg.productIds.stream().map(s.products::get).filter(p -> p != null).map(p -> (Object) Views.product(b, p)).toList();
        Map<String, Object> m = Json.obj("__typename", bg.bundle ? "BundleBidGroup" : "ProductBidGroup", "id", bg.id,
                "state", viewerState(bg, ctx.user),
                // Newest first; `last: n` keeps the n most recent.
                "bids", (Graph.F) env -> env.getArgument("last") == null ? bids : bids.subList(0, Math.min(bids.size(), env.<Integer>getArgument("last"))),
                "buyer", Views.user(b, s.users.get(bg.buyerId)), "seller", Views.user(b, s.users.get(bg.sellerId)),
                "viewerIsSeller", ctx.user != null && ctx.user.id.equals(bg.sellerId),
                "productsTotal", Views.money(total(bg)));
        if (bg.bundle) {
            m.put("products", products);
            m.put("image", products.isEmpty() ? null : ((Map<?, ?>) products.get(0)).get("image"));
        } else {
            m.put("product", products.isEmpty() ? null : products.get(0));
        }
        return m;
    }

    // ---- legacy bid screens

    private List<Object> legacyGroups(Store.User u, boolean received, Ctx ctx) {
        return bidGroups.values().stream()
                .filter(bg -> (bg.buyerId.equals(u.id) || bg.sellerId.equals(u.id)) && bg.bids.get(0).placerId.equals(u.id) != received)
                .peek(this::expire)
                .sorted(Comparator.comparingLong((BidGroup bg) -> bg.bids.get(bg.bids.size() - 1).createdAt).reversed())
                .map(bg -> {
                    String image = bg.productIds.stream().map(s.products::get).filter(p -> p != null && !p.images.isEmpty())
                            .map(p -> Uploads.url(b, p.images.get(0).id)).findFirst().orElse(null);
                    return (Object) Json.obj("id", bg.id, "amount", bg.bids.get(bg.bids.size() - 1).amount,
                            bg.bundle ? "bundle_image_url" : "product_image_url", image, "overview_label", legacyStatus(bg, ctx));
                }).toList();
    }

    private String legacyStatus(BidGroup bg, Ctx ctx) {
        String state = "ACTIVE".equals(bg.state) && bg.bids.size() > 1 ? "counter_bid_active" : bg.state.toLowerCase();
        return ctx.t("bid_state_" + state);
    }

    /** The group as one bid: its last offer, and the buttons the viewer gets in its state. */
    Map<String, Object> legacyBid(BidGroup bg, Ctx ctx) {
        Store.User u = ctx.user;
        Bid last = bg.bids.get(bg.bids.size() - 1);
        boolean seller = bg.sellerId.equals(u.id), placer = last.placerId.equals(u.id);
        // The seller's answer to an earlier buyer offer is a counterbid; the raise dialog shows both.
        Bid original = null;
        if (last.placerId.equals(bg.sellerId)) {
            for (int i = bg.bids.size() - 2; i >= 0 && original == null; i--) if (bg.bids.get(i).placerId.equals(bg.buyerId)) original = bg.bids.get(i);
        }
        List<String> actions = new ArrayList<>();
        switch (bg.state) {
            case "ACTIVE" -> {
                if (seller && !placer) actions.addAll(List.of("accept", "new_counterbid"));
                else if (seller) actions.add("disband");
                else if (!placer) actions.addAll(List.of("accept_counterbid", bg.bundle ? "raise_bundlebid" : "new_counterbid"));
                else actions.addAll(bg.bundle ? List.of("withdraw", "raise_bundlebid") : List.of("withdraw"));
            }
            case "ACCEPTED" -> { if (!seller) actions.add("pay"); }
            case "WITHDRAWN", "EXPIRED", "DISBANDED" -> {
                boolean available = bg.productIds.stream().map(s.products::get).allMatch(p -> p != null && "ACTIVE".equals(p.state));
                if (!seller && available) actions.add(bg.bundle ? "new_bundlebid" : "new_bid");
            }
            default -> { }
        }
        Map<String, String> labels = Map.of("accept", "bids_accept_bid", "new_counterbid", "bids_make_counter_offer", "disband", "bids_disband_bid",
                "accept_counterbid", "bids_accept_counterbid", "raise_bundlebid", "bids_raise_bundlebid", "withdraw", "bids_withdraw_bid",
                "pay", "bids_complete_purchase", "new_bundlebid", "bids_make_new_offer", "new_bid", "bids_make_new_offer");
        int total = total(bg);
        int highest = bidGroups.values().stream().filter(o -> o.productIds.equals(bg.productIds) && "ACTIVE".equals(o.state))
                .mapToInt(o -> lastOf(o, o.buyerId)).max().orElse(0);
        boolean counting = "ACTIVE".equals(bg.state) || "ACCEPTED".equals(bg.state);
        Store.User other = s.users.get(seller ? bg.buyerId : bg.sellerId);
        Store.Product first = s.products.get(bg.productIds.get(0));
        return Json.obj("id", last.id, "bid_group_id", bg.id,
                "product_id", bg.bundle ? null : bg.productIds.get(0), "bundle_id", bg.bundle ? bg.id : null,
                "counterbid_id", original == null ? null : last.id,
                "original_bid", original == null ? null : Json.obj("id", original.id, "amount", original.amount),
                "amount", last.amount, "min_price", (int) Math.ceil(total * (bg.bundle ? MIN_BUNDLE_SHARE : MIN_PRODUCT_SHARE)),
                "highest_bid", highest,
                "title", bg.bundle || first == null ? ctx.t("bids_bundle_bid") : first.title,
                "price_label", ctx.t(placer ? "bids_sent_bid" : "bids_offer_title"),
                "status_text", legacyStatus(bg, ctx),
                "primary_action", actions.isEmpty() ? null : actions.get(0),
                "primary_button", actions.isEmpty() ? null : ctx.t(labels.get(actions.get(0))),
                "secondary_action", actions.size() < 2 ? null : actions.get(1),
                "secondary_button", actions.size() < 2 ? null : ctx.t(labels.get(actions.get(1))),
                "show_counter", counting,
                "expires_on", LegacyOps.DATE.format(Instant.ofEpochMilli((last.acceptedOn != null ? last.acceptedOn : last.createdAt) + OFFER_TTL_MS)),
                "current_date", LegacyOps.DATE.format(Instant.ofEpochMilli(s.now())),
                "user", other == null ? null : Json.obj("user_id", other.id, "first_name", other.firstName, "name", other.displayName(),
                        "profile", Uploads.url(b, other.profileImage), "cover", Uploads.url(b, other.coverImage), "country", other.country,
                        "is_verified_user", other.verifiedUser, "is_follower", u.following.contains(other.id),
                        "following", other.following.size(),
                        "followers", (int) s.users.values().stream().filter(o -> o.following.contains(other.id)).count(),
                        "products", Views.productsOf(s, other.id, "ACTIVE").size()),
                // Prices in cents, as the bid screen adds them up against the offer.
                "products", bg.productIds.stream().map(s.products::get).filter(p -> p != null).map(p -> (Object) Json.obj(
                        "id", p.id, "user_id", p.sellerId, "title", p.title, "brand", p.brand, "price", p.price,
                        "original_price", p.originalPrice, "image_url", p.images.isEmpty() ? null : Uploads.url(b, p.images.get(0).id),
                        "active", "ACTIVE".equals(p.state), "sold", "SOLD".equals(p.state), "expired", "EXPIRED".equals(p.state),
                        "bid", p.biddingEnabled)).toList());
    }

    /** Every user's default board: the products they favourited, most recent first. */
    private Map<String, Object> favouritesBoard(String userId, Ctx ctx) {
        List<Object> products = s.products.values().stream().filter(p -> p.favouritedBy.contains(userId) && !"DELETED".equals(p.state))
                .sorted(Comparator.comparingLong((Store.Product p) -> since(p, userId)).reversed()).map(p -> (Object) Views.product(b, p)).toList();
        Map<String, Object> m = Json.obj("__typename", "Board", "id", "favorites-" + userId, "title", ctx.t("recent_favorites"),
                "isDefault", true, "productCount", products.size(), "owner", Views.user(b, s.users.get(userId)));
        m.put("productsConnection", (Graph.F) env -> Views.connection(env, products));
        return m;
    }

    private Map<String, Object> view(Board board) {
        List<Object> products = board.productIds.stream().map(s.products::get).filter(p -> p != null && !"DELETED".equals(p.state))
                .map(p -> (Object) Views.product(b, p)).toList();
        Map<String, Object> m = Json.obj("__typename", "Board", "id", board.id, "title", board.title, "name", board.title, "isDefault", false,
                "productCount", products.size(), "owner", Views.user(b, s.users.get(board.userId)),
                "image", products.isEmpty() ? null : ((Map<?, ?>) products.get(0)).get("image"));
        m.put("products", (Graph.F) env -> Views.connection(env, products));
        m.put("productsConnection", m.get("products"));
        return m;
    }

    /** A comment as the viewer sees it: translatable when its author writes in another language than the viewer's. */
    private Map<String, Object> legacy(Comment c, Ctx ctx) {
        Store.User u = s.users.get(c.userId);
        String viewerLanguage = ctx.user != null ? ctx.user.language : ctx.lang;
        boolean translatable = u != null && u.language != null && !u.language.equalsIgnoreCase(viewerLanguage);
        return Json.obj("id", c.id, "product_id", c.productId, "user_id", Integer.parseInt(c.userId), "from_user", Integer.parseInt(c.userId),
                "message", c.text, "original", c.text, "name", u == null ? "" : u.displayName(),
                "profile_url", u == null || u.profileImage == null ? null : Uploads.url(b, u.profileImage),
                "timestamp", LegacyOps.DATE.format(Instant.ofEpochMilli(c.createdAt)), "tags", c.tags, "status", "ACTIVE",
                "can_translate", translatable, "can_translate_ids", translatable ? List.of(Integer.parseInt(c.id)) : List.of(),
                "is_read", true, "user", u == null ? null : legacyUser(u));
    }

    private Map<String, Object> legacyUser(Store.User u) {
        return Json.obj("id", u.id, "user_id", u.id, "first_name", u.firstName, "last_name", u.lastName, "name", u.displayName(),
                "username", u.username, "profile_url", u.profileImage == null ? null : Uploads.url(b, u.profileImage));
    }
}
