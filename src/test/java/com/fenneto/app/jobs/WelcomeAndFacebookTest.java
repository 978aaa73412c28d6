/*
 * Starts the app with no login and checks the welcome carousel, its two web links and two Facebook
 * sign-ins. The email used by each sign-in is set through the system property
 * standin.facebook.email. The @After method clears that property so later tests in the same JVM do
 * not see it. The second sign-in starts from the welcome screen that logging out returns to.
 */
package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.fenneto.app.LaunchActivity;
import com.fenneto.app.OnboardingActivity;
import com.fenneto.app.activities.WebViewActivity;
import com.fenneto.app.activities.feed.FeedActivity;
import com.fenneto.app.host.Start;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The welcome carousel turns its translated slides and opens its terms and privacy links; Facebook sign-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class WelcomeAndFacebookTest extends JobTest {

    @Test
    public void theCarouselTurnsItsLinksOpenTheWebViewAndFacebookSignsIn() throws Exception {
        Start app = new Start();
        // An empty login leaves the app on LaunchActivity, showing the first slide.
        assertEquals(LaunchActivity.class, app.drive(backend.graphqlUrl, "", "").getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Buy and sell pre-loved clothes"));
        // Two waits of 5.5 s let the carousel move on. The checks then need a later slide shown
        // and the first one gone.
        app.play("wait:5500;wait:5500");
        assertTrue(app.texts().toString(), app.texts().contains("Sell your closet in minutes"));
        assertFalse(app.texts().toString(), app.texts().contains("Buy and sell pre-loved clothes"));

        Activity top = app.play("link:Terms and conditions");
        assertEquals(WebViewActivity.class, top.getClass());
        // The WebView shadow records the last URL it was asked to load, so this check needs no
        // network.
        assertEquals("https://shop.example/terms-and-conditions-buyer", shadowOf((WebView) top.findViewById(com.fenneto.app.R.id.webview)).getLastLoadedUrl());
        top = app.play("back;link:Privacy policy");
        assertEquals("https://shop.example/privacy-policy", shadowOf((WebView) top.findViewById(com.fenneto.app.R.id.webview)).getLastLoadedUrl());

        System.setProperty("standin.facebook.email", "alice@example.com");
        // The backend already has an account for alice, so her sign-in goes straight to the feed.
        assertEquals(FeedActivity.class, app.play("back;click:btnFacebook").getClass());
        // The one-second wait lets the navigation menu open before "Log out" is clicked.
        assertEquals(LaunchActivity.class, app.play("click:navigationButton;wait:1000;click:Log out").getClass());

        System.setProperty("standin.facebook.email", "frank@example.com");
        // frank has no account, so the backend creates one and takes the first name from the part
        // before "@". The app then shows onboarding with that name in the greeting.
        assertEquals(OnboardingActivity.class, app.play("click:btnFacebook").getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Welcome, frank!"));
    }

    @After
    public void forgetTheSignInAccount() {
        System.clearProperty("standin.facebook.email");
    }
}
