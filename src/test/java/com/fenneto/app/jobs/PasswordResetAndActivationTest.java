package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ca.torratec.app.authentication.ui.login.LoginFragment;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.LaunchActivity;
import com.fenneto.app.OnboardingActivity;
import com.fenneto.app.activities.feed.FeedActivity;
import com.fenneto.app.data.providers.UserProvider;
import com.fenneto.app.fragment.ActivateAccountFragment;
import com.fenneto.app.fragment.ResetPasswordFragment;
import com.fenneto.app.host.Start;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** A4 and A5: a forgotten password is reset from the mailed link; the activation link confirms the email address. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class PasswordResetAndActivationTest extends JobTest {

    @Test
    public void theActivationLinkConfirmsTheEmailAndTheResetLinkSetsANewPassword() throws Exception {
        Start app = new Start();
        app.drive(backend.graphqlUrl, "", "click:registerButton;type:firstNameTextInput=Erin;type:lastNameTextInput=Hale;"
                + "type:emailTextInput=erin@example.com;type:passwordTextInput=erin-password;click:I want to buy;click:registerButton");
        assertEquals(FeedActivity.class, app.play(SignUpAndOnboardingTest.ONBOARDING).getClass());
        assertTrue(!Boolean.TRUE.equals(UserProvider.getInstance().getCurrentUser().activated));
        String link = backend.mailLink("erin@example.com", "activate");
        assertNotNull("the server sent no activation mail", link);

        Activity top = app.drive(backend.graphqlUrl, link, "");
        assertEquals(HomeActivity.class, top.getClass());
        assertEquals(ActivateAccountFragment.class, shown(top).getClass());
        assertEquals("Verification email completed", ShadowToast.getTextOfLatestToast());
        assertEquals(Boolean.TRUE, UserProvider.getInstance().getCurrentUser().activated);

        // Logged out, the same app then resets a forgotten password.
        assertEquals(LaunchActivity.class, app.play("click:btnFeed;click:navigationButton;wait:1000;click:Log out").getClass());
        app.play("click:loginButton;click:forgetPassword;type:forgetPasswordInput=carol@example.com;click:loginButton");
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().contains("We sent you an email with a link to reset your password."));
        link = backend.mailLink("carol@example.com", "reset-password");
        assertNotNull("the server sent no reset mail", link);

        top = app.drive(backend.graphqlUrl, link, "");
        assertEquals(ResetPasswordFragment.class, shown(top).getClass());
        top = app.play("type:txt_password=carol-new-pass;type:txt_password_repeat=carol-new-pass;click:password_reset_btn");
        assertEquals(LoginFragment.class, shown(top).getClass());

        top = app.play("type:userNameInput=carol@example.com;type:passwordInput=carol-password;click:loginButton");
        assertEquals("the old password is refused", LaunchActivity.class, top.getClass());
        top = app.play("type:passwordInput=carol-new-pass;click:loginButton");
        assertEquals(OnboardingActivity.class, top.getClass());
    }

    private static Fragment shown(Activity activity) {
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) if (fragments.get(i).isVisible()) return fragments.get(i);
        throw new AssertionError("no fragment shows on " + activity);
    }
}
