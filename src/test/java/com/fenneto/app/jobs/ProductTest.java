package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;
import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.HomeActivity;
import com.fenneto.app.R;
import com.fenneto.app.activities.product.ProductActivity;
import com.fenneto.app.host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** Open a product from the feed, favourite it, comment on it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductTest extends JobTest {

    @Test
    public void aProductOpensFromTheFeedKeepsItsFavouriteAndTakesAComment() throws Exception {
        Start app = new Start();
        app.drive(backend.graphqlUrl, "", LOGIN);
        // The heart on the feed's fifth tile (below the first two rows), tapped twice: the t-shirt
        // is liked (the board sheet that opens is closed), then un-liked again.
        heart(app, 4).performClick();
        until(app, () -> liked(app, 4) && boardSheetShown());
        app.play("back");
        heart(app, 4).performClick();
        until(app, () -> !liked(app, 4));
        assertFalse(liked(app, 4));

        // The feed's fifth tile: Bob's Urban North t-shirt, not favourited.
        Activity top = app.play("item:products=4");
        assertEquals(ProductActivity.class, top.getClass());
        assertTrue(app.texts().toString(), app.texts().toString().contains("Graphic t-shirt"));
        assertTrue(app.texts().toString(), app.texts().contains("bobsells"));
        assertEquals("0", ((TextView) top.findViewById(R.id.favorite_count_txt)).getText().toString());

        app.play("click:favorite_count;back;click:Urban North");
        top = app.current();
        assertEquals(ProductActivity.class, top.getClass());
        assertEquals("1", ((TextView) top.findViewById(R.id.favorite_count_txt)).getText().toString());

        // The app is created once a JVM: the comment job follows on the same product.
        top = app.play("click:add_comment_button;type:txt_comment=Does it run small?;click:send_message");
        assertEquals(HomeActivity.class, top.getClass());
        // The field is emptied on sending: the text shown is the comment as the server lists it.
        assertTrue(app.texts().toString(), app.texts().contains("Does it run small?"));
    }

    private static boolean liked(Start app, int n) {
        return ((IconicsImageView) heart(app, n)).getIcon().getIcon() == FontAwesome.Icon.faw_heart1;
    }

    private static boolean boardSheetShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.boards) != null) return true;
        }
        return false;
    }

    /** The heart of the feed's Nth tile (from 0), laid out as the item action lays the list out. */
    private static View heart(Start app, int n) {
        RecyclerView list = app.current().findViewById(R.id.products);
        list.scrollToPosition(n);
        list.measure(View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 1080), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(list.getHeight(), 1920), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
        View tile = list.findViewHolderForAdapterPosition(n).itemView;
        return tile.findViewById(R.id.likeBtn) != null ? tile.findViewById(R.id.likeBtn) : tile.findViewById(R.id.favorite);
    }
}
