// Stands for the billing service behind the payment page. It answers unpaid: the page records the
// payment as failed and redirects to {appLinkBase}/payment/failed. Only tests may switch it to
// paid (setPaid in-process, or POST /__test/billing?paid=true when started with the test switch);
// then the page turns the payment into orders, marks the products SOLD and redirects to
// /payment/success.
package backend;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Billing {
    private final Backend backend;
    private volatile boolean paid;

    public Billing(Backend backend) {
        this.backend = backend;
    }

    /** For tests only. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    void register(Graph g) {
        g.register("Mutation.createPaymentURL", env -> {
            Ctx ctx = Graph.ctx(env);
            Store.User u = ctx.requireUser();
            Map<String, Object> input = env.getArgument("input");
            List<String> items = backend.store.carts.getOrDefault(u.id, List.of());
            List<String> available = new ArrayList<>();
            int total = 0;
            for (String id : items) {
                Store.Product p = backend.store.products.get(id);
                if (p != null && "ACTIVE".equals(p.state)) {
                    available.add(id);
                    total += backend.bids().price(u.id, p);
                }
            }
            if (available.isEmpty()) throw new ApiError(400, "err_cart_empty");
            Store.Payment pay = new Store.Payment();
            pay.id = backend.store.nextId();
            pay.userId = u.id;
            pay.method = input == null ? null : (String) input.get("paymentMethodType");
            pay.productIds.addAll(available);
            pay.amount = total;
            backend.store.payments.put(pay.id, pay);
            return Json.obj("url", ctx.url("/payment/" + pay.id), "clientMutationId",
                    input == null ? null : input.get("clientMutationId"));
        });
    }

    void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String id = ex.getRequestURI().getPath().substring("/payment/".length());
            if (id.equals("success") || id.equals("failed")) {
                Backend.html(ex, 200, "Payment " + id, "<p>Payment " + id + "</p>");
                return;
            }
            Store.Payment pay = backend.store.payments.get(id);
            if (pay == null || !"GET".equals(ex.getRequestMethod())) {
                Backend.html(ex, 404, "Not found", "<p>Unknown payment</p>");
                return;
            }
            synchronized (backend.store) {
                if ("PENDING".equals(pay.status)) {
                    if (paid) complete(pay);
                    else pay.status = "FAILED";
                }
            }
            String result = "PAID".equals(pay.status) ? "success" : "failed";
            Backend.redirect(ex, backend.config.appLinkBase + "/payment/" + result);
        }
    }

    private void complete(Store.Payment pay) {
        Store s = backend.store;
        Map<String, Store.Order> bySeller = new java.util.LinkedHashMap<>();
        List<BidOps.BidGroup> paidOffers = new ArrayList<>();
        for (String pid : pay.productIds) {
            Store.Product p = s.products.get(pid);
            if (p == null || !"ACTIVE".equals(p.state)) continue;
            int price = backend.bids().price(pay.userId, p);
            BidOps.BidGroup offer = backend.bids().accepted(pay.userId, pid);
            if (offer != null) paidOffers.add(offer);
            p.state = "SOLD";
            Store.Order o = bySeller.computeIfAbsent(p.sellerId, seller -> {
                Store.Order n = new Store.Order();
                n.id = s.nextId();
                n.buyerId = pay.userId;
                n.sellerId = seller;
                n.paymentId = pay.id;
                n.createdAt = s.now();
                return n;
            });
            o.productIds.add(pid);
            o.total += price;
        }
        bySeller.values().forEach(o -> {
            backend.orderOps.applyDelivery(o);
            s.orders.put(o.id, o);
        });
        paidOffers.forEach(offer -> offer.state = "PAID");
        List<String> cart = s.carts.get(pay.userId);
        if (cart != null) cart.removeAll(pay.productIds);
        pay.status = "PAID";
    }

    void testSwitch(HttpExchange ex) throws IOException {
        try (ex) {
            if (!backend.config.testAdmin || !"POST".equals(ex.getRequestMethod())
                    || !ex.getRequestURI().getPath().equals("/__test/billing")) {
                Backend.send(ex, 404, "text/plain", "not found".getBytes());
                return;
            }
            paid = Boolean.parseBoolean(Backend.query(ex).getOrDefault("paid", "false"));
            Backend.sendJson(ex, 200, Json.obj("paid", paid));
        }
    }
}
