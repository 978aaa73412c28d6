package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.R;
import com.fenneto.app.activities.product.ProductActivity;
import com.fenneto.app.host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** B1, B2 and B3: open a product from the feed, favourite it, comment on it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductTest extends JobTest {

    @Test
    public void aProductOpensFromTheFeedKeepsItsFavouriteAndTakesAComment() throws Exception {
        Start app = new Start();
        // The feed's fifth tile (below the first two rows): Bob's Urban North t-shirt.
        Activity top = app.drive(backend.graphqlUrl, "", LOGIN + ";item:products=4");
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
}
