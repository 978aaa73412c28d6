package com.fenneto.app.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenneto.app.host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Carol has no address and is in the postal-code experiment's variant. Once she has left the
 * postal-code screen of her closet, the feed shows the banner and its sheet, where an invalid code
 * shows its message and a valid one is saved as her partial address, opening her closet.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PostalCodeBannerTest extends JobTest {

    @Test
    public void theFeedBannerOpensTheSheetThatSavesAValidCode() throws Exception {
        Start app = new Start();
        app.drive(backend.graphqlUrl, "", "click:loginButton;type:userNameInput=carol@example.com;type:passwordInput=carol-password;"
                + "click:loginButton;wait:1000;" + SignUpAndOnboardingTest.ONBOARDING);
        assertFalse(app.texts().toString(), app.texts().contains("Add my postal code"));
        app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/user/3", "wait:2000;click:Add my postal code;wait:1000;back;wait:500;"
                + "click:navigationButton;wait:1000;click:Home;wait:2000");
        assertTrue(app.texts().toString(), app.texts().contains("Add my postal code"));

        app.play("type:edtPostalCode=12345;click:Save;wait:500");
        assertTrue(app.texts().toString(), app.texts().contains("Enter a valid postal code, such as K1A\u00a00B1."));
        // A well-formed code whose first letter names no province: the server's refusal shows the same message.
        app.play("type:edtPostalCode=D1A 2B3;click:Save");
        Start sheet = app;
        until(sheet, () -> sheet.dialogTexts().contains("Enter a valid postal code, such as K1A\u00a00B1."));
        assertTrue(sheet.dialogTexts().toString(), sheet.dialogTexts().contains("Enter a valid postal code, such as K1A\u00a00B1."));
        app.play("click:Close");
        app.play("type:edtPostalCode=h2x 1y4");
        assertFalse("an edit hides the message", app.texts().contains("Enter a valid postal code, such as K1A\u00a00B1."));
        app.play("click:Save;wait:2000");
        // Her closet opens; it asks for a postal code only while the server holds no address.
        assertTrue(app.texts().toString(), app.texts().contains("Complete your verification"));
        assertFalse(app.texts().toString(), app.texts().contains("Add my postal code"));
    }
}
