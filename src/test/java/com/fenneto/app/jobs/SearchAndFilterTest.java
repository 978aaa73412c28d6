package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenneto.app.activities.feed.FeedActivity;
import com.fenneto.app.activities.search.SearchActivity;
import com.fenneto.app.host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Search suggestions, people and a product search that narrows the feed; a price filter narrows the feed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class SearchAndFilterTest extends JobTest {

    @Test
    public void searchAndAMaximumPriceNarrowTheFeed() throws Exception {
        Start app = new Start();
        assertEquals(FeedActivity.class, app.drive(backend.graphqlUrl, "", LOGIN).getClass());
        assertTrue(app.texts().contains("Maple & Co"));

        assertEquals(SearchActivity.class, app.play("click:searchBar;type:searchInput=maple;wait:500").getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Maple & Co"));

        // The viewer's own row offers no follow button; after the screen turns, the rebuilt tabs still answer.
        app.play("click:People;type:searchInput=ali;wait:500");
        assertTrue(app.texts().toString(), app.texts().contains("alicecloset") && !app.texts().contains("Follow"));
        app.play("rotate;type:searchInput=bob;wait:500");
        assertTrue(app.texts().toString(), app.texts().contains("bobsells"));

        app.play("click:Products;type:searchInput=jacket;wait:500");
        assertEquals(FeedActivity.class, app.play("ime:searchInput").getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Coastline"));
        assertFalse(app.texts().toString(), app.texts().contains("Maple & Co"));

        app.play("click:clearIcon");
        assertTrue(app.texts().toString(), app.texts().contains("$60.00"));
        assertEquals(FeedActivity.class, app.play("click:filterButton;type:edMaxPrice=20;ime:edMaxPrice;click:btnApplyFilter").getClass());
        // Denimwork (listed $22.00) sells at its outlet price, under the limit.
        assertTrue(app.texts().toString(), app.texts().contains("$12.00") && app.texts().contains("$17.60"));
        assertFalse(app.texts().toString(), app.texts().contains("$60.00"));
        // The Outlet switch (the price back to its top) lists only the running outlet's two products (seed: bob's 106 and 107, 20% off).
        app.play("click:filterButton;type:edMaxPrice=500;ime:edMaxPrice;click:isOutlet;click:btnApplyFilter");
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("$17.60", "$36.00")) && !app.texts().contains("$12.00"));
        // A minimum of 30 (the Outlet switch off again) leaves out the $12.00 one; the lower end back at zero lists it again.
        app.play("click:filterButton;click:isOutlet;type:edMinPrice=30;ime:edMinPrice;click:btnApplyFilter");
        assertFalse(app.texts().toString(), app.texts().contains("$12.00"));
        app.play("click:filterButton;type:edMinPrice=0;ime:edMinPrice;click:btnApplyFilter");
        assertTrue(app.texts().toString(), app.texts().contains("$12.00"));

        // The search tabs take the app's tab style, whose labels are shown as written, not in capitals.
        app.play("click:searchBar");
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>(java.util.List.of(app.current().findViewById(com.fenneto.app.R.id.tabLayout)));
        String shown = null;
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (v instanceof android.widget.TextView && "Products".contentEquals(((android.widget.TextView) v).getText())) {
                android.widget.TextView label = (android.widget.TextView) v;
                shown = label.getTransformationMethod() == null ? label.getText().toString() : label.getTransformationMethod().getTransformation(label.getText(), label).toString();
            }
            if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        assertEquals("Products", shown);
    }
}
