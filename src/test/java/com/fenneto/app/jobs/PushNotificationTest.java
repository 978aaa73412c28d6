/*
 * Checks the push-notification path end to end. A Firebase messaging intent is started on the
 * listener service. The test then polls the notification manager until a notification carrying the
 * pushed alert text appears. Finally it replays that notification's content intent through the app
 * host and, after log-in, expects the product screen.
 */
package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.fenneto.app.CallbackActivity;
import com.fenneto.app.activities.product.ProductActivity;
import com.fenneto.app.data.services.UWFcmListenerService;
import com.fenneto.app.host.Start;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** A push message while the app is not shown posts a notification whose intent opens its product. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushNotificationTest extends JobTest {

    @Test
    public void pushPostsANotificationThatOpensItsTarget() throws Exception {
        // The "alert" extra is the text the polling loop matches, and "ios_url" is the product
        // link the notification's intent should carry.
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("alert", "bobsells commented on Graphic t-shirt")
                .putExtra("ios_url", "https://shop.example/product/105");
        Robolectric.buildService(UWFcmListenerService.class, push).create().startCommand(0, 1);

        // The service handles the message on its own thread: wait for the notification it posts.
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = null;
        // Polls every 50 ms for up to 60 s and stops at the first match, so a missing notification
        // fails only after the full minute.
        for (long end = System.currentTimeMillis() + 60_000; posted == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            // In paused looper mode, work the service posts to the main looper runs only when it
            // is idled here.
            shadowOf(Looper.getMainLooper()).idle();
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                if ("bobsells commented on Graphic t-shirt".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) posted = n;
            }
        }
        // The message lists every posted notification, so a text mismatch shows in the failure.
        assertNotNull(shadowOf(manager).getAllNotifications().toString(), posted);

        // getSavedIntent reads the intent wrapped by the PendingIntent without sending it.
        Intent opened = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(CallbackActivity.class.getName(), opened.getComponent().getClassName());
        Start app = new Start();
        // The intent's data string is driven as the link, with an empty script, and the login
        // played next leads to its product.
        app.drive(backend.graphqlUrl, opened.getDataString(), "");
        assertEquals(ProductActivity.class, app.play(LOGIN).getClass());
        assertTrue(app.texts().toString(), app.texts().toString().contains("Graphic t-shirt"));
    }
}
