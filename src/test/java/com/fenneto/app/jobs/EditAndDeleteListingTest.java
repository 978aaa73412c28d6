package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenneto.app.host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * The seller edits her listing from its product screen: the form goes on to the price step
 * with the server's recommendation, the new price is saved and shows in her closet; then she
 * removes another listing from her closet and it is gone (a tall screen shows the closet's four tiles).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp")
public class EditAndDeleteListingTest extends JobTest {

    @Test
    public void aListingIsRepricedThenAnotherRemoved() throws Exception {
        boolean[] down = {false};
        String endpoint = network(body -> down[0] && body.contains("\"operationName\":\"EditProductRequirements\""));
        Start app = new Start();
        app.drive(endpoint, "https://shop.example/product/102", LOGIN);

        app.play("click:Edit;wait:500;click:Next: price;wait:500");
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("A fair price: similar items sell for about this much.", "Dresses, Good, Lakeside")));

        app.play("focus:price;type:price=19;click:Next: parcel size;click:Save changes;wait:1000");
        assertTrue(app.texts().toString(), app.texts().contains("$19.00") && !app.texts().contains("$25.00"));

        // The closet's fourth listing, the $12.00 sweater, removed from its menu.
        app.play("click:favorite#4;click:Remove product;click:Yes;wait:1000");
        assertFalse(app.texts().toString(), app.texts().contains("$12.00"));
        assertEquals(app.texts().toString(), 3, app.texts().stream().filter(t -> t.matches("\\$\\d+\\.00")).count());

        // The edit form made anew with its activity (the device turned) still shows its listing.
        app.drive(endpoint, "https://shop.example/product/102", "");
        app.play("click:Edit;wait:500");
        app.current().recreate();
        until(app, () -> app.texts().containsAll(java.util.List.of("Edit listing", "Summer dress", "Lakeside")));
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Edit listing", "Summer dress", "Lakeside")));

        // The listing fails to load for its edit form (the network drops that request): she is told, and no empty form stays.
        down[0] = true;
        app.drive(endpoint, "https://shop.example/product/102", "");
        app.play("click:Edit;wait:500");
        assertEquals("Something went wrong. Please try again.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(app.texts().toString(), app.texts().contains("Edit listing"));
    }
}
