/*
 * Drives the app through links and step scripts against the test backend and checks what each
 * screen shows. The admin screen's experiment override is set, then checked again after the admin
 * link is opened anew, and the style guide is reached from it. The terms, blog and help links are
 * each opened afresh, and their pages are read back from the Robolectric shadows of the web views
 * that loaded them. Two helpers find the content: shown takes the last visible fragment of the
 * activity's support fragment manager, and webView searches a view tree depth first for a WebView.
 */
package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import ca.torratec.app.core.experiment.Experiment;

import com.fenneto.app.SupportActivity;
import com.fenneto.app.activities.blog.BlogActivity;
import com.fenneto.app.data.adapters.TscsPagerAdapter;
import com.fenneto.app.fragment.AdminFragment;
import com.fenneto.app.fragment.StyleGuideFragment;
import com.fenneto.app.fragment.TscsHomeFragment;
import com.fenneto.app.host.Start;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Terms and the privacy statement (by its tab) from the server, blog and help centre open in their web views; /admin keeps an experiment override and opens the style guide. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ContentAndAdminTest extends JobTest {

    @Test
    public void adminKeepsAnOverrideAndTermsBlogAndHelpCentreShowTheirPages() throws Exception {
        Start app = new Start();
        Activity top = app.drive(backend.graphqlUrl, "https://shop.example/admin", LOGIN);
        assertEquals(AdminFragment.class, shown(top).getClass());
        app.play("click:editButton;click:Variant");
        assertTrue(app.texts().toString(), app.texts().contains("Variant (overridden)"));
        // The override is checked on the experiment itself, not only in the row's label.
        assertTrue(Experiment.POSTAL_CODE.inVariant());

        // The admin link is opened again with no steps, so the label must survive a freshly made
        // screen.
        top = app.drive(backend.graphqlUrl, "https://shop.example/admin", "");
        assertTrue(app.texts().toString(), app.texts().contains("Variant (overridden)"));
        top = app.play("click:navigateButton;click:📐 Style Guide");
        assertEquals(StyleGuideFragment.class, shown(top).getClass());
        // The guide shows the app's text appearances and colours by name.
        for (String sample : new String[] {"UWText.Body", "errorAppearance", "CP1", "uw_label_primary", "colorAccent"}) {
            assertTrue(app.texts().toString(), app.texts().contains(sample));
        }

        top = app.drive(backend.graphqlUrl, "https://shop.example/terms-and-conditions-buyer", "");
        assertEquals(TscsHomeFragment.class, shown(top).getClass());
        // The terms arrive as HTML loaded with a base URL, so the shadow's last loaded data is
        // read rather than a URL.
        String html = shadowOf(webView(top.getWindow().getDecorView())).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<h1>Terms and conditions</h1>"));
        // The privacy statement is the second page: its tab opens it.
        top = app.play("click:Privacy policy");
        ViewPager pager = shown(top).requireView().findViewById(ca.torratec.app.R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        // The adapter's item 1 is read because the pager's current item was just asserted to be 1.
        Fragment privacy = ((TscsPagerAdapter) pager.getAdapter()).getItem(1);
        html = shadowOf((WebView) privacy.requireView().findViewById(com.fenneto.app.R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<h1>Privacy statement</h1>"));
        // Turned, the screen is made again on the same page, which loads its document again.
        top = app.play("rotate");
        // Resetting html first stops a value read before the rotation from passing the check
        // below.
        html = null;
        // Among the shown fragment's child pages, only the one with the user-visible hint is read;
        // if none has it, html stays null and the next line throws.
        for (Fragment page : shown(top).getChildFragmentManager().getFragments()) {
            if (page.getUserVisibleHint()) html = shadowOf((WebView) page.requireView().findViewById(com.fenneto.app.R.id.webview)).getLastLoadDataWithBaseURL().data;
        }
        assertTrue(html, html.contains("<h1>Privacy statement</h1>"));

        top = app.drive(backend.graphqlUrl, "https://shop.example/blog/spring-trends", "");
        assertEquals(BlogActivity.class, top.getClass());
        // The blog page loads a URL, not HTML, so the last loaded URL is compared in full.
        assertEquals("https://marketplace.example/en/blog/spring-trends", shadowOf(webView(top.getWindow().getDecorView())).getLastLoadedUrl());

        top = app.drive(backend.graphqlUrl, "https://shop.example/en/help", "");
        assertEquals(SupportActivity.class, top.getClass());
        // Only the prefix is checked, so any help-centre locale that starts with "en-" passes.
        assertTrue(shadowOf(webView(top.getWindow().getDecorView())).getLastLoadedUrl().startsWith("https://help.example/hc/en-"));
    }

    private static Fragment shown(Activity activity) {
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        // Searching from the end returns the most recently added visible fragment; if none is
        // visible, the test fails and the message names the activity.
        for (int i = fragments.size() - 1; i >= 0; i--) if (fragments.get(i).isVisible()) return fragments.get(i);
        throw new AssertionError("no fragment shows on " + activity);
    }

    /** The first web view on the screen. */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            // Children are searched in order, each subtree fully before the next, so the first
            // WebView met wins; null means none lies below this view.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
