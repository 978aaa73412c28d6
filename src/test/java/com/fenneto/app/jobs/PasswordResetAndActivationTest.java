/*
 * Drives the app end to end against a running backend for three account mail flows: resetting a
 * password from a mailed link, asking for a reset inside the app, and confirming a new account's
 * email from its activation link. The test posts a signed GraphQL request directly to the backend
 * to stand in for the website form, then reads the links the backend mailed. It steps one shared
 * Start instance through the screens and checks the top activity or visible fragment after each
 * step. The steps depend on each other, so their order matters: later logins and the mail count
 * rely on the earlier ones.
 */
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

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The mailed reset link opens the reset form from a cold start and sets a new password;
 * the activation link confirms the email address; a forgotten password asked for in the app sends
 * the mail.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class PasswordResetAndActivationTest extends JobTest {

    /**
     * One app instance runs every step, so each assertion depends on the screen and backend state
     * the previous steps left behind.
     */
    @Test
    public void theResetLinkSetsANewPasswordAndTheActivationLinkConfirmsTheEmail() throws Exception {
        // Carol asked for a new password on the website; she opens the mailed link with the app closed.
        forgotPasswordOnTheWebsite("carol@example.com");
        // The backend returns the link it mailed to this address for the given mail kind, or null
        // if it sent none.
        String link = backend.mailLink("carol@example.com", "reset-password");
        assertNotNull("the server sent no reset mail", link);
        Start app = new Start();
        // The app is not yet running, so the link is handled from a cold start; the empty script
        // only waits for the first screen.
        Activity top = app.drive(backend.graphqlUrl, link, "");
        assertEquals(ResetPasswordFragment.class, shown(top).getClass());
        top = app.play("type:txt_password=carol-new-pass;type:txt_password_repeat=carol-new-pass;click:password_reset_btn");
        assertEquals(LoginFragment.class, shown(top).getClass());
        top = app.play("type:userNameInput=carol@example.com;type:passwordInput=carol-password;click:loginButton");
        // The login is refused, so the app stays on the launch screen rather than moving on.
        assertEquals("the old password is refused", LaunchActivity.class, top.getClass());

        // Asked for in the app, the mail is sent too.
        app.play("click:Confirm;click:forgetPassword;type:forgetPasswordInput=carol@example.com;click:loginButton");
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().contains("We sent you an email with a link to reset your password."));
        // Two reset mails are expected: one from the website request at the start and one from the
        // in-app request just made.
        assertEquals(2, backend.output.stream().filter(line -> line.startsWith("mail to carol@example.com (reset-password)")).count());

        // Confirm closes the sent-mail dialog and back leaves the forgot form, so the new password
        // is typed into the normal login form.
        top = app.play("click:Confirm;back;type:userNameInput=carol@example.com;type:passwordInput=carol-new-pass;click:loginButton");
        assertEquals(OnboardingActivity.class, top.getClass());
        assertEquals(FeedActivity.class, app.play(SignUpAndOnboardingTest.ONBOARDING).getClass());
        assertEquals(LaunchActivity.class, app.play("click:navigationButton;wait:1000;click:Log out").getClass());

        // A new account confirms its email address from the activation link.
        app.play("click:registerButton;type:firstNameTextInput=Erin;type:lastNameTextInput=Hale;"
                + "type:emailTextInput=erin@example.com;type:passwordTextInput=erin-password;click:I want to buy;click:registerButton");
        assertEquals(FeedActivity.class, app.play(SignUpAndOnboardingTest.ONBOARDING).getClass());
        // A null flag counts as not activated, because only Boolean.TRUE passes the equals check.
        assertTrue(!Boolean.TRUE.equals(UserProvider.getInstance().getCurrentUser().activated));
        link = backend.mailLink("erin@example.com", "activate");
        assertNotNull("the server sent no activation mail", link);

        // Opening the activation link while Erin is still signed in brings up the home screen with
        // the activation fragment.
        top = app.drive(backend.graphqlUrl, link, "");
        assertEquals(HomeActivity.class, top.getClass());
        assertEquals(ActivateAccountFragment.class, shown(top).getClass());
        assertEquals("Verification email completed", ShadowToast.getTextOfLatestToast());
        assertEquals(Boolean.TRUE, UserProvider.getInstance().getCurrentUser().activated);
        // Turned, the device rebuilds the activation screen.
        assertEquals(ActivateAccountFragment.class, shown(app.play("rotate")).getClass());
    }

    /** The website's "forgot password" form: the same signed request as the app's, which makes the server mail the link. */
    private static void forgotPasswordOnTheWebsite(String email) throws Exception {
        // These exact bytes are both hashed for the digest and written as the body, so the digest
        // matches what the server receives.
        byte[] body = ("{\"operationName\":\"ForgotPassword\",\"variables\":{\"input\":{\"emailAddress\":\"" + email + "\"}},"
                + "\"query\":\"mutation ForgotPassword($input: ForgotPasswordInput!) { forgotPassword(input: $input) { emailAddress } }\"}")
                .getBytes(StandardCharsets.UTF_8);
        String type = "application/json; charset=utf-8";
        // The same Date value is sent as a header and included in the signed string; the two must
        // match.
        String date = java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME.format(java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC));
        String digest = "sha-256=" + Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(body));
        // The HMAC key is read from the environment and falls back to a built-in default when the
        // variable is unset.
        String key = System.getenv().getOrDefault("BACKEND_SIGNING_KEY", "local-dev-signing-key");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String signed = "(request-target): post /graphql\ncontent-type: " + type + "\ndate: " + date + "\ndigest: " + digest;
        String signature = Base64.getEncoder().encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8)));

        HttpURLConnection c = (HttpURLConnection) new URL(backend.graphqlUrl).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        c.setRequestProperty("Date", date);
        c.setRequestProperty("Digest", digest);
        c.setRequestProperty("signature", "keyId=\"android-default\",algorithm=\"hmac-sha256\",headers=\"(request-target) content-type date digest\",signature=\"" + signature + "\"");
        c.getOutputStream().write(body);
        // Reading the response code sends the request; any status other than 200 fails the test
        // before a mail is expected.
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    /**
     * Scans from the end of the fragment list and returns the last visible fragment, usually the
     * one most recently added.
     */
    private static Fragment shown(Activity activity) {
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) if (fragments.get(i).isVisible()) return fragments.get(i);
        // Fails the test if the activity has no visible fragment.
        throw new AssertionError("no fragment shows on " + activity);
    }
}
