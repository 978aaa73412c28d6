package com.fenneto.app.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenneto.app.host.Start;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * R4: alice receives the seeded shipped order 13, reads the refund policy and asks to return it
 * (a photo is required) with a reason, a picture from the device and a comment; its status shows
 * the seller evaluating; bob, the seller, reads her comment and approves the return.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class ReturnRequestTest extends JobTest {

    @Test
    public void theBuyerAsksForAReturnTheSellerApprovesIt() throws Exception {
        File media = pictures("zip");
        Start app = new Start();
        app.media(media);
        app.drive(backend.graphqlUrl, "https://shop.example/en/order/13", LOGIN + ";wait:2000;click:Mark item as received;wait:1500;click:Return item;wait:1000");
        assertTrue(app.texts().toString(), app.texts().contains("Refund policy"));
        app.play("click:btnPrimaryAction;wait:1000;click:Continue");
        assertTrue(app.texts().toString(), app.texts().contains("Please add at least one photo."));

        app.play("click:The item is damaged;item:rvPhotos=0;wait:500;click:Choose from gallery;wait:1000;click:zip.jpg;click:Done;wait:1000;"
                + "type:edtMoreInfo=The zip is broken;click:Continue;wait:1000;click:Submit return request;wait:3000");
        assertTrue(app.texts().toString(), app.texts().contains("Return requested"));
        app.play("click:See return request status;wait:2000");
        assertTrue(app.texts().toString(), app.texts().contains("The seller is looking at the request"));
        // Opened from its link, the order shows its title bar again back from the status.
        app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/en/order/13", "click:See return request status;wait:2000;back;wait:1000");
        assertTrue(app.texts().toString(), app.texts().contains("Order details"));

        app = new Start();
        app.drive(backend.graphqlUrl, "", "click:navigationButton;wait:1000;click:Log out");
        app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/en/order/13", BOB + ";wait:2000;click:Voir l'état du retour;wait:2000;item:rvReturnRequest=0;wait:1000");
        assertTrue(app.texts().toString(), app.texts().contains("The zip is broken"));
        app.play("click:Accepter le retour;wait:500;click:Confirmer;wait:2000;click:Voir l'état du retour;wait:2000");
        assertTrue(app.texts().toString(), app.texts().contains("Le vendeur a accepté le retour"));
        assertFalse(app.texts().toString(), app.texts().contains("Le vendeur examine la demande"));
    }
}
