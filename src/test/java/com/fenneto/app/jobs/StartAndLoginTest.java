package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ca.torratec.app.authentication.ui.login.LoginFragment;

import com.fenneto.app.LaunchActivity;
import com.fenneto.app.activities.feed.FeedActivity;
import com.fenneto.app.host.Start;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The log-in link opens the log-in form from a cold start (the welcome
 * screen is started once, not a second time over it), a refused password, then logging in to the
 * feed (also when the translations then fail to load); the session heartbeat and the analytics events of the launch and the login reach the
 * backend, and a scroll of the feed sends its product impressions in a batch.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartAndLoginTest extends JobTest {

    @Test
    public void theLoginLinkOpensTheFormThatLogsInAfterAWrongPassword() throws Exception {
        boolean[] down = {false};
        String endpoint = network(body -> down[0] && body.contains("LegacyGetTranslations"));
        Start app = new Start();
        Activity top = app.drive(endpoint, "https://shop.example/en/login", "");
        assertEquals(LaunchActivity.class, top.getClass());
        assertEquals(LoginFragment.class, shown(top).getClass());
        top = app.play("type:userNameInput=alice@example.com;type:passwordInput=wrong-password;click:loginButton");
        assertEquals(LaunchActivity.class, top.getClass());
        // The translations, loaded at the start, fail to load again after the login: the login goes on with them.
        down[0] = true;
        top = app.play("type:passwordInput=alice-password;click:loginButton");
        assertEquals(FeedActivity.class, top.getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Maple & Co"));
        assertTrue(backend.output.toString(), backend.output.contains("event from u1: login"));
        assertTrue(backend.output.toString(), backend.output.stream().anyMatch(line -> line.startsWith("heartbeat from ")));
        // A finger's scroll of the feed by a row: the impressions of the rows it passed go in a batch.
        app.play("scroll:products=245");
        until(app, () -> backend.output.stream().anyMatch(line -> line.startsWith("event batch from u1: ")));
        assertTrue(backend.output.toString(), backend.output.stream().anyMatch(line -> line.startsWith("event batch from u1: ")));
    }

    private static Fragment shown(Activity activity) {
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) if (fragments.get(i).isVisible()) return fragments.get(i);
        throw new AssertionError("no fragment shows on " + activity);
    }
}
