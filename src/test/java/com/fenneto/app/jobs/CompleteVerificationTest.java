package com.fenneto.app.jobs;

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
import org.robolectric.annotation.LooperMode;

/**
 * T5 from its link: Bob's list asks for his details and payout in one card; his personal details
 * lead on to the payout form, and once both are saved only his verified email is listed.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CompleteVerificationTest extends JobTest {

    @Test
    public void personalDetailsThenPayoutCompleteTheList() throws Exception {
        Start app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/complete-verification", BOB);
        assertTrue(app.texts().toString(), app.texts().contains("bob@example.com") && app.texts().contains("Bob Tremblay"));

        app.play("click:viewFilledInfoClick#2;click:content;click:Confirmer;click:btnSave");
        assertTrue(shown(app) instanceof PayoutInfoFragment);
        app.play("type:editAccountHolderName=Bob Tremblay;type:edtTransitNumber=12345;type:edtInstitutionNumber=003;type:edtAccountNumber=1234567;click:btnSave");
        assertTrue(shown(app) instanceof UserVerificationFragment);
        assertFalse(app.texts().toString(), app.texts().contains("Bob Tremblay"));
    }

    private static Fragment shown(Start app) {
        Fragment shown = null;
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) if (f.isVisible()) shown = f;
        return shown;
    }
}
