package com.fenneto.app.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenneto.app.host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Bob's sold order 11 waits on his payout details and shows no delivery address;
 * once he has given them, back on the order it is to be shipped and shows the address.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrderAddressAfterPayoutTest extends JobTest {

    @Test
    public void theAddressShowsOnceThePayoutDetailsAreGiven() throws Exception {
        Start app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/en/order/11", BOB + ";wait:2000;scroll:1000");
        assertFalse(app.texts().toString(), app.texts().contains("Adresse de livraison"));
        app.play("scroll:-1000;click:primaryButton;wait:1000;click:viewFilledInfoClick#2;click:content;click:Confirmer;click:btnSave;"
                + "type:editAccountHolderName=Bob Tremblay;type:edtTransitNumber=12345;type:edtInstitutionNumber=003;"
                + "type:edtAccountNumber=1234567;click:btnSave;back;wait:2000;scroll:1000");
        assertTrue(app.texts().toString(), app.texts().contains("Créer l'étiquette d'expédition"));
        assertTrue(app.texts().toString(), app.texts().contains("Adresse de livraison"));
    }
}
