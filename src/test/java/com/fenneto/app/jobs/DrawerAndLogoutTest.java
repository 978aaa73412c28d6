package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.LaunchActivity;
import com.fenneto.app.activities.blog.BlogActivity;
import com.fenneto.app.activities.feed.FeedActivity;
import com.fenneto.app.activities.savedsearch.SavedSearchesActivity;
import com.fenneto.app.host.Start;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Drawer entries open their sections; logging out from the drawer ends the session. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class DrawerAndLogoutTest extends JobTest {
    private static final String OPEN_DRAWER = "click:navigationButton;wait:1000;";
    /** Back from the section returns to the feed that opened it. */
    private static final String LEAVE = "back;wait:500";

    @Test
    public void drawerEntriesOpenTheirSectionsAndLogOutEndsTheSession() throws Exception {
        Start app = new Start();
        assertEquals(FeedActivity.class, app.drive(backend.graphqlUrl, "", LOGIN).getClass());

        assertEquals(SavedSearchesActivity.class, app.play(OPEN_DRAWER + "click:Saved searches").getClass());
        assertEquals(FeedActivity.class, app.play(LEAVE).getClass());
        assertEquals(BlogActivity.class, app.play(OPEN_DRAWER + "click:Blog").getClass());
        assertEquals(FeedActivity.class, app.play(LEAVE).getClass());
        assertEquals("SettingsFragment", section(app.play(OPEN_DRAWER + "click:Settings")));
        assertEquals(FeedActivity.class, app.play(LEAVE).getClass());
        assertEquals("MyOrdersFragment", section(app.play(OPEN_DRAWER + "click:Orders")));
        assertEquals(FeedActivity.class, app.play(LEAVE).getClass());
        // Favourites replaces the feed (the feed finishes): it is the task's root, with the drawer.
        Activity home = app.play(OPEN_DRAWER + "click:Favourites");
        assertEquals("FavoritesFragment", section(home));
        // The toolbar shows the section's own title, not the app's name.
        assertEquals("Favourites", ((TextView) home.findViewById(com.fenneto.app.R.id.title)).getText().toString());

        assertEquals(LaunchActivity.class, app.play(OPEN_DRAWER + "click:Log out").getClass());
        // One welcome screen: closing the app from it leaves no second one under it.
        assertTrue(app.play("back;click:Yes").isFinishing());
        // Started again from the launcher, the app no longer has a session: the welcome screen.
        assertEquals(LaunchActivity.class, new Start().drive(backend.graphqlUrl, "", "").getClass());
    }

    /** The name of the fragment HomeActivity shows. */
    private static String section(Activity activity) {
        assertEquals(HomeActivity.class, activity.getClass());
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).isVisible()) return fragments.get(i).getClass().getSimpleName();
        }
        return "";
    }
}
