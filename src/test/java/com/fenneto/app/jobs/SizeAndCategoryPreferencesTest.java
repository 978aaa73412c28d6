package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** From settings, a size added to the saved ones and a category added are held by the server and shown again. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SizeAndCategoryPreferencesTest extends JobTest {

    @Test
    public void addedSizeAndCategoryAreSavedAndShownWhenReopened() throws Exception {
        Start app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/settings", "");
        assertEquals(HomeActivity.class, app.play(LOGIN).getClass());
        assertTrue(app.texts().toString(), app.texts().contains("S, M"));

        // The size sheet starts from the saved sizes: adding L keeps S and M.
        app.play("click:setting_sizes;click:Women's clothing;click:L;click:btnSave;wait:500");
        assertTrue(app.texts().toString(), app.texts().contains("S, M, L"));
        app.play("click:btnNext;wait:500");
        assertTrue(app.texts().toString(), app.texts().contains("S, M, L"));

        app.play("click:setting_feed_preference;click:Men;click:btnNext;wait:500");
        assertTrue(app.texts().toString(), app.texts().contains("Women, Men"));

        app.play("click:setting_sizes");
        assertTrue(app.texts().toString(), app.texts().contains("S, M, L"));

        // The size sheet made again as the screen turns still adds a size.
        app.play("click:Women's clothing;rotate;click:XL;click:btnSave;wait:500");
        assertTrue(app.texts().toString(), app.texts().contains("S, M, L, XL"));
    }
}
