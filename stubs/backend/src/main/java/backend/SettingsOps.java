// Account settings of the replacement backend: push-notification topics, delivery options (the
// seller's shippers and buyer pick-up) and the payout bank account. Name, birthday, language and
// holiday mode go through legacyUpdateUser (LegacyOps), and so does the email from settings (its change is
// AuthOps.changeEmail, as updateEmailAddress's); deletion goes through AuthOps.
package backend;

import java.util.Map;

public class SettingsOps {
    private final Backend b;
    private final Store s;

    public SettingsOps(Backend b) {
        this.b = b;
        this.s = b.store;
    }

    private static Map<String, Object> payload(Map<String, Object> in, Object... kv) {
        Map<String, Object> m = Json.obj(kv);
        m.put("clientMutationId", in == null ? null : in.get("clientMutationId"));
        return m;
    }

    void register(Graph g) {
        g.register("Viewer.pushNotificationSubscriptions", env -> {
            Ctx ctx = Graph.ctx(env);
            Store.User u = ctx.requireUser();
            return s.notificationTopics.stream().map(t -> Json.obj("__typename", "PushNotificationSubscription", "id", t.id,
                    "title", t.title.getOrDefault(ctx.lang, t.title.get("en")),
                    "viewerHasEnabled", u.pushSubscriptions.getOrDefault(t.id, t.defaultOn))).toList();
        });
        g.register("Mutation.updatePushNotificationSubscription", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            Map<String, Object> in = env.getArgument("input");
            String id = String.valueOf(in.get("id"));
            if (s.notificationTopics.stream().noneMatch(t -> t.id.equals(id))) throw new ApiError(404, "err_not_found");
            u.pushSubscriptions.put(id, Boolean.TRUE.equals(in.get("subscribed")));
            return payload(in, "success", true);
        });

        g.register("Mutation.enableShipperServicePoints", env -> shipper(env.getArgument("input"), Graph.ctx(env).requireUser(), true));
        g.register("Mutation.disableShipperServicePoints", env -> shipper(env.getArgument("input"), Graph.ctx(env).requireUser(), false));

        g.register("Mutation.enableBuyerPickup", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            Map<String, Object> in = env.getArgument("input");
            // Pick-up needs an address the buyer can be sent to.
            if (b.orderOps.defaultAddress(u.id) == null) throw new ApiError(400, "err_address_required");
            u.buyerPickupEnabled = true;
            if (in != null && in.get("range") != null) u.buyerPickupRange = in.get("range").toString();
            return payload(in, "account", Views.account(b, u));
        });
        g.register("Mutation.disableBuyerPickup", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            u.buyerPickupEnabled = false;
            return payload(env.getArgument("input"), "account", Views.account(b, u));
        });

        g.register("Mutation.addBankAccount", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            Map<String, Object> in = env.getArgument("input");
            return payload(in, "bankAccount", bankAccount(addBankAccount(s, u, in)));
        });
    }

    /** Adds a bank account from routingNumber, accountNumber and accountHolderName and makes it the default (approves a pending KYC). */
    static Store.BankAccount addBankAccount(Store s, Store.User u, Map<String, Object> in) {
        String routing = in.get("routingNumber") == null ? "" : in.get("routingNumber").toString().trim();
        String number = in.get("accountNumber") == null ? "" : in.get("accountNumber").toString().trim();
        // Transit number (5 digits) followed by the institution number (3 digits).
        if (!routing.matches("\\d{8}") || !number.matches("\\d{5,12}")) throw new ApiError(400, "err_bank_account_invalid");
        Store.BankAccount a = new Store.BankAccount();
        a.id = s.nextId();
        a.routingNumber = routing;
        a.accountNumber = number;
        a.accountHolderName = in.get("accountHolderName") == null ? u.firstName + " " + u.lastName : in.get("accountHolderName").toString();
        synchronized (u.bankAccounts) {
            u.bankAccounts.forEach(o -> o.isDefault = false);
            a.isDefault = true;
            u.bankAccounts.add(a);
        }
        // A linked payout account waiting for somewhere to pay out to is approved with it.
        if ("PENDING".equals(u.kycStatus)) u.kycStatus = "APPROVED";
        return a;
    }

    private Map<String, Object> shipper(Map<String, Object> in, Store.User u, boolean enable) {
        String id = in == null || in.get("shipperId") == null ? null : in.get("shipperId").toString();
        if (s.shippers.stream().noneMatch(sh -> sh.id.equals(id))) throw new ApiError(404, "err_shipper_unknown");
        if (enable) u.disabledShippers.remove(id);
        else u.disabledShippers.add(id);
        return payload(in, "success", true);
    }

    static Map<String, Object> bankAccount(Store.BankAccount a) {
        if (a == null) return null;
        String n = a.accountNumber;
        return Json.obj("__typename", "BankAccount", "id", a.id, "accountHolderName", a.accountHolderName,
                "last4", n.substring(Math.max(0, n.length() - 4)), "accountNumberRedacted", "****" + n.substring(Math.max(0, n.length() - 4)), "routingNumber", a.routingNumber,
                "transitNumber", a.routingNumber.substring(0, 5), "institutionNumber", a.routingNumber.substring(5), "isDefault", a.isDefault);
    }
}
