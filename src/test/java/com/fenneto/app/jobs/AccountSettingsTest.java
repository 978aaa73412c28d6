/*
 * Drives the app through its settings screens with scripted steps and checks notification and
 * email preferences, phone verification, a rotation and account deletion. Each step starts from
 * the screen the step before it left, so the steps must run in this order. For example, the email
 * switch reads off only because of the toggle on the notifications screen before it. The helpers
 * read the state after each step: shown picks the fragment on top, firstSwitch reads that
 * fragment's switch, and lastSmsCode reads the code from the backend's log.
 */
package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.LaunchActivity;
import com.fenneto.app.data.providers.UserProvider;
import com.fenneto.app.fragment.VerifyPhoneNumberCodeFragment;
import com.fenneto.app.fragment.VerifyPhoneNumberFragment;
import com.fenneto.app.fragment.settings.SettingFragment;
import com.fenneto.app.fragment.settings.SettingsFragment;
import com.fenneto.app.host.Start;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** From the settings screen: notification preferences, phone verification, then account deletion. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountSettingsTest extends JobTest {

    @Test
    public void preferencesAreSavedThePhoneIsVerifiedAndTheAccountDeleted() throws Exception {
        Start app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/settings", "");
        assertEquals(HomeActivity.class, app.play(LOGIN).getClass());
        // Both preference screens show and save the same subscriptions. One turned off on the
        // notifications screen shows off on the email screen, and turned on there, shows on again.
        Activity top = app.play("click:Notifications preferences");
        assertTrue(app.texts().toString(), app.texts().contains("New chat messages"));
        assertTrue(firstSwitch(top).isChecked());
        app.play("click:toggle_switch;wait:500;back");

        top = app.play("click:Email preferences");
        assertTrue(app.texts().toString(), app.texts().contains("New chat messages"));
        assertFalse(firstSwitch(top).isChecked());
        app.play("click:toggle_switch;wait:500;back");

        top = app.play("click:Notifications preferences");
        assertTrue(firstSwitch(top).isChecked());
        app.play("back");

        // A wrong code is refused; the code sent verifies the phone.
        top = app.play("click:Phone;type:phone_input=604 555 1234;click:submitbutton");
        // The message argument is the latest toast, so a failure here shows what the app reported.
        assertEquals(ShadowToast.getTextOfLatestToast(), VerifyPhoneNumberCodeFragment.class, shown(top).getClass());
        assertEquals("We texted you a 6-digit code.", ShadowToast.getTextOfLatestToast());
        // An all-zero code stands for one that was never sent.
        top = app.play("type:hidden_edit_text=000000;click:submitbutton");
        assertEquals("The code is incorrect.", ShadowToast.getTextOfLatestToast());
        assertEquals(VerifyPhoneNumberFragment.class, shown(top).getClass());

        // Submitting again on the phone screen sends a fresh code, so the next step must read the
        // newest SMS line.
        top = app.play("click:submitbutton;wait:500");
        assertEquals(VerifyPhoneNumberCodeFragment.class, shown(top).getClass());
        top = app.play("type:hidden_edit_text=" + lastSmsCode() + ";click:submitbutton");
        assertEquals(SettingsFragment.class, shown(top).getClass());
        // The typed "604 555 1234" is stored without spaces and with the leading 1.
        assertEquals("16045551234", UserProvider.getInstance().getCurrentUser().phone);
        // Opened again, the phone screen shows the verified number without its country code 1.
        top = app.play("click:Phone");
        assertEquals("6045551234", ((com.fenneto.app.view.UWTextInputLayout) shown(top).requireView().findViewById(com.fenneto.app.R.id.phone_input)).getText().toString());
        app.play("back");

        // Turned while open, the personal info screen is made again from its setting.
        top = app.play("click:Personal info;rotate");
        assertEquals(SettingFragment.class, shown(top).getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Your first and last name, and the name others see on your closet."));
        app.play("back");

        // Deleting the account logs out, and its login then fails.
        assertEquals(LaunchActivity.class, app.play("click:Delete account;click:deleteOpt2;click:btnSubmitDelete").getClass());
        assertEquals(LaunchActivity.class, app.play(LOGIN).getClass());
        assertTrue(app.texts().toString(), app.texts().contains("The email address or password is incorrect."));
    }

    private static String lastSmsCode() {
        String code = null;
        // There is no break, so the last matching line wins and a resent code replaces the earlier
        // one. The number has no ": " in it, so indexOf finds the one closing the prefix, and the
        // code is the rest of the line. If no line matches, the result is null.
        for (String line : backend.output) if (line.startsWith("sms to 16045551234: ")) code = line.substring(line.indexOf(": ") + 2);
        return code;
    }

    private static CompoundButton firstSwitch(Activity activity) {
        // findViewById returns the first view with this id in the fragment's tree, so only the
        // first switch on the screen is read.
        return shown(activity).requireView().findViewById(com.fenneto.app.R.id.toggle_switch);
    }

    private static Fragment shown(Activity activity) {
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        // Scanning from the end returns the last visible entry in the manager's list. If none is
        // visible, the test fails with the activity named.
        for (int i = fragments.size() - 1; i >= 0; i--) if (fragments.get(i).isVisible()) return fragments.get(i);
        throw new AssertionError("no fragment shows on " + activity);
    }
}
