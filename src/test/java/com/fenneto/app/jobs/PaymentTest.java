package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.activities.paymentfailure.PaymentFailureActivity;
import com.fenneto.app.activities.paymentsuccess.PaymentSuccessActivity;
import com.fenneto.app.host.BackendProcess;
import com.fenneto.app.host.Start;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The payment screen shows the server's payment methods, the price breakdown and the total; Pay opens the payment page,
 * whose billing stand-in answers unpaid (the failure screen, back to the cart); switched to paid by this test, the
 * same Pay ends on the success screen and the server holds the order.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PaymentTest extends JobTest {

    @BeforeClass
    public static void startBackendWithBillingSwitch() throws Exception {
        backend.close();
        backend = new BackendProcess("--test-admin", "true");
    }

    @Test
    public void payingUnpaidFailsBackToTheCartAndPaidMakesTheOrder() throws Exception {
        String token = CartTest.post("{\"query\":\"mutation{login(input:{emailAddress:\\\"alice@example.com\\\",password:\\\"alice-password\\\"}){tokens{accessToken{token}}}}\"}", null)
                .replaceAll("(?s).*\"token\":\"([^\"]+)\".*", "$1");
        CartTest.post("{\"query\":\"mutation{addToCart(input:{productId:\\\"107\\\"}){clientMutationId}}\"}", token);

        Start app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/checkout-payment", LOGIN + ";wait:2000");
        assertTrue(app.texts().toString(), app.texts().contains("Credit card") && app.texts().contains("$54.99")
                && app.texts().contains("Shipping") && app.texts().contains("$18.99"));

        // The stand-in answers unpaid: the failure screen, whose button leads back to the cart.
        assertEquals(PaymentFailureActivity.class, app.play("click:submitButton;wait:1500").getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Payment failed"));
        assertEquals(HomeActivity.class, app.play("click:cartButton;wait:1500").getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Coastline"));

        // Switched to paid, the same payment link ends on the success screen and the server made the order.
        billing(true);
        assertEquals(PaymentSuccessActivity.class, app.drive(backend.graphqlUrl, "https://shop.example/checkout-payment", "wait:2000;click:submitButton;wait:1500").getClass());
        String orders = CartTest.post("{\"query\":\"{orders(type:BOUGHT){nodes{cartGroup{items{... on Product{id}}}}} viewer{shoppingCart{groups{id}}}}\"}", token);
        assertTrue(orders, orders.contains("{\"id\":\"107\"}") && orders.contains("\"groups\":[]"));
    }

    private static void billing(boolean paid) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.graphqlUrl.replace("/graphql", "/__test/billing?paid=" + paid)).openConnection();
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());
    }
}
