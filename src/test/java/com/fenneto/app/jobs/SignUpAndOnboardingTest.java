package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.fenneto.app.LaunchActivity;
import com.fenneto.app.OnboardingActivity;
import com.fenneto.app.activities.feed.FeedActivity;
import com.fenneto.app.host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** A3 and O1: sign up (a missing buy/sell intent keeps the form), then onboarding pages to the feed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignUpAndOnboardingTest extends JobTest {

    @Test
    public void signingUpLeadsThroughOnboardingToTheFeed() throws Exception {
        Start app = new Start();
        assertEquals(LaunchActivity.class, app.drive(backend.graphqlUrl, "", "").getClass());
        Activity top = app.play("click:registerButton;type:firstNameTextInput=Dana;type:lastNameTextInput=Reed;"
                + "type:emailTextInput=dana@example.com;type:passwordTextInput=dana-password;click:registerButton");
        assertEquals("no intent chosen: the form stays", LaunchActivity.class, top.getClass());
        top = app.play("click:I want to sell;click:registerButton");
        assertEquals(OnboardingActivity.class, top.getClass());
        top = app.play(ONBOARDING);
        assertEquals(FeedActivity.class, top.getClass());
    }

    /** Intro pages, language, a size, a category, newsletter, then the 4 s "optimizing" screen. */
    static final String ONBOARDING = "click:welcomeButton;click:welcomeButton;click:welcomeButton;"
            + "click:btnEng;click:btnNext;"
            + "click:Women's clothing;click:M;click:btnSave;click:btnNext;"
            + "click:Women;click:btnNext;"
            + "click:continueButton;wait:5000";
}
