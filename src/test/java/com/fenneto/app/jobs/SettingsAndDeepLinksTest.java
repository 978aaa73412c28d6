package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.LaunchActivity;
import com.fenneto.app.R;
import com.fenneto.app.activities.product.ProductActivity;
import com.fenneto.app.data.providers.UserProvider;
import com.fenneto.app.fragment.closet.ClosetFragment;
import com.fenneto.app.fragment.settings.SettingFragment;
import com.fenneto.app.fragment.settings.SettingsFragment;
import com.fenneto.app.host.Start;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Links open their screen (remembered across login), and the settings change name, email (kept across a new log-in), holiday mode, language and theme. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
// A tall screen: the drawer's log-out entry is its last row.
@Config(qualifiers = "w411dp-h891dp")
public class SettingsAndDeepLinksTest extends JobTest {

    @Test
    public void aSettingsLinkWaitsForLoginThenSettingsChangeAndUserAndProductLinksOpen() throws Exception {
        // Alice's email is refused to Bob and the screen stays for another try, from which his new
        // one is saved; he logs out, and the new address logs him in again and shows in his settings.
        Start app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/settings", BOB);
        Activity top = app.play("click:Courriel;type:primary_field=alice@example.com;click:submitbutton");
        assertEquals("Un compte existe déjà avec cette adresse courriel.", ShadowToast.getTextOfLatestToast());
        assertEquals(SettingFragment.class, shown(top).getClass());
        app.play("type:primary_field=bob.new@example.com;click:submitbutton");
        assertTrue(app.texts().toString(), app.texts().contains("bob.new@example.com"));
        new Start().drive(backend.graphqlUrl, "", "click:navigationButton;wait:1000;click:Se déconnecter");
        app = new Start();
        top = app.drive(backend.graphqlUrl, "https://shop.example/settings",
                "click:loginButton;type:userNameInput=bob.new@example.com;type:passwordInput=bob-password;click:loginButton");
        assertEquals(SettingsFragment.class, shown(top).getClass());
        assertTrue(app.texts().toString(), app.texts().contains("bob.new@example.com"));
        new Start().drive(backend.graphqlUrl, "", "click:navigationButton;wait:1000;click:Se déconnecter");

        app = new Start();
        assertEquals(LaunchActivity.class, app.drive(backend.graphqlUrl, "https://shop.example/settings", "").getClass());
        top = app.play(LOGIN);
        assertEquals(HomeActivity.class, top.getClass());
        assertEquals(SettingsFragment.class, shown(top).getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Alice Martin"));

        // An empty first name is refused, as at sign-up; the form stays for another try.
        top = app.play("click:Personal info;type:primary_field=;click:submitbutton");
        assertEquals("Please enter your first and last name.", ShadowToast.getTextOfLatestToast());
        assertEquals(SettingFragment.class, shown(top).getClass());
        app.play("type:primary_field=Alicia;click:submitbutton;back");
        assertTrue(app.texts().toString(), app.texts().contains("Alicia Martin"));

        app.play("click:switch_holiday");
        assertTrue(UserProvider.getInstance().getCurrentUser().holiday);

        app.play("click:Language;click:French");
        assertEquals("fr", UserProvider.getInstance().getCurrentUser().language);
        assertTrue(app.texts().toString(), app.texts().contains("Tailles"));

        top = app.play("click:Thème;click:Thème sombre");
        assertEquals("dark", RuntimeEnvironment.getApplication().getSharedPreferences("uw", Context.MODE_PRIVATE).getString("theme", null));

        // Logged in, links open their screen at once.
        top = app.drive(backend.graphqlUrl, "https://shop.example/user/2", "");
        assertEquals(ClosetFragment.class, shown(top).getClass());
        assertTrue(app.texts().toString(), app.texts().contains("bobsells"));

        // A link to the site's front page, which no screen answers, leaves the app on its home screen.
        top = app.drive(backend.graphqlUrl, "https://shop.example/", "");
        assertEquals(HomeActivity.class, top.getClass());

        top = app.drive(backend.graphqlUrl, "https://shop.example/product/101", "");
        assertEquals(ProductActivity.class, top.getClass());
        assertEquals("101", top.getIntent().getStringExtra("productId"));
        assertEquals(0xFF121212, ((ColorDrawable) top.findViewById(R.id.mainContent).getBackground()).getColor());
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.startsWith("Striped cotton top")));
    }

    private static Fragment shown(Activity activity) {
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) if (fragments.get(i).isVisible()) return fragments.get(i);
        throw new AssertionError("no fragment shows on " + activity);
    }
}
