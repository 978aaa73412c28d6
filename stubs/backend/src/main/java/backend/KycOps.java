// Payout-provider parts of identity verification: the upload URL and key for the Stripe-style
// file upload, and the payout account link (both served by StripeFiles).
package backend;

import java.util.Map;

public class KycOps {
    private final Backend b;

    public KycOps(Backend b) {
        this.b = b;
    }

    void register(Graph g) {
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
            return Json.obj("__typename", "StripeAccountLink", "url", ctx.url("/stripe/connect/" + id));
        });
    }
}
