package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.fenneto.app.activities.product.ProductActivity;
import com.fenneto.app.host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** A notification opens its product; the Messages tab lists the conversations, and one takes a new text message. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class InboxTest extends JobTest {

    @Test
    public void aNotificationOpensItsProductAndAConversationTakesANewMessage() throws Exception {
        Start app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/inbox", LOGIN);
        assertTrue(app.texts().toString(), app.texts().contains("bobsells favourited your product"));
        Activity top = app.play("click:bobsells favourited your product");
        assertEquals(ProductActivity.class, top.getClass());
        assertEquals("101", top.getIntent().getStringExtra("productId"));
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.startsWith("Striped cotton top")));

        // The inbox's Messages tab shows the conversations.
        top = app.drive(backend.graphqlUrl, "https://shop.example/inbox", "");
        top = app.play("click:Messages");
        assertEquals(1, ((ViewPager) top.findViewById(ca.torratec.app.R.id.pager)).getCurrentItem());
        app.play("click:Hi Alice, is the striped top still available?");
        assertTrue(app.texts().toString(), app.texts().contains("Hi Alice, is the striped top still available?"));
        app.play("type:txt_comment=Yes, it is;click:send_message");
        assertTrue(app.texts().toString(), app.texts().contains("Yes, it is"));
        // One's own last row, with its read mark, keeps to the list's width.
        android.widget.ListView list = app.current().findViewById(com.fenneto.app.R.id.listView);
        android.view.View row = list.getChildAt(list.getChildCount() - 1).findViewById(com.fenneto.app.R.id.commentWrapper);
        assertTrue(row.getWidth() + " > " + list.getWidth(), row.getWidth() <= list.getWidth());

        // A picture from the device, confirmed after the screen turns, is sent in the conversation.
        app.media(pictures("zip"));
        app.play("click:options;wait:500;click:Choose from gallery;wait:1000;click:zip.jpg;click:Done;wait:1000;rotate;click:confirm;wait:2000");
        app.drive(backend.graphqlUrl, "https://shop.example/inbox", "click:Messages");
        assertTrue(app.texts().toString(), app.texts().contains("Image"));
    }
}
