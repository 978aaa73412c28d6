/*
 * Receives Firebase Cloud Messaging pushes and device-token updates. Each push becomes a
 * Notification, and the stored badge count is raised by one and shown on the launcher icon. If an
 * activity is visible, the notification goes out as Gson JSON in a local broadcast. Otherwise,
 * when it has a message, a system notification is posted, plus a group summary on API 24+.
 * onCreate must run first, since it sets up the broadcaster, the notification manager and, on API
 * 26+, the default channel. New tokens go to Adjust and, for a signed-in user, to the server
 * through a device mutation.
 */
package com.fenneto.app.data.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.URLUtil;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform;

import com.adjust.sdk.Adjust;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.Picasso;
import com.fenneto.app.Application;
import com.fenneto.app.CallbackActivity;
import ca.torratec.app.LegacyAddDeviceMutation;
import com.fenneto.app.R;
import com.fenneto.app.data.UWCallback;
import com.fenneto.app.data.models.legacyapi.BaseModel;
import com.fenneto.app.data.models.legacyapi.Notification;
import com.fenneto.app.data.providers.GraphQLProvider;
import com.fenneto.app.data.providers.UserProvider;
import com.fenneto.app.helpers.MiscHelper;

import me.leolin.shortcutbadger.ShortcutBadger;

public class UWFcmListenerService extends FirebaseMessagingService {

    private LocalBroadcastManager mBroadcaster;
    private NotificationManager mNotificationManager;

    /**
     * Every notification posted here uses this group, so they bundle under the summary posted with
     * NOTIF_GROUP_ID.
     */
    private final String GROUP_KEY = "uwnotif";

    /**
     * The summary always uses this fixed id, so each new push replaces the previous summary
     * instead of adding another.
     */
    private final int NOTIF_GROUP_ID = 62189341;

    /**
     * Action of the local broadcast sent while an activity is visible; its "notification" extra
     * holds the Notification as JSON.
     */
    public static final String NOTIF_BROADCAST = "notif_broadcast";
    /**
     * Channel id for every notification built here, created in onCreate on API 26+.
     */
    private final String DEFAULT_CHANNEL = "default_channel";

