package com.fenneto.app.jobs;

import static org.junit.Assert.assertTrue;

import com.fenneto.app.host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** An offer of a lone decimal point is refused on the offer screen, as an empty one is. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class BidAmountTest extends JobTest {

    @Test
    public void anOfferOfALoneDecimalPointIsRefusedOnTheScreen() throws Exception {
        Start app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/product/101", BOB + ";click:secondaryButton;click:Faire une offre;type:edtBid=.;click:btnPrimaryAction");
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().contains("Veuillez remplir ce champ."));
    }
}
