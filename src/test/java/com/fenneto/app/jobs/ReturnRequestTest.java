package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.fenneto.app.host.Start;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Alice receives the seeded shipped order 13, reads the refund policy and asks to return it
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
        app.play("click:btnPrimaryAction;wait:1000");
        Start form = app;
        // The photo sheet, made again when the device turns, still opens the camera.
        form.play("item:rvPhotos=0;wait:500;rotate;wait:500;click:Take a photo;wait:1000");
        assertTrue(form.current().findViewById(ca.torratec.app.camera.R.id.btnCapture) != null);
        form.play("back");
        until(form, () -> laidOut(form, com.fenneto.app.R.id.rvReasons) > 0);
        // Back from the camera left without a photo, the form shows each reason and its three photo slots once.
        int reasons = rows(form, com.fenneto.app.R.id.rvReasons);
        form.play("item:rvPhotos=0;wait:500;click:Take a photo;wait:1000;back");
        until(form, () -> laidOut(form, com.fenneto.app.R.id.rvPhotos) > 0);
        assertEquals(3, rows(form, com.fenneto.app.R.id.rvPhotos));
        assertEquals(reasons, rows(form, com.fenneto.app.R.id.rvReasons));
        app.play("click:Continue");
        assertTrue(app.texts().toString(), app.texts().contains("Please add at least one photo."));

        // The camera refuses a fourth photo with the return's limit of three; left, it adds none.
        Start camera = app;
        camera.play("item:rvPhotos=0;wait:500;click:Take a photo;wait:1000");
        for (int shot = 1; shot <= 3; shot++) {
            int taken = shot;
            camera.play("click:btnCapture");
            until(camera, () -> ((RecyclerView) camera.current().findViewById(ca.torratec.app.camera.R.id.rvTakenImages)).getAdapter().getItemCount() == taken);
        }
        int toasts = ShadowToast.shownToastCount();
        camera.play("click:btnCapture");
        until(camera, () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("You can add up to 3 photos.", ShadowToast.getTextOfLatestToast());
        app.play("back;click:Yes;wait:500");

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
        // So does the seller's dispute form.
        Start seller = app;
        seller.play("click:btnSecondaryAction;wait:1000;item:rvPhotos=0;wait:500;click:Prendre une photo;wait:1000;back");
        until(seller, () -> laidOut(seller, com.fenneto.app.R.id.rvPhotos) > 0);
        assertEquals(3, rows(seller, com.fenneto.app.R.id.rvPhotos));
        app.play("back;wait:1000;click:Accepter le retour;wait:500;click:Confirmer;wait:2000;click:Voir l'état du retour;wait:2000");
        assertTrue(app.texts().toString(), app.texts().contains("Le vendeur a accepté le retour"));
        assertFalse(app.texts().toString(), app.texts().contains("Le vendeur examine la demande"));
    }

    /** The items a list of the current screen holds. */
    private static int rows(Start app, int id) {
        return ((RecyclerView) app.current().findViewById(id)).getAdapter().getItemCount();
    }

    /** The rows a list of the current screen has laid out, 0 while it does not show. */
    private static int laidOut(Start app, int id) {
        RecyclerView list = app.current().findViewById(id);
        return list == null ? 0 : list.getChildCount();
    }
}
