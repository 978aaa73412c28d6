package com.fenneto.app.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenneto.app.fragment.ProductReactivateShareFragment;
import com.fenneto.app.fragment.addtooutlet.OutletConfirmedFragment;
import com.fenneto.app.host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * The seller picks a listing for the next outlet and the confirmation shows, and the listing is
 * no longer offered. Her expired $30.00 shirt is reactivated from its product screen with 10%
 * off, the share step shows her closet's link, and her closet lists it at $27.00 (a tall screen shows all its tiles).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp")
public class OutletAndReactivationTest extends JobTest {

    @Test
    public void aListingGoesToTheOutletAndAnExpiredOneIsReactivatedCheaper() throws Exception {
        Start app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/add-to-outlet", LOGIN);
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("$18.00", "$14.40")));
        app.play("item:recyclerView=1;click:Add to outlet;wait:1000");
        assertTrue(app.texts().toString(), visible(app, OutletConfirmedFragment.class));
        // "Go to profile" shows within the screen (the home frame keeps its bottom above the edge).
        int[] at = new int[2]; android.view.View profile = app.current().findViewById(com.fenneto.app.R.id.wardrobeButton); profile.getLocationInWindow(at);
        assertTrue("Go to profile ends at " + (at[1] + profile.getHeight()), profile.isShown() && at[1] + profile.getHeight() <= app.current().getWindow().getDecorView().getHeight());
        // "See the outlet" lists the running outlet's products (seed: $22.00 and $45.00) at 20% off, not the next one's.
        app.play("click:See the outlet;wait:1000");
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("$17.60", "$36.00")) && !app.texts().contains("$18.00"));
        app.drive(backend.graphqlUrl, "https://shop.example/add-to-outlet", "");
        assertFalse(app.texts().toString(), app.texts().contains("$18.00"));

        app.drive(backend.graphqlUrl, "https://shop.example/product/204", "");
        app.play("click:Reactivate;wait:500");
        // The shirt comes selected: its tile's overlay shows the mark (a tint with a badge), not an empty frame.
        android.view.ViewGroup mark = (android.view.ViewGroup) ((android.view.ViewGroup) app.current().findViewById(com.fenneto.app.R.id.overlay)).getChildAt(0);
        assertTrue("the selected tile shows no mark", mark.isShown() && mark.getBackground() != null && mark.getChildCount() > 0);
        app.play("click:nextButton;wait:500;click:nextButton;wait:1000");
        assertTrue(app.texts().toString(), visible(app, ProductReactivateShareFragment.class) && app.texts().contains("https://shop.example/en/user/1"));
        app.play("click:nextButton;wait:1000");
        assertTrue(app.texts().toString(), app.texts().contains("$27.00") && !app.texts().contains("$30.00"));
    }

    private static boolean visible(Start app, Class<?> fragment) {
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f) && f.isVisible()) return true;
        }
        return false;
    }
}
