package com.fenneto.app.jobs;

import static org.junit.Assert.assertTrue;

import com.fenneto.app.host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** A comment with brackets shows as it was written, in the comments and on the product page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CommentTextTest extends JobTest {

    @Test
    public void aCommentWithBracketsShowsAsWritten() throws Exception {
        Start app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/product/105", LOGIN + ";click:add_comment_button;type:txt_comment=Is it true to size [M]?;click:send_message");
        assertTrue(app.texts().toString(), app.texts().contains("Is it true to size [M]?"));
        // The product page lists it too.
        app.play("back");
        assertTrue(app.texts().toString(), app.texts().contains("Is it true to size [M]?"));
    }
}
