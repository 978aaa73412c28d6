package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageView;

import com.fenneto.app.R;
import com.fenneto.app.confirmation.AddProductConfirmationFragment;
import com.fenneto.app.confirmation.AddProductConfirmationViewModel;
import com.fenneto.app.fragment.addproduct.AddProductFragment;
import com.fenneto.app.fragment.addproduct.ConditionSelectFragment;
import com.fenneto.app.host.Start;
import com.mikepenz.iconics.view.IconicsImageView;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.List;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * From the tab bar's sell tab: the picker lists the device's pictures after the camera tile,
 * numbers the picks in order, and Done hands them back to the new listing's form; the first
 * photo cropped and turned in the cropper is listed so; a form sent
 * without its brand, category and condition shows their messages; filled in with an original price,
 * it goes on to the server's price recommendation, and with the original price unknown to the plain
 * price step; priced and given a parcel, the listing is created on the server, confirmed, and
 * shows in the seller's closet (a tall screen shows its tiles).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp")
public class ListProductTest extends JobTest {

    @Test
    public void aListingMadeFromPickedPicturesIsConfirmedAndInTheCloset() throws Exception {
        File media = pictures("photo0", "photo1", "photo2");
        // Each picture red on its left half, yellow on its right, with a black band at the top.
        BufferedImage marked = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D pen = marked.createGraphics();
        pen.setColor(Color.RED); pen.fillRect(0, 40, 200, 260); pen.setColor(Color.YELLOW); pen.fillRect(200, 40, 200, 260);
        for (File f : new File(media, "Camera").listFiles()) ImageIO.write(marked, "jpg", f);
        boolean[] down = {false};
        String endpoint = network(body -> down[0] && body.contains("\"operationName\":\"ParcelTypes\""));
        Start app = new Start();
        app.media(media);
        app.drive(endpoint, "", LOGIN);

        app.play("click:Sell;click:addPhotoBtn");
        RecyclerView grid = (RecyclerView) app.current().findViewById(ca.torratec.app.camera.R.id.rvImages);
        until(app, () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4);
        assertEquals("the camera tile and the three pictures", 4, grid.getAdapter().getItemCount());

        app.play("item:rvImages=3;item:rvImages=1");
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("1", "2")));

        app.play("click:icDone");
        AddProductFragment form = null;
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof AddProductFragment && f.isVisible()) form = (AddProductFragment) f;
        }
        assertTrue("the listing form is back on top", form != null);
        RecyclerView photos = form.requireView().findViewById(R.id.photoContainer);
        assertEquals("the two picked photos and the add tile", 3, photos.getAdapter().getItemCount());

        // The first photo is cropped to its left half's top (the band with it) and turned a quarter right.
        app.play("item:photoContainer=0;item:gridview=0");
        ((CropImageView) app.current().findViewById(R.id.cropper)).setCropRect(new Rect(0, 0, 200, 200));
        app.play("click:rotateRight;click:confirm;click:icDone");

        app.play("type:titleInput=Green linen dress;click:Next: price");
        assertTrue(app.texts().toString(), app.texts().contains("This field is required."));

        // With an original price (the form's own field), the server's recommendation for similar listings: its fair
        // price ($25.00, the seeded good dress) is filled in.
        app.play("type:brandInput=Maple & Co;focus:originalPriceInput;type:originalPriceInput=80;click:Categories;click:Women;click:Clothing;"
                + "click:Dresses;click:Sizes;click:M;click:btnSubmit;click:Condition");
        // Each condition row shows its title above its explanation, the check mark after them.
        View row = ((RecyclerView) ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConditionSelectFragment).findFirst().get().requireView()).getChildAt(0);
        assertTrue(row.findViewById(R.id.title).getBottom() <= row.findViewById(R.id.expl).getTop()
                && row.findViewById(R.id.expl).getRight() <= row.findViewById(R.id.checkbox).getLeft());
        app.play("click:Good;click:Colors;click:Black;click:Confirm;type:descriptionInput=Light summer dress;click:Next: price;wait:1000");
        assertTrue(app.texts().toString(), shown(form, R.id.slider)
                && app.texts().containsAll(List.of("Dresses, Good, Maple & Co", "$25.00", "A fair price: similar items sell for about this much.")));

        // Its original price unknown, the listing goes on to the plain price step: no recommendation is asked for.
        app.play("back;click:originalPriceUnknown;click:Next: price;wait:1000");
        assertTrue(app.texts().toString(), shown(form, R.id.priceInput) && !shown(form, R.id.slider));

        // No price (the recommendation's one cleared), then no parcel: each step stays and says why.
        app.play("focus:priceInput;type:priceInput=;click:Next: parcel size");
        assertTrue(app.texts().toString(), shown(form, R.id.priceInput) && app.texts().contains("This field is required."));
        app.play("focus:priceInput;type:priceInput=25;click:Next: parcel size;click:button#1");
        assertTrue(app.texts().toString(), shown(form, R.id.parcelErrorLabel) && app.texts().contains("This field is required."));
        app.play("click:Small parcel;click:button#1");
        until(app, () -> visible(app, AddProductConfirmationFragment.class));
        assertTrue(app.texts().toString(), visible(app, AddProductConfirmationFragment.class) && app.texts().contains("$25.00"));
        // Its picture on the server is that crop, turned: red, the band now down its right side, no yellow.
        Object listing = new ViewModelProvider((AddProductConfirmationFragment) ((FragmentActivity) app.current()).getSupportFragmentManager()
                .getFragments().stream().filter(AddProductConfirmationFragment.class::isInstance).findFirst().get())
                .get(AddProductConfirmationViewModel.class).getViewState().getValue();
        BufferedImage listed = ImageIO.read(new URL(((AddProductConfirmationViewModel.AddProductConfirmationViewState.Loaded) listing).getUiModel().getProductInfo().getImage()));
        int w = listed.getWidth(), h = listed.getHeight();
        assertTrue(w + "x" + h, Math.abs(w - 200) < 5 && h == w && red(listed.getRGB(10, h / 2)) && red(listed.getRGB(w / 2, h - 5))
                && (listed.getRGB(w - 5, h / 2) & 0xFFFFFF) < 0x404040);

        // The seller's closet lists it beside her seeded $25.00 dress.
        app.play("click:Go to profile");
        assertEquals(app.texts().toString(), 2, app.texts().stream().filter("$25.00"::equals).count());
        // Its original price left unknown, the server has none for it.
        String newest = CartTest.post("{\"query\":\"{feed(orderBy:NEWEST,first:1){nodes{title originalPrice{amount}}}}\"}", null);
        assertTrue(newest, newest.contains("Green linen dress") && newest.contains("\"originalPrice\":null"));
        // Her own closet offers the cover's edit control with its icon.
        IconicsImageView editCover = app.current().findViewById(R.id.editCover);
        assertTrue(editCover.isShown() && editCover.getIcon() != null && editCover.getIcon().getIcon() != null);

        // A condition picked after the screen turns reaches a new listing's form.
        app.drive(endpoint, "", "click:Sell;click:Condition;rotate;click:Good");
        assertTrue(app.texts().toString(), app.texts().contains("Good") && !app.texts().contains("Worn, with light signs of wear."));

        // Sizes picked on the sizes screen made again as the screen turns go back to a new listing's form.
        app.drive(endpoint, "", "click:Sell;click:Categories;click:Women;click:Clothing;click:Dresses;click:Sizes;rotate;click:M;click:btnSubmit");
        assertTrue(app.texts().toString(), visible(app, AddProductFragment.class));

        // The parcel types fail to load for the form made again as the screen turns (the network drops that request): the seller is told.
        down[0] = true;
        app.play("rotate;wait:500");
        assertEquals("Something went wrong. Please try again.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    private static boolean red(int rgb) {
        Color c = new Color(rgb);
        return c.getRed() > 200 && c.getGreen() < 60 && c.getBlue() < 60;
    }

    private static boolean shown(Fragment form, int id) {
        return form.requireView().findViewById(id).isShown();
    }

    private static boolean visible(Start app, Class<?> fragment) {
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f) && f.isVisible()) return true;
        }
        return false;
    }
}
