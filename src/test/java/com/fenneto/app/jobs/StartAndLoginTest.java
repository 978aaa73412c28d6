package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenneto.app.LaunchActivity;
import com.fenneto.app.activities.feed.FeedActivity;
import com.fenneto.app.host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * S1, A2, F1 and S5: from the launcher to the welcome screen, a refused password, then logging in to the feed; the
 * session heartbeat and the analytics events of the launch and the login reach the backend.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartAndLoginTest extends JobTest {

    @Test
    public void theWelcomeScreenLogsInAfterAWrongPassword() throws Exception {
        Start app = new Start();
        assertEquals(LaunchActivity.class, app.drive(backend.graphqlUrl, "", "").getClass());
        Activity top = app.play("click:loginButton;type:userNameInput=alice@example.com;type:passwordInput=wrong-password;click:loginButton");
        assertEquals(LaunchActivity.class, top.getClass());
        top = app.play("type:passwordInput=alice-password;click:loginButton");
        assertEquals(FeedActivity.class, top.getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Maple & Co"));
        assertTrue(backend.output.toString(), backend.output.contains("event from u1: login"));
        assertTrue(backend.output.toString(), backend.output.stream().anyMatch(line -> line.startsWith("heartbeat from ")));
    }
}
