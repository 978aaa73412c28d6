// Authentication of the replacement backend: login, registerAccount, thirdPartyAuth (tokens of the
// sign-in stand-ins, "standin-<provider>-<email>"), refreshAccessToken, forgotPassword,
// resetPassword, confirmEmailAddress, updateEmailAddress and deleteAccount.
package backend;

import java.util.Map;
import java.util.regex.Pattern;

public class AuthOps {
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private final Backend b;
    private final Store s;

    public AuthOps(Backend b) {
        this.b = b;
        this.s = b.store;
    }

    private static String str(Map<String, Object> in, String key) {
        Object v = in == null ? null : in.get(key);
        return v == null ? null : v.toString().trim();
    }

    private static Map<String, Object> payload(Map<String, Object> in, Object... kv) {
        Map<String, Object> m = Json.obj(kv);
        m.put("clientMutationId", in == null ? null : in.get("clientMutationId"));
        return m;
    }

    void register(Graph g) {
        g.register("Mutation.login", env -> {
            Map<String, Object> in = env.getArgument("input");
            String email = str(in, "emailAddress");
            String password = in == null ? null : (String) in.get("password");
            if (email == null || email.isEmpty()) throw new ApiError(400, "err_email_required");
            if (!EMAIL.matcher(email).matches()) throw new ApiError(400, "err_email_invalid");
            if (password == null || password.isEmpty()) throw new ApiError(400, "err_password_required");
            Store.User u = s.userByEmail(email);
            if (u == null || !s.checkPassword(u, password)) throw new ApiError(400, "err_wrong_credentials");
            return payload(in, "tokens", Views.tokens(s, u));
        });

        g.register("Mutation.registerAccount", env -> {
            Map<String, Object> in = env.getArgument("input");
            String email = str(in, "emailAddress");
            String password = in == null ? null : (String) in.get("password");
            String first = str(in, "firstName");
            String last = str(in, "lastName");
            if (first == null || first.isEmpty() || last == null || last.isEmpty()) throw new ApiError(400, "err_name_required");
            if (email == null || !EMAIL.matcher(email).matches()) throw new ApiError(400, "err_email_invalid");
            if (password == null || password.length() < 6) throw new ApiError(400, "err_password_too_short");
            Store.User u;
            synchronized (s) {
                if (s.userByEmail(email) != null) throw new ApiError(400, "err_email_taken");
                u = newUser(email, first, last);
                s.setPassword(u, password);
            }
            sendConfirmation(u);
            return payload(in, "tokens", Views.tokens(s, u));
        });

        g.register("Mutation.thirdPartyAuth", env -> {
            Map<String, Object> in = env.getArgument("input");
            String code = str(in, "authCode");
            String party = str(in, "thirdParty");
            String prefix = "standin-" + (party == null ? "" : party.toLowerCase()) + "-";
            if (code == null || !code.startsWith(prefix) || !EMAIL.matcher(code.substring(prefix.length())).matches()) {
                throw new ApiError(400, "err_third_party_refused");
            }
            String email = code.substring(prefix.length());
            boolean existing;
            Store.User u;
            synchronized (s) {
                u = s.userByEmail(email);
                existing = u != null;
                if (u == null) {
                    String first = str(in, "firstName");
                    String last = str(in, "lastName");
                    u = newUser(email, first == null || first.isEmpty() ? email.substring(0, email.indexOf('@')) : first,
                            last == null ? "" : last);
                    u.emailVerified = true;
                }
            }
            return payload(in, "tokens", Views.tokens(s, u), "isExistingAccount", existing);
        });

        g.register("Mutation.refreshAccessToken", env -> {
            Map<String, Object> in = env.getArgument("input");
            String id = str(in, "refreshTokenId");
            Store.Token tk = id == null ? null : s.tokens.get(id);
            if (tk == null || !"refresh".equals(tk.kind) || tk.expiresAt <= s.now()) throw new ApiError(401, "err_session_expired");
            Store.User u = s.users.get(tk.userId);
            if (u == null || u.deleted) throw new ApiError(401, "err_session_expired");
            s.tokens.remove(id);
            return payload(in, "tokens", Views.tokens(s, u));
        });

        g.register("Mutation.forgotPassword", env -> {
            Map<String, Object> in = env.getArgument("input");
            String email = str(in, "emailAddress");
            if (email == null || !EMAIL.matcher(email).matches()) throw new ApiError(400, "err_email_invalid");
            Store.User u = s.userByEmail(email);
            // The same answer whether or not the address is known; only a known one gets a mail.
            if (u != null) {
                Store.Token tk = s.issue(u.id, "reset", 24L * 3600 * 1000);
                s.mail(u.email, "reset-password", b.config.appLinkBase + "/en/user/" + u.id + "/reset-password/" + tk.token);
            }
            return payload(in, "emailAddress", email);
        });

        g.register("Mutation.resetPassword", env -> {
            Map<String, Object> in = env.getArgument("input");
            String token = str(in, "resetPasswordToken");
            String password = in == null ? null : (String) in.get("newPassword");
            Store.Token tk = token == null ? null : s.tokens.get(token);
            if (tk == null || !"reset".equals(tk.kind) || tk.expiresAt <= s.now()) throw new ApiError(400, "err_reset_link_invalid");
            if (password == null || password.length() < 6) throw new ApiError(400, "err_password_too_short");
            Store.User u = s.users.get(tk.userId);
            s.setPassword(u, password);
            s.tokens.remove(token);
            // Existing sessions end with the old password.
            s.tokens.values().removeIf(t -> t.userId.equals(u.id) && !"confirm".equals(t.kind));
            return payload(in, "tokens", Views.tokens(s, u), "success", true);
        });

        g.register("Mutation.confirmEmailAddress", env -> {
            Map<String, Object> in = env.getArgument("input");
            String token = str(in, "emailConfirmationToken");
            String userId = str(in, "userId");
            Store.Token tk = token == null ? null : s.tokens.get(token);
            if (tk == null || !"confirm".equals(tk.kind) || (userId != null && !userId.equals(tk.userId))) {
                throw new ApiError(400, "err_activation_invalid");
            }
            Store.User u = s.users.get(tk.userId);
            u.emailVerified = true;
            s.tokens.remove(token);
            return payload(in, "success", true);
        });

        g.register("Mutation.updateEmailAddress", env -> {
            Ctx ctx = Graph.ctx(env);
            Store.User u = ctx.requireUser();
            Map<String, Object> in = env.getArgument("input");
            changeEmail(u, str(in, "emailAddress"));
            return payload(in, "account", Views.account(b, u), "success", true);
        });

        g.register("Mutation.deleteAccount", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            Map<String, Object> in = env.getArgument("input");
            u.deleted = true;
            s.tokens.values().removeIf(t -> t.userId.equals(u.id));
            s.products.values().stream().filter(p -> p.sellerId.equals(u.id) && "ACTIVE".equals(p.state)).forEach(p -> p.state = "DELETED");
            return payload(in, "success", true);
        });
    }

    private Store.User newUser(String email, String first, String last) {
        Store.User u = new Store.User();
        u.id = s.nextId();
        u.email = email;
        u.firstName = first;
        u.lastName = last;
        u.createdAt = s.now();
        s.users.put(u.id, u);
        return u;
    }

    /**
     * Gives the account a new email address (updateEmailAddress, and legacyUpdateUser's "email" from
     * settings); one that another account has is refused. A new address waits for its confirmation.
     */
    void changeEmail(Store.User u, String email) {
        email = email == null ? null : email.trim();
        if (email == null || !EMAIL.matcher(email).matches()) throw new ApiError(400, "err_email_invalid");
        synchronized (s) {
            Store.User other = s.userByEmail(email);
            if (other != null && other != u) throw new ApiError(400, "err_email_taken");
            if (!email.equalsIgnoreCase(u.email)) u.emailVerified = false;
            u.email = email;
        }
        if (!u.emailVerified) sendConfirmation(u);
    }

    private void sendConfirmation(Store.User u) {
        Store.Token tk = s.issue(u.id, "confirm", 7L * 24 * 3600 * 1000);
        s.mail(u.email, "activate", b.config.appLinkBase + "/en/user/" + u.id + "/activate/" + tk.token);
    }
}