    public UWFcmListenerService(){
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBroadcaster = LocalBroadcastManager.getInstance(this);
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26. Creating a channel whose id already exists does not add
        // a duplicate, so repeated onCreate calls are harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel defaultChannel = new NotificationChannel(DEFAULT_CHANNEL, "Default channel", NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(defaultChannel);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        Notification notification = Notification.fromRemoteMessage(message);
        // The badge count persists across pushes: it is read, raised by one, shown and stored
        // again. For example, a stored 2 gives a badge of 3. It is never lowered here.
        int count = Application.getInt("badgecount") + 1;
        ShortcutBadger.applyCount(getBaseContext(), count);
        Application.set("badgecount", count);

        // While the app is visible, no system notification is posted; listeners get the payload by
        // local broadcast instead.
        if(Application.isActivityVisible()){
            Intent intent = new Intent(NOTIF_BROADCAST);
            // Uses the shared Gson, so only @Expose fields are included, under snake_case names.
            intent.putExtra("notification", RestService.getDefaultGson().toJson(notification));

            mBroadcaster.sendBroadcast(intent);
        } else {
            // A push without message text posts nothing in the background, though the badge was
            // still raised.
            if (notification.message != null) {
                NotificationCompat.Builder builder = getNotificationBuilder(notification);

                // The summary is posted only on API 24+, and it reuses this push's title, text and
                // tap intent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    NotificationCompat.Builder summaryBuilder = getBaseNotificationBuilder(notification, DEFAULT_CHANNEL)
                            .setGroupSummary(true);
                    android.app.Notification summary = summaryBuilder.build();
                    // Setting defaults to 0 means the summary itself requests no default sound,
                    // vibration or lights.
                    summary.defaults = 0;

                    mNotificationManager.notify(NOTIF_GROUP_ID, summary);
                }

                // The id is cast to int: a push with the same id replaces the earlier
                // notification, and a long outside int range is truncated. The same cast gives the
                // PendingIntent request code.
                mNotificationManager.notify((int) notification.id, builder.build());
            }
        }
    }

    /**
     * Builds what summary and child share: the title (falling back to the app name), big-text
     * message, auto-cancel, group, tap intent and large icon. Images load synchronously through
     * Picasso's get(), which works only off the main thread, where FCM runs onMessageReceived.
     */
    private NotificationCompat.Builder getBaseNotificationBuilder(Notification notification, String channel){
            String msg = notification.message;
            Intent intentActivity = new Intent(this, CallbackActivity.class);
            // CLEAR_TASK together with NEW_TASK starts CallbackActivity in a fresh task, clearing
            // the activities already in that task.
            intentActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intentActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // When ios_url is set, it becomes the intent's data URI.
            if(notification.ios_url != null){
                intentActivity.setData(Uri.parse(notification.ios_url));
            }

        intentActivity.putExtra("source", "push");

        
            // On API 23+, the flag is FLAG_IMMUTABLE alone, not combined with FLAG_UPDATE_CURRENT;
            // below that it is FLAG_UPDATE_CURRENT.
            int addFlag = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) addFlag = PendingIntent.FLAG_IMMUTABLE;
            PendingIntent pendingIntentActivity = PendingIntent.getActivity(this, (int) notification.id, intentActivity, addFlag);

            NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(this, channel)
                    .setSmallIcon(R.drawable.ic_symbol_white)
                    .setContentTitle(notification.title != null ? notification.title : getString(R.string.app_name))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                    .setContentText(msg)
                    .setTicker(msg)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntentActivity).setGroup(GROUP_KEY);

            // Stays null unless the picture loads, in which case the bundled symbol is used as the
            // large icon instead.
            Bitmap bitmap = null;

            // The picture must be a valid URL. It is loaded at the system large-icon size, fitted
            // inside, cropped to a circle and also kept on the notification object.
            if(URLUtil.isValidUrl(notification.picture)){
                try {
                    bitmap = Picasso.get().load(notification.picture).resizeDimen(android.R.dimen.notification_large_icon_width, android.R.dimen.notification_large_icon_height).centerInside().transform(new CircleTransform()).get();
                    notification.bitmap = bitmap;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // If either load fails, the notification is still built, just without a large icon.
            try {
                notifBuilder.setLargeIcon(bitmap != null ? bitmap : (Picasso.get().load(R.drawable.ic_symbol).resizeDimen(android.R.dimen.notification_large_icon_width, android.R.dimen.notification_large_icon_height).centerInside().get()));
            }
            catch (Exception e){
                e.printStackTrace();
            }

        return notifBuilder;
    }

    /**
     * Adds what only the child notification gets: default sound, vibration and a timestamp; the
     * summary is built without these. On API 26+, the channel's settings decide sound and
     * vibration instead of these calls.
     */
    private NotificationCompat.Builder getNotificationBuilder(Notification notification) {
        NotificationCompat.Builder builder = getBaseNotificationBuilder(notification, DEFAULT_CHANNEL);

        try{
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        } catch(Exception e){
            e.printStackTrace();
        }

        // The pattern alternates off and on in milliseconds: 1 s off, 1 s on, 1 s off, 1 s on, 1 s
        // off.
        builder.setVibrate(new long[] {1000, 1000, 1000, 1000, 1000});

        // Uses the server timestamp when present; otherwise the time the push arrived.
        if(notification.timestamp != null){
            builder.setWhen(notification.timestamp.getTime());
        } else {
            builder.setWhen(System.currentTimeMillis());
        }

        return builder;
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        Adjust.setPushToken(token, getBaseContext());

        // Without a signed-in user, the token reaches only Adjust and is not sent to the server
        // here.
        if(UserProvider.getInstance().getCurrentUser() != null){
           GraphQLProvider.INSTANCE.legacyMutation(getBaseContext(),
                   BaseModel.class,
                   LegacyAddDeviceMutation.builder()
                           .deviceToken(token)
                           .description(MiscHelper.getDeviceDescription())
                           .build(),
                   LegacyAddDeviceMutation.Data::legacyAddDevice,
                   new UWCallback<BaseModel>() {
                       // The mutation's result is ignored.
                       @Override
                       public void success(BaseModel data) {

                       }
                   });
        }
    }
}
