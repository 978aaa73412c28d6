package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.LaunchActivity;
import com.fenneto.app.OnboardingActivity;
import com.fenneto.app.activities.feed.FeedActivity;
import com.fenneto.app.host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Sign up (a missing buy/sell intent keeps the form), then onboarding pages to the feed;
 * the language and the two sizes picked there are the account's in settings.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignUpAndOnboardingTest extends JobTest {

    @Test
    public void signingUpLeadsThroughOnboardingToTheFeedAndKeepsItsChoices() throws Exception {
        Start app = new Start();
        assertEquals(LaunchActivity.class, app.drive(backend.graphqlUrl, "", "").getClass());
        Activity top = app.play("click:registerButton;type:firstNameTextInput=Nora;type:lastNameTextInput=Reed;"
                + "type:emailTextInput=nora@example.com;type:passwordTextInput=nora-password;click:registerButton");
        assertEquals("no intent chosen: the form stays", LaunchActivity.class, top.getClass());
        top = app.play("click:I want to sell;click:registerButton");
        assertEquals(OnboardingActivity.class, top.getClass());
        top = app.play("click:welcomeButton;click:welcomeButton;click:welcomeButton;"
                + "click:btnFr;click:btnNext#1;"
                + "click:Women's clothing;click:S;click:L;click:btnSave;click:btnNext#1;"
                + "click:Women;click:btnNext#1;"
                + "click:continueButton;wait:5000");
        assertEquals(FeedActivity.class, top.getClass());

        // Settings show the language and the sizes the onboarding saved.
        assertEquals(HomeActivity.class, app.drive(backend.graphqlUrl, "https://shop.example/settings", "").getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Français, CA"));
        assertTrue(app.texts().toString(), app.texts().contains("S, L"));
    }

    /**
     * Intro pages, language, a size, a category, newsletter, then the 4 s "optimizing" screen. Next
     * is the shown one (#1): the pages beside it stay added, and their Next has the same id.
     */
    static final String ONBOARDING = "click:welcomeButton;click:welcomeButton;click:welcomeButton;"
            + "click:btnEng;click:btnNext#1;"
            + "click:Women's clothing;click:M;click:btnSave;click:btnNext#1;"
            + "click:Women;click:btnNext#1;"
            + "click:continueButton;wait:5000";
}
