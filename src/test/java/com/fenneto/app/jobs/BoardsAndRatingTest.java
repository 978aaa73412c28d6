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
 * Alice makes a board from the sheet a favourite opens, puts a second favourite on it,
 * finds both in her favourites; the rate-the-app prompt waits for her seventh favourite. Her
 * Favourites board never offers the edit/delete menu, also once the list has scrolled.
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

        // Six more boards fill four rows; scrolled down and back, the Favourites card is bound
        // again into a card of her own board and must not offer that board's edit/delete menu.
        String[][] more = {{"105", "Beach"}, {"301", "Work"}, {"302", "Cabin"}, {"303", "Sport"}, {"303", "Gym"}, {"303", "Party"}};
        for (String[] m : more) {
            app = new Start();
            app.drive(backend.graphqlUrl, "https://shop.example/product/" + m[0], (m[1].equals("Gym") || m[1].equals("Party") ? "click:favorite_count;" : "")
                    + "click:favorite_count;click:add_board;type:title_input=" + m[1] + ";click:submit_button");
        }
        Start list = new Start();
        list.drive(backend.graphqlUrl, "https://shop.example/favorites", "");
        until(list, () -> list.texts().contains("Work"));
        assertFalse(menuShownOn(list, "Favourites"));
        list.play("scroll:recyclerView=600;scroll:recyclerView=-600");
        until(list, () -> list.texts().contains("Denim days"));
        assertFalse(menuShownOn(list, "Favourites"));
        assertTrue(menuShownOn(list, "Denim days"));
    }

    /** Whether the board card with this title shows its edit/delete menu. */
    private static boolean menuShownOn(Start app, String title) {
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>(java.util.List.of(app.current().getWindow().getDecorView()));
        while (!views.isEmpty()) {
            android.view.View v = views.poll(), label = v.findViewById(R.id.label);
            if (v.getId() == R.id.footer && label instanceof android.widget.TextView && title.contentEquals(((android.widget.TextView) label).getText())) {
                return v.findViewById(R.id.overflow).isShown();
            }
            if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        return false;
    }

    private static boolean ratingShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.rate_btn_positive) != null) return true;
        }
        return false;
    }
}
