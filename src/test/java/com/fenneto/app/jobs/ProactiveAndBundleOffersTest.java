package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenneto.app.host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Proactive offers and the bundle offer: Bob favourites Alice's top and offers on two products of her closet
 * together (the bid screen shows the group the server made); Alice sends the fan an offer on the top,
 * and both fans of her dress one offer together, which her placed bids list.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class ProactiveAndBundleOffersTest extends JobTest {

    @Test
    public void aBundleOfferOnOneClosetAndTheSellersOfferToAFanReachTheServer() throws Exception {
        Start app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/product/101", BOB + ";click:favorite_count");
        // The dress's second fan (Carol is the seed's).
        app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/product/102", "click:favorite_count");
        // The bundle: the closet's first two products (together $43.00), $20.00 offered (the least is 40%).
        app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/user/1/bundle", "click:Ajouter;click:Ajouter;click:btnPrimaryAction;click:Faire une offre;"
                + "type:edtBid=20;click:btnPrimaryAction");
        // The bid screen shows the group as the server answers it.
        assertTrue(app.texts().toString(), app.texts().contains("2 articles"));
        assertTrue(app.texts().toString(), app.texts().contains("20,00\u00a0$\u00a0CA"));
        app = new Start();
        app.drive(backend.graphqlUrl, "", "click:navigationButton;wait:1000;click:Se déconnecter");

        // Alice offers her one recent fan the top, at most the price less 10% ($16.20).
        app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/product/101", LOGIN + ";click:btnMakeOffer;click:btnClose;"
                + "click:btnMakeOffer;type:edtBid=15;click:btnPrimaryAction");
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().contains("Offer sent"));
        // To both fans of the dress at once.
        app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/product/102", "click:btnMakeOffer;click:btnMakeOfferAll;type:edtBid=20;click:btnPrimaryAction");
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().contains("Offer sent"));
        // Her bids, placed first: the offer is on the server.
        app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/bids", "wait:1000");
        assertTrue(app.texts().toString(), app.texts().contains("Striped cotton top"));
        assertTrue(app.texts().toString(), app.texts().contains("$15.00"));
        assertEquals(app.texts().toString(), 2, app.texts().stream().filter("$20.00"::equals).count());

        // The fans of the top (one) and of the dress (two) all fit the four pictures: no "N+" count of more.
        for (String product : new String[] {"101", "102"}) {
            app = new Start();
            app.drive(backend.graphqlUrl, "https://shop.example/product/" + product + "/favorites", "wait:1000");
            assertTrue(app.texts().toString(), app.texts().contains("New fans"));
            assertTrue(app.texts().toString(), app.texts().stream().noneMatch(t -> t.endsWith("+")));
        }
    }
}
