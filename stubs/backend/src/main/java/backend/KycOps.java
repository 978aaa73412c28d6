// Identity verification for payouts: the basic-info, photo-id and address submissions (each moves
// the account's kycStatus one step on), the payout-provider account details, the upload URL and key
// for the Stripe-style file upload, and the payout account link (both served by StripeFiles).
package backend;

import java.util.Map;

public class KycOps {
    private final Backend b;

    public KycOps(Backend b) {
        this.b = b;
    }

    void register(Graph g) {
        g.register("Mutation.createKYCBasicInfoSubmission", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            Map<String, Object> in = env.getArgument("input");
            u.firstName = required(in, "firstName");
            u.lastName = required(in, "lastName");
            u.dateOfBirth = required(in, "birthDate");
            if (in.get("routingNumber") != null || in.get("accountNumber") != null) {
                Map<String, Object> bank = new java.util.HashMap<>(in);
                bank.put("accountHolderName", u.firstName + " " + u.lastName);
                SettingsOps.addBankAccount(b.store, u, bank);
            }
            step(u, "BASIC_INFO_REQUIRED", "PHOTO_ID_REQUIRED");
            return Json.obj("__typename", "AccountPayload", "clientMutationId", in.get("clientMutationId"), "account", Views.account(b, u));
        });
        g.register("Mutation.createKYCPhotoIdSubmission", env -> submission(env, "PHOTO_ID_REQUIRED", "ADDRESS_VERIFICATION_REQUIRED"));
        g.register("Mutation.createKYCAddressVerificationSubmission", env -> submission(env, "ADDRESS_VERIFICATION_REQUIRED", "ACCOUNT_LINK_REQUIRED"));
        g.register("Mutation.updateStripeAccount", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            Map<String, Object> in = env.getArgument("input");
            u.firstName = required(in, "firstName");
            u.lastName = required(in, "lastName");
            u.dateOfBirth = required(in, "dateOfBirth");
            u.country = required(in, "country");
            Map<String, Object> address = new java.util.LinkedHashMap<>();
            for (String k : new String[] {"addressLineOne", "addressLineTwo", "city", "postalCode"}) address.put(k, in.get(k));
            required(address, "addressLineOne");
            u.payoutAddress = address;
            return Json.obj("__typename", "ClientMutationPayload", "clientMutationId", in.get("clientMutationId"));
        });
        g.register("Mutation.createStripeUploadUrl", env -> {
            Ctx ctx = Graph.ctx(env);
            Store.User u = ctx.requireUser();
            Map<String, Object> in = env.getArgument("input");
            String type = in == null || in.get("type") == null ? "PHOTO_ID" : in.get("type").toString();
            String key = "pk_local_" + b.store.randomToken();
            b.store.uploadKeys.put(key, u.id);
            String purpose = "PHOTO_ID".equals(type) ? "identity_document" : "additional_verification";
            return Json.obj("__typename", "CreateStripeUploadUrlPayload", "clientMutationId", in == null ? null : in.get("clientMutationId"),
                    "url", ctx.url("/stripe/files"), "publishableKey", key, "purpose", purpose);
        });
        g.register("Mutation.createStripeAccountLink", env -> {
            Ctx ctx = Graph.ctx(env);
            Store.User u = ctx.requireUser();
            Object returnUrl = env.getArgument("returnUrl");
            if (returnUrl == null && env.getArgument("input") instanceof Map<?, ?> m) returnUrl = m.get("returnUrl");
            if (returnUrl == null) returnUrl = b.config.appLinkBase + "/stripe-callback";
            String id = b.store.randomToken();
            b.store.accountLinks.put(id, new String[] {u.id, returnUrl.toString()});
            Object mutationId = env.getArgument("input") instanceof Map<?, ?> m ? m.get("clientMutationId") : null;
            return Json.obj("__typename", "CreateStripeAccountLinkPayload", "clientMutationId", mutationId, "accountLink", ctx.url("/stripe/connect/" + id));
        });
    }

    /** A photo-id or address document: the uploaded files (front, optional back) must be the user's own. */
    private Object submission(graphql.schema.DataFetchingEnvironment env, String from, String to) {
        Store.User u = Graph.ctx(env).requireUser();
        Map<String, Object> in = env.getArgument("input");
        for (String side : new String[] {"front", "back"}) {
            Object id = in.get(side);
            if (id == null && side.equals("back")) continue;
            Store.Media m = id == null ? null : b.store.media.get(id.toString());
            if (m == null || !u.id.equals(m.ownerId)) throw new ApiError(400, "err_upload_missing");
        }
        step(u, from, to);
        return Json.obj("__typename", "ClientMutationPayload", "clientMutationId", in.get("clientMutationId"));
    }

    private static void step(Store.User u, String from, String to) {
        if (from.equals(u.kycStatus)) u.kycStatus = to;
    }

    private static String required(Map<String, Object> in, String key) {
        Object v = in == null ? null : in.get(key);
        if (v == null || v.toString().isBlank()) throw new ApiError(400, "err_required_field");
        return v.toString().trim();
    }
}
