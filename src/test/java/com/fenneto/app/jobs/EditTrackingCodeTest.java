/*
 * Logs Bob in through a link to his order 13, presses the order's primary button, and checks that
 * the tiCode field already holds the tracking code saved on the server.
 */
package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;

import com.fenneto.app.R;
import com.fenneto.app.host.Start;
import com.fenneto.app.view.uwform.UWEditTextNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Bob's shipped order 13 went by the code he entered; editing it starts from that code. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EditTrackingCodeTest extends JobTest {

    @Test
    public void editingTheTrackingCodeStartsFromTheSavedOne() throws Exception {
        Start app = new Start();
        // The link is opened before Bob's login actions run; the two waits give the order and then
        // the next screen time to load under the paused looper.
        app.drive(backend.graphqlUrl, "https://shop.example/en/order/13", BOB + ";wait:2000;click:primaryButton;wait:1000");
        assertEquals("TRK123456", ((UWEditTextNew) app.current().findViewById(R.id.tiCode)).getText());
    }
}
