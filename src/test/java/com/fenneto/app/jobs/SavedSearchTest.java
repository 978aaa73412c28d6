package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenneto.app.R;
import com.fenneto.app.SwipeHelper;
import com.fenneto.app.activities.feed.FeedActivity;
import com.fenneto.app.activities.savedsearch.SavedSearchesActivity;
import com.fenneto.app.host.Start;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * A saved search is added with a category picked through the category tree, a size, a
 * notification level and a price; it is listed, edited, opened and deleted (No at the confirmation keeps it).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SavedSearchTest extends JobTest {
    private static final String LIST = "https://shop.example/saved-searches";

    @Test
    public void aSavedSearchIsAddedEditedOpenedAndDeleted() throws Exception {
        Start app = new Start();
        assertEquals(SavedSearchesActivity.class, app.drive(backend.graphqlUrl, LIST, LOGIN + ";wait:500").getClass());

        // Add: the category tree narrows Women > Clothing; size M, no notifications, at most 100.
        app.play("click:noResultsButton;click:categoriesButton;wait:300");
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Women", "Men", "Kids")));
        app.play("click:Women;wait:300");
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Clothing", "Shoes")));
        // Its search finds the last level below it; cleared, it lists the subcategories again.
        app.play("type:categorySearch=dre;wait:300");
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Dresses", "Women > Clothing")));
        app.play("type:categorySearch=sho;wait:300");
        assertTrue(app.texts().toString(), app.texts().contains("Shoes") && app.texts().stream().noneMatch(t -> t.contains("null")));
        app.play("type:categorySearch=;wait:300;click:Clothing;wait:300;click:All;wait:300;type:ssLabel=My dresses;click:sizesButton;wait:300;click:M;click:btnSubmit;"
                + "click:notifButton;click:notifOptionNever;type:edMaxPrice=100;ime:edMaxPrice;click:btnSearch;wait:1500");
        assertEquals(FeedActivity.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Lakeside"));
        assertFalse(app.texts().toString(), app.texts().contains("Maple & Co"));

        // Edit: the editor shows what was saved; a maximum of 20 leaves no matching product.
        app.drive(backend.graphqlUrl, LIST, "wait:500");
        app.play("click:My dresses;wait:300");
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("My dresses", "Clothing", "M", "100")));
        app.play("type:edMaxPrice=20;ime:edMaxPrice;click:btnSearch;wait:1500");
        assertEquals(FeedActivity.class, app.current().getClass());
        assertFalse(app.texts().toString(), app.texts().contains("Lakeside"));

        // Open from the row's search button, then delete: No keeps the search, Yes removes it.
        app.drive(backend.graphqlUrl, LIST, "wait:500");
        swipeButton(app, 1);
        app.play("wait:1000");
        assertEquals(FeedActivity.class, app.current().getClass());
        app.drive(backend.graphqlUrl, LIST, "wait:500");
        swipeButton(app, 0);
        app.play("click:No;wait:500");
        assertTrue(app.texts().toString(), app.texts().contains("My dresses"));
        swipeButton(app, 0);
        app.play("click:Yes;wait:1000");
        assertFalse(app.texts().toString(), app.texts().contains("My dresses"));

        // The sizes sheet made again as the screen turns still hands a size to a new search.
        app.play("click:noResultsButton;click:sizesButton;wait:300;rotate;click:M;click:btnSubmit");
        assertTrue(app.texts().toString(), app.texts().contains("M"));
    }

    /** Taps the given button under the list's first row, as a left swipe uncovers them. */
    private static void swipeButton(Start app, int index) throws Exception {
        RecyclerView list = app.current().findViewById(R.id.rvSavedSearch);
        ItemTouchHelper touch = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) touch = (ItemTouchHelper) list.getItemDecorationAt(i);
        }
        java.lang.reflect.Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        SwipeHelper helper = (SwipeHelper) callback.get(touch);
        List<SwipeHelper.UnderlayButton> buttons = new ArrayList<>();
        helper.instantiateUnderlayButton(list.findViewHolderForAdapterPosition(0), buttons);
        SwipeHelper.UnderlayButton button = buttons.get(index);
        button.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)), new RectF(0, 0, 100, 100), 0);
        button.onClick(50, 50);
    }
}
