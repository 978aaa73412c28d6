package com.fenneto.app.jobs;

import static org.junit.Assert.assertTrue;

import com.fenneto.app.host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** From the sold tab of her orders alice opens a sold order, creates its shipping label, reads
 * what to do with the parcel and marks it shipped. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShipOrderTest extends JobTest {

    @Test
    public void theSellerCreatesTheLabelAndShips() throws Exception {
        Start app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/orders?tab=sold", "");
        app.play(LOGIN + ";wait:2000;click:Not shipped yet;wait:2000");
        assertTrue(app.texts().toString(), app.texts().contains("ORD-12"));
        app.play("click:Create shipping label;wait:2000");
        assertTrue(app.texts().toString(), app.texts().contains("Mark item as shipped"));
        // The label screen tells her what to do with the parcel (the shipper's instructions).
        app.play("click:Download the shipping label;wait:1500");
        assertTrue(app.texts().toString(), app.texts().contains("Print the prepaid label we send you and drop the parcel at any post office"));
        // Its download button opens the backend's label page in the browser: the order's tracking code and both addresses.
        app.play("click:downloadButton;wait:1500");
        String label = app.browsed.get(app.browsed.size() - 1), code = label.substring(label.lastIndexOf('/') + 1);
        String page = new String(new java.net.URL(label).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(label, label.startsWith(backend.graphqlUrl.replace("/graphql", "/orders/12/label/TRK12")) && page.contains("Tracking code: <b>" + code + "</b>"));
        app.play("back;wait:1000;click:Mark item as shipped;wait:2000");
        assertTrue(app.texts().toString(), app.texts().contains("Item shipped"));
        assertTrue(app.texts().toString(), app.texts().contains("Get shipping label"));
    }
}
