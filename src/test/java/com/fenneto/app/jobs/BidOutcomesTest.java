/*
 * Plays one offer story across several app launches, each a new Start driven from a deep link with
 * a step script. The launch at 212 has no login step, so the session evidently carries from one
 * launch to the next. That is why each switch of user needs its own logout first. Bob's screens
 * show French labels and Alice's English ones, so the labels the scripts click differ by user.
 */
package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.R;
import com.fenneto.app.fragment.checkout.ShoppingCartFragment;
import com.fenneto.app.host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Bob withdraws an offer; Alice counters another, Bob accepts the counter and completes the purchase: his cart holds it at the counter price. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class BidOutcomesTest extends JobTest {

    @Test
    public void theBuyerWithdrawsOneOfferTheSellerCountersAnotherTheBuyerAcceptsAndCompletesThePurchase() throws Exception {
        Start app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/product/104", BOB + ";click:secondaryButton;click:Faire une offre;type:edtBid=10;click:btnPrimaryAction");
        app = new Start();
        // btnSecondaryAction withdraws the offer, and md_button_positive confirms it in the
        // dialog.
        app.drive(backend.graphqlUrl, "https://shop.example/bids", "wait:1000;click:Wool sweater;wait:500;click:btnSecondaryAction;click:md_button_positive;wait:500");
        assertTrue(app.texts().toString(), app.texts().contains("L'offre a été retirée"));

        app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/product/103", "click:secondaryButton;click:Faire une offre;type:edtBid=45;click:btnPrimaryAction");
        app = new Start();
        // The logout comes after Bob's second offer, so Alice can then answer it.
        app.drive(backend.graphqlUrl, "", "click:navigationButton;wait:1000;click:Se déconnecter");

        // The seller counters from her received bids.
        app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/bids", LOGIN + ";wait:1000;click:Offers received;wait:1000;click:Leather ankle boots;wait:500;"
                + "click:btnSecondaryAction;type:edtBid=55;click:btnPrimaryAction;wait:500");
        assertTrue(app.texts().toString(), app.texts().contains("Counter-offer sent"));
        assertTrue(app.texts().toString(), app.texts().contains("$55.00"));
        app = new Start();
        app.drive(backend.graphqlUrl, "", "click:navigationButton;wait:1000;click:Log out");

        // The buyer accepts the counter offer, then completes the purchase: the boots are in his cart.
        app = new Start();
        // The positive dialog button confirms accepting the counter offer.
        app.drive(backend.graphqlUrl, "https://shop.example/bids", BOB + ";wait:1000;click:Leather ankle boots;wait:500;click:btnPrimaryAction;click:md_button_positive;wait:500");
        assertTrue(app.texts().toString(), app.texts().contains("La contre-offre a été acceptée"));
        // The primary button then starts the purchase, which opens the cart.
        Activity top = app.play("click:btnPrimaryAction;wait:1000");
        assertEquals(ShoppingCartFragment.class, ((HomeActivity) top).getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Choisir le mode de livraison"));
        // At the accepted counter offer's price, not the list price.
        assertTrue(app.texts().toString(), app.texts().contains("55,00\u00a0$\u00a0CA"));
        assertFalse(app.texts().toString(), app.texts().contains("60,00\u00a0$\u00a0CA"));
    }
}
