/*
 * Holds one notification as the app receives it and carries it between components. It can be built
 * from a JSON string parsed with the shared Gson, from an Intent extra, from a Bundle, or from a
 * push message's data map, and written back as JSON. setToIntent writes the "notification" extra
 * that fromIntent reads and removes. setToBundle puts JSON under the "notification" key, whereas
 * fromBundle maps each bundle key onto a same-named field. Identity rests on the numeric id alone,
 * through equals and hashCode.
 */
package com.fenneto.app.data.models.legacyapi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.fenneto.app.data.services.RestService;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class Notification extends BaseModel {

    @Expose
    public long user_id;

    @Expose
    public long id;

    @Expose
    public long from_user;

    @Expose
    public long bid_id;

    @Expose
    public long item_id;

    @Expose
    public long product_id;

    @Expose
    public String icon;

    @Expose
    public String name = "";

    @Expose
    public String title;

    @Expose
    public String message = "";

    @Expose
    public String action_url;

    @Expose
    public String action_text;

    @Expose
    public String action2_url;

    @Expose
    public String action2_text;

    @Expose
    public int counter;

    @Expose
    public Date timestamp;

    @Expose
    public String ios_url;

    @Expose
    public String picture_url;

    @Expose
    public int type;

    @Expose
    public int is_read;

    @Expose
    public int is_clicked;

    @Expose
    public String picture;

    public Bitmap bitmap;

    /**
     * Integer codes compared against the type field; regular, msg and message all share 0, so a
     * switch over these constants can use only one of them as a case label.
     */
    public static final class Type {
        public static final int regular = 0;
        public static final int msg = 0;
        public static final int message = 0;
        public static final int bid_accepted = 12;
        public static final int bid_expired = 21;
        public static final int bid_overbid = 18;
        public static final int bid_placed = 11;
        public static final int chat_message = 16;
        public static final int complete_account_info = 2;
        public static final int product_edited = 3;
        public static final int product_expired = 20;
        public static final int product_favorite = 4;
        public static final int product_keep_product = 19;
        public static final int product_message = 1;
        public static final int product_message_commenter = 13;
        public static final int product_new = 5;
        public static final int product_tag_message = 14;
        public static final int status_complete = 7;
        public static final int status_finished = 17;
        public static final int status_paid = 8;
        public static final int status_return_received = 10;
        public static final int status_return_sent = 9;
        public static final int status_sent = 6;
        public static final int user_follow = 15;
    }

    /**
     * Uses the same RestService Gson as setToIntent and setToBundle, so field naming and Date
     * handling match on both sides; any parse failure is recorded with Crashlytics and yields
     * null.
     */
    public static Notification fromString(String jsonString) {
        try {
            return RestService.getDefaultGson().fromJson(jsonString, Notification.class);
        } catch (Throwable t) {
            FirebaseCrashlytics.getInstance().recordException(t);
            return null;
        }
    }

    public static Notification fromIntent(Intent intent) {
        Notification notification = null;
        try {
            String data = intent.getStringExtra("notification");
            // Removing the extra makes a second call on the same Intent return null, so the
            // notification is picked up once.
            intent.removeExtra("notification");
            if (!TextUtils.isEmpty(data)) {
                notification = fromString(data);
            }
        } catch (Throwable t) {
            // A null intent also ends here, and the method returns null.
            t.printStackTrace();
        }
        return notification;
    }

    public static Notification fromBundle(Bundle bundle) {
        Set<String> intentKeys = bundle.keySet();
        Notification notification = new Notification();
        // Each key is matched to a declared field of the same name; a key with no such field, or a
        // value whose type does not fit the field (a String for the long id, say), throws and is
        // skipped, leaving that field at its default.
        for (String key : intentKeys) {
            try {
                Field field = Notification.class.getDeclaredField(key);
                field.setAccessible(true);
                field.set(notification, bundle.get(key));
            } catch (Exception e) {
            }
        }
        return notification;
    }

    //fill from fcm messages
    public static Notification fromRemoteMessage(RemoteMessage message){
        Notification notification = new Notification();
        // Defaults are the current time and a random id, and the random id stays only when the
        // data carries no notification_id.
        notification.timestamp = new Date();
        notification.id = new Random().nextLong();
        if (message == null){
            return notification;
        }
        Map<String, String> params = message.getData();
        if (params == null){
            return notification;
        }
        // Two payload shapes: with an extra key, its value is a JSON object of strings holding
        // message, picture, ios_url and notification_id, and title stays null; otherwise the same
        // values sit directly in the data map, with the text under alert.
        if (params.get("extra") != null) {
            String extra = params.get("extra");

            Map<String, String> extraMap = new Gson().fromJson(extra, new TypeToken<Map<String, String>>(){}.getType());
                notification.message = extraMap.get("message");
                notification.picture = extraMap.get("picture");
                notification.ios_url = extraMap.get("ios_url");
                if (extraMap.get("notification_id") != null){
                    // A non-numeric notification_id throws NumberFormatException out of this
                    // method.
                    notification.id = Long.parseLong(extraMap.get("notification_id"));

                }
        }else{
            notification.message = params.get("alert");
            notification.picture = params.get("picture");
            notification.ios_url = params.get("ios_url");
            notification.title = params.get("title");
            if (params.get("notification_id") != null){
                notification.id = Long.parseLong(params.get("notification_id"));
            }
        }
        return notification;
    }



    @Override
    public boolean equals(Object obj) {
        // Only id decides equality, so two objects with different text but the same id count as
        // the same notification.
        return obj instanceof Notification && ((Notification)obj).id == id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits the way Long.hashCode does; for id 4294967297
        // (0x100000001) both halves are 1, so the hash is 0.
        return (int) (id ^ (id >>> 32));
    }

    public Intent setToIntent(Intent intent) {
        intent.putExtra("notification", RestService.getDefaultGson().toJson(this));
        return intent;
    }

    public Bundle setToBundle(Bundle bundle) {
        bundle.putString("notification", RestService.getDefaultGson().toJson(this));
        return bundle;
    }

}
