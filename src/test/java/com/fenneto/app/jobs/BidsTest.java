package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.fenneto.app.R;
import com.fenneto.app.activities.product.ProductActivity;
import com.fenneto.app.host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Bob bids on Alice's dress (too low is refused), Alice sees the bid received and accepts it; Dana's placed bids,
 * more than a page, are each listed once.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class BidsTest extends JobTest {

    @Test
    public void anOfferUnderTheMinimumIsRefusedAValidOneReachesTheSellerWhoAcceptsIt() throws Exception {
        Start app = new Start();
        Activity top = app.drive(backend.graphqlUrl, "https://shop.example/product/102", BOB + ";click:secondaryButton;click:Faire une offre;type:edtBid=10;click:btnPrimaryAction");
        assertEquals(ProductActivity.class, top.getClass());
        // The minimum is 70% of the price (¤25.00): the screen names it and refuses less.
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().toString().contains("Offres à partir de 17"));
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().contains("Cette offre est trop basse."));

        app.play("type:edtBid=20;click:btnPrimaryAction");
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().contains("Voir mon offre"));

        // Bob logs out from the feed's drawer; the seller logs in to her received bids.
        app = new Start();
        app.drive(backend.graphqlUrl, "", "click:navigationButton;wait:1000;click:Se déconnecter");
        app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/bids?tab=received", LOGIN + ";wait:1000");
        // One toolbar: the offers screen's own, the home toolbar (the activity's first) hidden.
        assertFalse(app.current().findViewById(com.fenneto.app.R.id.toolbar).isShown());
        app.play("click:Offers received;wait:500;click:Waiting for an answer");
        assertTrue(app.texts().toString(), app.texts().contains("You received an offer"));
        assertTrue(app.texts().toString(), app.texts().contains("bobsells"));

        app.play("click:btnPrimaryAction;click:Accept offer");
        assertTrue(app.texts().toString(), app.texts().contains("The offer was accepted"));

        // Dana's 31 offers on Evan's shirt (each new one withdraws the last): one more than a page.
        String token = CartTest.post("{\"query\":\"mutation{login(input:{emailAddress:\\\"dana@example.com\\\",password:\\\"dana-password\\\"}){tokens{accessToken{token}}}}\"}", null)
                .replaceAll("(?s).*\"token\":\"([^\"]+)\".*", "$1");
        for (int i = 0; i < 31; i++) CartTest.post("{\"query\":\"mutation{placeProductBid(input:{productId:\\\"302\\\",amount:1200}){clientMutationId}}\"}", token);

        app = new Start();
        app.drive(backend.graphqlUrl, "", "click:navigationButton;wait:1000;click:Log out");
        app = new Start();
        top = app.drive(backend.graphqlUrl, "https://shop.example/bids?tab=placed", "click:loginButton;type:userNameInput=dana@example.com;"
                + "type:passwordInput=dana-password;click:loginButton;wait:1000;scroll:rvBids=5000;wait:1000");
        RecyclerView bids = top.findViewById(R.id.rvBids);
        until(app, () -> bids.getAdapter().getItemCount() > 30);
        assertEquals(31, bids.getAdapter().getItemCount());
    }
}
