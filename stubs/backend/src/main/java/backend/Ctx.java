// One request's context for the replacement backend: who is calling, in which locale.
package backend;

import java.util.Map;

public class Ctx {
    public final Backend backend;
    public final Store store;
    public final Map<String, String> headers;
    public final String locale;
    public final String lang;
    public Store.User user;
    /** none, valid, expired or unknown: the state of the Authorization header's token. */
    public String tokenState = "none";

    public Ctx(Backend backend, Map<String, String> headers) {
        this.backend = backend;
        this.store = backend.store;
        this.headers = headers;
        String l = headers.getOrDefault("x-locale", "en_CA");
        this.lang = l.toLowerCase().startsWith("fr") ? "fr" : "en";
        this.locale = lang + "_CA";
        String auth = headers.get("authorization");
        if (auth != null && !auth.isEmpty()) {
            Store.Token tk = store.tokens.get(auth.trim());
            if (tk == null || !"access".equals(tk.kind) || store.users.get(tk.userId) == null || store.users.get(tk.userId).deleted) {
                tokenState = "unknown";
            } else if (tk.expiresAt <= store.now()) {
                tokenState = "expired";
            } else {
                tokenState = "valid";
                user = store.users.get(tk.userId);
            }
        }
    }

    /** The logged-in user, or a 401 failure. */
    public Store.User requireUser() {
        if (user != null) return user;
        throw new ApiError(401, "expired".equals(tokenState) ? "err_token_expired" : "err_login_required");
    }

    /** Who experiments are allocated to: the user, else the device. */
    public String subject() {
        return user != null ? "u" + user.id : "d" + headers.getOrDefault("x-device-id", "anonymous");
    }

    public String t(String key) {
        Map<String, String> m = store.translations.get(locale);
        String v = m == null ? null : m.get(key);
        if (v == null && store.translations.get("en_CA") != null) v = store.translations.get("en_CA").get(key);
        return v == null ? key : v;
    }

    public String url(String path) {
        return backend.baseUrl() + path;
    }
}
