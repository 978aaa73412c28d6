// What the app needs at start: static data (colours, regions, category tree, size types and their
// options, canonical URLs, shippers, parcel types, HTML documents), the viewer (account, me,
// allocations), experiments, and the account preferences set during onboarding.
package backend;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class StartOps {
    private final Backend b;
    private final Store s;

    public StartOps(Backend b) {
        this.b = b;
        this.s = b.store;
    }

    void register(Graph g) {
        g.register("Query.colors", env -> s.colors.stream().map(c -> Views.color(c, Graph.ctx(env).lang)).toList());
        g.register("Query.addressRegions", env -> s.regions.stream().map(r -> Json.obj("__typename", "AddressRegion",
                "id", r.id, "code", r.code, "name", r.name, "country", r.country)).toList());
        g.register("Query.productCategories", env -> s.categories.values().stream().filter(c -> c.parentId == null)
                .map(c -> Views.category(b, c, Graph.ctx(env).lang)).toList());
        g.register("Query.productCategory", env -> {
            Store.Category c = s.categories.get(String.valueOf(env.<Object>getArgument("id")));
            return c == null ? null : Views.category(b, c, Graph.ctx(env).lang);
        });
        g.register("Query.productSizeTypes", env -> s.sizeTypes.values().stream().map(t -> Json.obj("__typename", "ProductSizeType",
                "id", t.id, "name", t.name, "title", t.name,
                "options", t.options.stream().map(o -> Views.sizeOption(s, o.id)).toList())).toList());
        g.register("Query.canonicalUrl", env -> Json.obj("__typename", "CanonicalUrl", "url", canonical(env.getArgument("url"))));
        g.register("Query.shippers", env -> s.shippers.stream().map(sh -> shipper(sh, Graph.ctx(env))).toList());
        g.register("Query.parcelTypes", env -> s.parcelTypes.stream().map(p -> parcelType(p, Graph.ctx(env))).toList());
        g.register("Query.htmlDocument", env -> {
            String name = String.valueOf(env.<Object>getArgument("name"));
            Map<String, String> doc = s.htmlDocuments.get(name);
            if (doc == null) throw new ApiError(404, "err_not_found");
            String html = doc.getOrDefault(Graph.ctx(env).lang, doc.get("en"));
            return Json.obj("__typename", "HtmlDocument", "name", name, "html", html, "body", html, "content", html);
        });
        g.register("Query.viewer", env -> viewer());
        // Items placed between feed products: the user's HTML campaign card, a sizes prompt until the user picked sizes,
        // and sellers to follow.
        g.register("Query.alternatingContent", env -> {
            Ctx ctx = Graph.ctx(env);
            List<Object> items = new ArrayList<>();
            Map<String, String> campaign = ctx.user == null || ctx.user.feedCampaign == null ? null : s.htmlDocuments.get(ctx.user.feedCampaign);
            if (campaign != null) {
                items.add(Json.obj("__typename", "AlternatingContent", "position", 2, "item", Json.obj("__typename", "HTMLFeedItem",
                        "campaignId", ctx.user.feedCampaign, "html", campaign.getOrDefault(ctx.lang, campaign.get("en")), "style", "WIDE")));
            }
            if (ctx.user != null && ctx.user.sizeIds.isEmpty()) {
                items.add(Json.obj("__typename", "AlternatingContent", "position", 4,
                        "item", Json.obj("__typename", "UserSizesItem", "title", ctx.t("tutorial_sizes_title"), "style", "WIDE")));
            }
            List<Object> sellers = s.users.values().stream().filter(u -> !u.deleted && (ctx.user == null
                    || !ctx.user.id.equals(u.id) && !ctx.user.following.contains(u.id)))
                    .filter(u -> !Views.productsOf(s, u.id, "ACTIVE").isEmpty()).limit(10).map(u -> (Object) Views.user(b, u)).toList();
            if (!sellers.isEmpty()) {
                items.add(Json.obj("__typename", "AlternatingContent", "position", 6,
                        "item", Json.obj("__typename", "RecommendedSellersFeedItem", "recommendedSellers", sellers, "style", "WIDE")));
            }
            return items;
        });
        g.register("Query.loggedInViewer", env -> {
            Ctx ctx = Graph.ctx(env);
            if (ctx.user == null && "none".equals(ctx.tokenState)) return null;
            Store.User u = ctx.requireUser();
            return Json.obj("__typename", "LoggedInViewer", "account", Views.account(b, u), "me", Views.user(b, u));
        });
        g.register("Query.me", env -> Views.user(b, Graph.ctx(env).requireUser()));
        g.register("Query.user", env -> {
            Store.User u = s.users.get(String.valueOf(env.<Object>getArgument("id")));
            if (u == null || u.deleted) throw new ApiError(404, "err_not_found");
            return Views.user(b, u);
        });

        g.register("Mutation.participateInExperiment", env -> {
            Ctx ctx = Graph.ctx(env);
            Map<String, Object> in = env.getArgument("input");
            String id = in == null ? null : String.valueOf(in.get("experimentId"));
            Store.Experiment e = s.experiments.stream().filter(x -> x.id.equals(id)).findFirst().orElseThrow(() -> new ApiError(404, "err_not_found"));
            s.participants.computeIfAbsent(e.id, k -> ConcurrentHashMap.newKeySet()).add(ctx.subject());
            return Json.obj("__typename", "ParticipateInExperimentPayload", "clientMutationId", in.get("clientMutationId"),
                    "allocation", allocation(e, ctx.subject()), "success", true);
        });
        g.register("Mutation.updateAccountCategories", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            Map<String, Object> in = env.getArgument("input");
            u.categoryIds = ids(in, s.categories.keySet());
            return Json.obj("clientMutationId", in.get("clientMutationId"), "account", Views.account(b, u), "success", true);
        });
        g.register("Mutation.updateAccountSizes", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            Map<String, Object> in = env.getArgument("input");
            List<String> known = new ArrayList<>();
            s.sizeTypes.values().forEach(t -> t.options.forEach(o -> known.add(o.id)));
            u.sizeIds = ids(in, Set.copyOf(known));
            return Json.obj("clientMutationId", in.get("clientMutationId"), "account", Views.account(b, u), "success", true);
        });
        g.register("Mutation.updateEmailSubscription", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            Map<String, Object> in = env.getArgument("input");
            u.emailSubscriptions.put(String.valueOf(in.get("id")), Boolean.TRUE.equals(in.get("subscribed")));
            return Json.obj("clientMutationId", in.get("clientMutationId"), "success", true);
        });
    }

    private static List<String> ids(Map<String, Object> in, Set<String> known) {
        List<String> out = new ArrayList<>();
        Object ids = in == null ? null : in.get("ids");
        if (ids instanceof List<?> l) {
            for (Object o : l) {
                String id = String.valueOf(o);
                if (!known.contains(id)) throw new ApiError(400, "err_not_found");
                if (!out.contains(id)) out.add(id);
            }
        }
        return out;
    }

    Map<String, Object> viewer() {
        Map<String, Object> v = Json.obj("__typename", "Viewer");
        v.put("account", (Graph.F) env -> Views.account(b, Graph.ctx(env).requireUser()));
        v.put("me", (Graph.F) env -> Views.user(b, Graph.ctx(env).requireUser()));
        v.put("user", v.get("me"));
        v.put("allocations", (Graph.F) env -> {
            String subject = Graph.ctx(env).subject();
            return s.experiments.stream().map(e -> allocation(e, subject)).toList();
        });
        v.put("shoppingCart", (Graph.F) env -> b.products().cart(Graph.ctx(env)));
        return v;
    }

    Map<String, Object> allocation(Store.Experiment e, String subject) {
        int i = Math.floorMod((subject + "/" + e.id).hashCode(), e.groups.size());
        Store.User u = subject.startsWith("u") ? s.users.get(subject.substring(1)) : null;
        String group = u != null && u.experimentGroups.containsKey(e.id) ? u.experimentGroups.get(e.id) : e.groups.get(i);
        Set<String> in = s.participants.get(e.id);
        return Json.obj("__typename", "Allocation", "experimentId", e.id, "groupId", group,
                "isParticipating", in != null && in.contains(subject));
    }

    Map<String, Object> shipper(Store.Shipper sh, Ctx ctx) {
        return Json.obj("__typename", "Shipper", "id", sh.id, "title", sh.title,
                "logo", Views.image(b, sh.logo, false), "buyerDescription", sh.buyerDescription.getOrDefault(ctx.lang, sh.buyerDescription.get("en")),
                "sellerDescription", sh.sellerDescription.getOrDefault(ctx.lang, sh.sellerDescription.getOrDefault("en", "")),
                "isDefault", !s.shippers.isEmpty() && s.shippers.get(0).id.equals(sh.id),
                "hasServicePoints", s.servicePoints.stream().anyMatch(p -> p.shipperId.equals(sh.id)),
                "viewerHasEnabled", ctx.user == null || !ctx.user.disabledShippers.contains(sh.id));
    }

    Map<String, Object> parcelType(Store.ParcelType p, Ctx ctx) {
        Store.Shipper sh = s.shippers.stream().filter(x -> x.id.equals(p.shipperId)).findFirst().orElse(null);
        return Json.obj("__typename", "Parcel", "id", p.id, "name", p.name(ctx.lang), "title", p.name(ctx.lang), "price", Views.money(p.price),
                "shippingMethod", p.shippingMethod, "shipper", sh == null ? null : shipper(sh, ctx));
    }

    /** The app link's canonical form: https on the app's host, its query kept (a feed link's filters, a screen's tab), no fragment or trailing slash. */
    String canonical(Object url) {
        if (url == null || url.toString().isBlank()) return null;
        URI base = URI.create(b.config.appLinkBase);
        try {
            URI u = URI.create(url.toString().trim());
            String path = u.getPath() == null ? "" : u.getPath().replaceAll("/+$", "");
            return base.getScheme() + "://" + base.getHost() + path + (u.getRawQuery() == null ? "" : "?" + u.getRawQuery());
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "err_not_found");
        }
    }
}
