package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenneto.app.host.Start;
import com.fenneto.app.payout.PayoutInfoFragment;
import com.fenneto.app.verification.UserVerificationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * From an order and from its link: Bob's unshipped sold order waits on his payout details and
 * opens the list; the list asks for his details and payout in one card; his personal details
 * lead on to the payout form, and once both are saved only his verified email is listed. Dana,
 * with no address, saves hers once even when her first save is refused.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class CompleteVerificationTest extends JobTest {
    static final String DANA = "click:loginButton;type:userNameInput=dana@example.com;type:passwordInput=dana-password;click:loginButton";

    @Test
    public void personalDetailsThenPayoutCompleteTheList() throws Exception {
        Start app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/en/order/11", BOB + ";wait:2000;click:primaryButton;wait:1000");
        assertTrue("his sold order leads him to the list", shown(app) instanceof UserVerificationFragment);
        app.drive(backend.graphqlUrl, "https://shop.example/complete-verification", "");
        assertTrue(app.texts().toString(), app.texts().contains("bob@example.com") && app.texts().contains("Bob Tremblay"));

        app.play("click:viewFilledInfoClick#2;click:content;click:Confirmer;click:btnSave");
        assertTrue(shown(app) instanceof PayoutInfoFragment);
        app.play("type:editAccountHolderName=Bob Tremblay;type:edtTransitNumber=12345;type:edtInstitutionNumber=003;type:edtAccountNumber=1234567;click:btnSave");
        assertTrue(shown(app) instanceof UserVerificationFragment);
        assertFalse(app.texts().toString(), app.texts().contains("Bob Tremblay"));

        // Dana has no address: her first save adds it, but the first name she cleared is refused. Typed
        // again, her second save sends only her details: the address is not added a second time.
        new Start().drive(backend.graphqlUrl, "", "click:navigationButton;wait:1000;click:Se déconnecter");
        Start dana = new Start();
        dana.drive(backend.graphqlUrl, "https://shop.example/complete-verification", DANA + ";click:viewFilledInfoClick#2");
        dana.play("type:edtFirstName=;click:content;click:Confirm;type:edtAddressLine1=7 Harbour St;type:edtCity=Halifax;type:edtPostalCode=B3H1A1"
                + ";click:edtProvince;item:md_recyclerview_content#1=5;click:Confirm;click:btnSave");
        until(dana, () -> dana.dialogTexts().contains("Please fill in every required field."));
        dana.play("click:Close;type:edtFirstName=Dana;click:btnSave");
        until(dana, () -> shown(dana) instanceof PayoutInfoFragment);
        assertTrue(shown(dana) instanceof PayoutInfoFragment);
        String token = CartTest.post("{\"query\":\"mutation{login(input:{emailAddress:\\\"dana@example.com\\\",password:\\\"dana-password\\\"}){tokens{accessToken{token}}}}\"}", null)
                .replaceAll("(?s).*\"token\":\"([^\"]+)\".*", "$1");
        String saved = CartTest.post("{\"query\":\"{viewer{account{addresses{line1}}}}\"}", token);
        assertEquals(saved, "{\"data\":{\"viewer\":{\"account\":{\"addresses\":[{\"line1\":\"7 Harbour St\"}]}}}}", saved);
    }

    private static Fragment shown(Start app) {
        Fragment shown = null;
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) if (f.isVisible()) shown = f;
        return shown;
    }
}
