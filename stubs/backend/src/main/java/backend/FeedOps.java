// Search suggestions and recent searches, user search, saved searches, the partial (postal-code)
// address and category suggestions of the replacement backend.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class FeedOps {
    public static class SavedSearch {
        public String id, userId, label, query, categoryId, notificationLevel = "REALTIME";
        public List<String> sizeIds = new ArrayList<>(), colorIds = new ArrayList<>(), conditions = new ArrayList<>(), countries = new ArrayList<>();
        public Integer minPrice, maxPrice;
        public boolean includeUnisex, onlyPickUpPoints;
    }

    public static class PartialAddress { public String id, userId, postalCode, city, regionId; }

    private static final Pattern POSTAL_CODE = Pattern.compile("[A-Za-z]\\d[A-Za-z]\\s?\\d[A-Za-z]\\d");
    /** First letter of a Canadian postal code to its province code. */
    private static final Map<Character, String> PROVINCES = Map.ofEntries(
            Map.entry('A', "NL"), Map.entry('B', "NS"), Map.entry('C', "PE"), Map.entry('E', "NB"),
            Map.entry('G', "QC"), Map.entry('H', "QC"), Map.entry('J', "QC"), Map.entry('K', "ON"),
            Map.entry('L', "ON"), Map.entry('M', "ON"), Map.entry('N', "ON"), Map.entry('P', "ON"),
            Map.entry('R', "MB"), Map.entry('S', "SK"), Map.entry('T', "AB"), Map.entry('V', "BC"),
            Map.entry('X', "NT"), Map.entry('Y', "YT"));

    private final Backend b;
    private final Store s;
    public final Map<String, SavedSearch> savedSearches = new ConcurrentHashMap<>();
    public final Map<String, PartialAddress> partialAddresses = new ConcurrentHashMap<>();
    /** user id to the queries searched, newest last. */
    public final Map<String, List<String>> recentSearches = new ConcurrentHashMap<>();

    public FeedOps(Backend b) {
        this.b = b;
        this.s = b.store;
    }

    private static Object in(Map<String, Object> input, String key) {
        return input == null ? null : input.get(key);
    }

    private static Object arg(graphql.schema.DataFetchingEnvironment env, String key) {
        if (env.getArgument(key) != null) return env.getArgument(key);
        Map<String, Object> input = env.getArgument("input");
        if (input == null) input = env.getArgument("searchInput");
        return in(input, key);
    }

    void register(Graph g) {
        Graph.F feed = g.resolverOrNull("Query.feed");
        g.register("Query.feed", env -> {
            Map<String, Object> filter = env.getArgument("filterBy");
            if (filter != null && filter.get("query") != null && env.getArgument("after") == null) searched(Graph.ctx(env), filter.get("query").toString());
            return feed.get(env);
        });
        g.register("Query.searchSuggestions", env -> suggestions(Graph.ctx(env), (String) arg(env, "query")));
        g.register("Query.usersConnection", env -> Views.connection(env, users((String) arg(env, "query"))));
        g.register("Query.userSearch", env -> Views.connection(env, users((String) arg(env, "query"))));
        g.register("Query.categorySuggestions", env -> categorySuggestions(Graph.ctx(env), (String) arg(env, "input")));
        g.register("Query.savedSearches", env -> Views.connection(env, searchesOf(Graph.ctx(env))));
        g.register("Viewer.savedSearchesConnection", env -> Views.connection(env, searchesOf(Graph.ctx(env))));
        g.register("Viewer.savedSearches", env -> Views.connection(env, searchesOf(Graph.ctx(env))));

        g.register("Mutation.addSavedSearch", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            SavedSearch ss = new SavedSearch();
            ss.id = s.nextId();
            ss.userId = u.id;
            edit(ss, input(env));
            savedSearches.put(ss.id, ss);
            return Json.obj("__typename", "AddSavedSearchPayload", "savedSearch", view(ss, Graph.ctx(env)));
        });
        g.register("Mutation.updateSavedSearch", env -> {
            Map<String, Object> input = input(env);
            SavedSearch ss = own(Graph.ctx(env), in(input, "savedSearchId") != null ? in(input, "savedSearchId") : in(input, "id"));
            edit(ss, input);
            return Json.obj("__typename", "UpdateSavedSearchPayload", "savedSearch", view(ss, Graph.ctx(env)));
        });
        g.register("Mutation.deleteSavedSearch", env -> {
            Object id = arg(env, "savedSearchId") != null ? arg(env, "savedSearchId") : arg(env, "id");
            SavedSearch ss = own(Graph.ctx(env), id);
            savedSearches.remove(ss.id);
            return Json.obj("__typename", "DeleteSavedSearchPayload", "deletedSavedSearchId", ss.id, "success", true);
        });

        g.register("Mutation.createPartialAddress", env -> partialAddress(Graph.ctx(env), input(env)));
        g.register("Mutation.addPartialAddress", env -> partialAddress(Graph.ctx(env), input(env)));
        g.register("Account.partialAddress", env -> {
            Map<?, ?> account = env.getSource();
            PartialAddress a = partialAddresses.get(String.valueOf(account.get("id")));
            return a == null ? null : view(a);
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> input(graphql.schema.DataFetchingEnvironment env) {
        Object i = env.getArgument("input");
        if (i == null) i = env.getArgument("searchInput");
        return i == null ? env.getArguments() : (Map<String, Object>) i;
    }

    /** Recent searches of the caller that start with the query, then the words of stored products that match it. */
    List<Object> suggestions(Ctx ctx, String query) {
        String q = query == null ? "" : query.trim().toLowerCase();
        List<Object> out = new ArrayList<>();
        if (ctx.user != null) {
            List<String> recent = new ArrayList<>(recentSearches.getOrDefault(ctx.user.id, List.of()));
            java.util.Collections.reverse(recent);
            for (String r : recent) {
                if (r.toLowerCase().startsWith(q) && out.size() < 3) {
                    out.add(Json.obj("__typename", "SearchSuggestion", "type", "RECENT", "query", r, "label", r, "resultCount", count(r)));
                }
            }
        }
        if (q.isEmpty()) return out;
        Map<String, Integer> terms = new LinkedHashMap<>();
        for (Store.Product p : s.products.values()) {
            if (!"ACTIVE".equals(p.state)) continue;
            for (String field : new String[]{p.brand, p.title}) {
                if (field == null) continue;
                if (field.toLowerCase().startsWith(q)) terms.merge(field, 0, (x, y) -> x);
                for (String w : field.split("\\s+")) if (w.toLowerCase().startsWith(q)) terms.merge(w.toLowerCase(), 0, (x, y) -> x);
            }
        }
        terms.keySet().stream().limit(10).forEach(t -> {
            int n = count(t);
            if (n > 0) out.add(Json.obj("__typename", "SearchSuggestion", "type", "SUGGESTION", "query", t, "label", t, "resultCount", n));
        });
        return out;
    }

    /** How many active products the feed shows for this query. */
    int count(String query) {
        return b.products().feed(Json.obj("query", query), null).size();
    }

    /** Remembers a search the user ran (the feed calls this with its query filter). */
    void searched(Ctx ctx, String query) {
        if (ctx.user == null || query == null || query.isBlank()) return;
        List<String> list = recentSearches.computeIfAbsent(ctx.user.id, k -> new ArrayList<>());
        synchronized (list) {
            list.remove(query);
            list.add(query);
        }
    }

    private List<Object> users(String query) {
        String q = query == null ? "" : query.trim().toLowerCase();
        return s.users.values().stream()
                .filter(u -> !u.deleted && !q.isEmpty())
                .filter(u -> (u.displayName() + " " + u.firstName + " " + u.lastName + " " + u.username).toLowerCase().contains(q))
                .sorted(java.util.Comparator.comparing((Store.User u) -> u.displayName().toLowerCase()))
                .map(u -> (Object) Views.user(b, u)).toList();
    }

    private List<Object> categorySuggestions(Ctx ctx, String text) {
        String q = text == null ? "" : text.trim().toLowerCase();
        if (q.isEmpty()) return List.of();
        return s.categories.values().stream()
                .filter(c -> c.title.values().stream().anyMatch(t -> t.toLowerCase().contains(q)))
                .map(c -> (Object) Views.category(b, c, ctx.lang)).toList();
    }

    private List<Object> searchesOf(Ctx ctx) {
        Store.User u = ctx.requireUser();
        return savedSearches.values().stream().filter(ss -> ss.userId.equals(u.id))
                .sorted(java.util.Comparator.comparingLong(ss -> Long.parseLong(ss.id)))
                .map(ss -> (Object) view(ss, ctx)).toList();
    }

    private SavedSearch own(Ctx ctx, Object id) {
        Store.User u = ctx.requireUser();
        SavedSearch ss = id == null ? null : savedSearches.get(id.toString());
        if (ss == null || !ss.userId.equals(u.id)) throw new ApiError(404, "err_not_found");
        return ss;
    }

    private static List<String> ids(Object v) {
        if (v == null) return null;
        if (v instanceof List<?> l) return l.stream().map(Object::toString).filter(x -> !x.isBlank()).toList();
        String text = v.toString().trim();
        return text.isEmpty() ? List.of() : Arrays.stream(text.split(",")).map(String::trim).filter(x -> !x.isEmpty()).toList();
    }

    private void edit(SavedSearch ss, Map<String, Object> input) {
        if (input == null) return;
        if (input.get("label") != null) ss.label = input.get("label").toString();
        if (input.containsKey("query")) ss.query = input.get("query") == null || input.get("query").toString().isBlank() ? null : input.get("query").toString();
        if (input.containsKey("categoryId")) {
            Object c = input.get("categoryId");
            if (c != null && !s.categories.containsKey(c.toString())) throw new ApiError(400, "err_not_found");
            ss.categoryId = c == null ? null : c.toString();
        }
        if (ids(input.get("sizeIds")) != null) ss.sizeIds = ids(input.get("sizeIds"));
        if (ids(input.get("colorIds")) != null) ss.colorIds = ids(input.get("colorIds"));
        if (ids(input.get("conditions")) != null) ss.conditions = ids(input.get("conditions"));
        if (ids(input.get("countries")) != null) ss.countries = ids(input.get("countries"));
        if (input.containsKey("minPrice")) ss.minPrice = input.get("minPrice") instanceof Number n ? n.intValue() : null;
        if (input.containsKey("maxPrice")) ss.maxPrice = input.get("maxPrice") instanceof Number n ? n.intValue() : null;
        if (input.get("includeUnisex") instanceof Boolean x) ss.includeUnisex = x;
        if (input.get("onlyPickUpPoints") instanceof Boolean x) ss.onlyPickUpPoints = x;
        if (input.get("notificationLevel") != null) ss.notificationLevel = input.get("notificationLevel").toString();
        if (ss.label == null || ss.label.isBlank()) throw new ApiError(400, "err_label_required");
        if (ss.minPrice != null && ss.maxPrice != null && ss.minPrice > ss.maxPrice) throw new ApiError(400, "err_price_range");
    }

    Map<String, Object> view(SavedSearch ss, Ctx ctx) {
        Store.Category c = ss.categoryId == null ? null : s.categories.get(ss.categoryId);
        return Json.obj("__typename", "SavedSearch", "id", ss.id, "label", ss.label, "query", ss.query,
                "category", c == null ? null : Views.category(b, c, ctx.lang),
                "sizes", ss.sizeIds.stream().map(id -> Views.sizeOption(s, id)).filter(o -> o != null).toList(),
                "colors", ss.colorIds.stream().map(id -> s.colors.stream().filter(k -> k.id.equals(id)).findFirst().orElse(null))
                        .filter(k -> k != null).map(k -> Views.color(k, ctx.lang)).toList(),
                "conditions", ss.conditions, "countries", ss.countries,
                "minPrice", ss.minPrice == null ? null : Views.money(ss.minPrice),
                "maxPrice", ss.maxPrice == null ? null : Views.money(ss.maxPrice),
                "includeUnisex", ss.includeUnisex, "onlyPickUpPoints", ss.onlyPickUpPoints,
                "notificationLevel", ss.notificationLevel);
    }

    private Map<String, Object> partialAddress(Ctx ctx, Map<String, Object> input) {
        Store.User u = ctx.requireUser();
        String code = in(input, "postalCode") == null ? "" : in(input, "postalCode").toString().trim().toUpperCase();
        if (!POSTAL_CODE.matcher(code).matches() || !PROVINCES.containsKey(code.charAt(0))) {
            throw new ApiError(400, "settings_postal_code_err_2");
        }
        String province = PROVINCES.get(code.charAt(0));
        Store.Region region = s.regions.stream().filter(r -> province.equals(r.code)).findFirst().orElse(null);
        PartialAddress a = new PartialAddress();
        a.id = s.nextId();
        a.userId = u.id;
        a.postalCode = code.replace(" ", "").substring(0, 3) + " " + code.replace(" ", "").substring(3);
        a.regionId = region == null ? null : region.id;
        a.city = region == null ? province : region.name;
        partialAddresses.put(u.id, a);
        return Json.obj("__typename", "CreatePartialAddressPayload", "clientMutationId", in(input, "clientMutationId"),
                "partialAddress", view(a), "success", true);
    }

    private Map<String, Object> view(PartialAddress a) {
        Store.Region r = a.regionId == null ? null : s.regions.stream().filter(x -> x.id.equals(a.regionId)).findFirst().orElse(null);
        return Json.obj("__typename", "PartialAddress", "id", a.id, "postalCode", a.postalCode, "city", a.city, "country", "CA",
                "region", r == null ? null : Json.obj("__typename", "Region", "id", r.id, "code", r.code, "name", r.name, "country", r.country));
    }
}
