// Stand-in for the Facebook SDK (com.facebook.share.widget): shares a link. Without the Facebook
// app, the link goes to the system share sheet.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.facebook.share.model.ShareLinkContent;

public final class ShareDialog {
    private ShareDialog() {
    }

    public static void show(Activity activity, ShareLinkContent content) {
        if (content.getContentUrl() == null) return;
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, content.getContentUrl().toString());
        try {
            activity.startActivity(Intent.createChooser(send, null));
        } catch (ActivityNotFoundException ignored) {
            // No app can share text.
        }
    }
}
