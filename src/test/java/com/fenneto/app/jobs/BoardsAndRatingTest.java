package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.fenneto.app.R;
import com.fenneto.app.host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * B2 and B7: Alice makes a board from the sheet a favourite opens, puts a second favourite on it,
 * finds both in her favourites; the rate-the-app prompt waits for her seventh favourite.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BoardsAndRatingTest extends JobTest {

    @Test
    public void aBoardIsMadeFilledAndListedAndTheSeventhFavouriteAsksForARating() throws Exception {
        Start app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/product/106",
                LOGIN + ";click:favorite_count;click:add_board;type:title_input=Denim days;click:submit_button");

        app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/product/107", "click:favorite_count;click:Denim days");
        assertEquals("Added to board: Denim days", ShadowToast.getTextOfLatestToast());
        assertFalse(ratingShown());

        app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/favorites", "wait:500");
        assertTrue(app.texts().toString(), app.texts().contains("Denim days"));
        app.play("click:Denim days;wait:500");
        // The board's products: the jeans and the rain jacket, by their brands.
        assertTrue(app.texts().toString(), app.texts().contains("Denimwork"));
        assertTrue(app.texts().toString(), app.texts().contains("Coastline"));

        // Two favourites so far; favouriting and unfavouriting the hoodie adds four more, the
        // seventh brings the prompt.
        app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/product/108",
                "click:favorite_count;click:favorite_count;click:favorite_count;click:favorite_count;"
                        + "click:favorite_count;click:favorite_count;click:favorite_count;click:favorite_count");
        assertFalse(ratingShown());
        app.play("click:favorite_count");
        assertTrue(ratingShown());
    }

    private static boolean ratingShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.rate_btn_positive) != null) return true;
        }
        return false;
    }
}
