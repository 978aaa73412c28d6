package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenneto.app.fragment.VerifyIdentityFragment;
import com.fenneto.app.host.Start;
import com.fenneto.app.type.KYCStatus;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * From the settings' identity row: Bob's KYC status opens his personal details (dated, saved),
 * the account's details with "No, something is wrong" (the form filled, a changed city saved and
 * shown back), then the photo ID (front and back picked and uploaded), the proof of address, the
 * account link page, and with a payout bank account the status is approved.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentityVerificationTest extends JobTest {

    @Test
    public void eachSubmissionMovesTheStatusOnUntilApproved() throws Exception {
        File media = pictures("document0", "document1", "document2");
        Start app = new Start();
        app.media(media);
        app.drive(backend.graphqlUrl, "https://shop.example/settings", BOB);

        // The birth date's year wheel, turned two rows by a finger at the picture's points, settles, and Confirmer is tapped where the picture shows it.
        app.play("click:setting_identity;click:content");
        int year = Integer.parseInt(app.dialogTexts().get(2));
        app.play("tap:245,149>245,269;wait:1000;tap:229,349");
        assertTrue(app.texts().toString(), app.texts().toString().contains(String.valueOf(year - 2)));
        app.play("click:btnSave;click:setting_identity");
        assertEquals(KYCStatus.PHOTO_ID_REQUIRED, status(app));
        // "No, something is wrong": the form holds the account's details, and a changed city comes back in it.
        app.play("click:primaryButton;click:radioIncorrect;click:submitButton");
        until(app, () -> app.texts().containsAll(List.of("Bob", "Tremblay", "45 Rue Saint-Denis", "H2X 3K8", "Montreal")));
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Bob", "Tremblay", "45 Rue Saint-Denis", "H2X 3K8", "Montreal")));
        app.play("focus:city;type:city=Laval;click:saveButton;click:setting_identity;click:primaryButton;click:radioIncorrect;click:submitButton");
        until(app, () -> app.texts().contains("Laval"));
        assertTrue(app.texts().toString(), app.texts().contains("Laval") && !app.texts().contains("Montreal"));
        app.play("back;back");
        assertEquals(KYCStatus.PHOTO_ID_REQUIRED, status(app));
        app.play("click:primaryButton;click:radioCorrect;click:submitButton;click:selectButton;pick:0;click:selectButton;pick:1;click:submitButton;"
                + "click:setting_identity");
        assertEquals(KYCStatus.ADDRESS_VERIFICATION_REQUIRED, status(app));
        app.play("click:primaryButton;click:radioCorrect;click:submitButton;click:selectButton;pick:2;click:submitButton;click:setting_identity");
        assertEquals(KYCStatus.ACCOUNT_LINK_REQUIRED, status(app));
        app.play("click:primaryButton;web;click:setting_identity");
        assertEquals(KYCStatus.PENDING, status(app));

        app.drive(backend.graphqlUrl, "https://shop.example/complete-verification", "click:viewFilledInfoClick#2;type:editAccountHolderName=Bob Tremblay;"
                + "type:edtTransitNumber=12345;type:edtInstitutionNumber=003;type:edtAccountNumber=1234567;click:btnSave");
        app.drive(backend.graphqlUrl, "https://shop.example/settings?tab=verify_identity", "");
        assertEquals(KYCStatus.APPROVED, status(app));
    }

    private static KYCStatus status(Start app) {
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof VerifyIdentityFragment && f.isVisible()) return ((VerifyIdentityFragment) f).getKycRequirement();
        }
        throw new AssertionError("the identity screen does not show");
    }
}
