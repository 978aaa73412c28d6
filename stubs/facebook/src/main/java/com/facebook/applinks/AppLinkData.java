// Stand-in for the Facebook SDK (com.facebook.applinks): deferred deep links of an install. No
// install came from a Facebook ad here, so the answer is always "no link" (null).
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

public final class AppLinkData {
    public static final String ARGUMENTS_NATIVE_URL = "com.facebook.platform.APPLINK_NATIVE_URL";

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(@Nullable AppLinkData appLinkData);
    }

    private final Bundle argumentBundle;

    private final Uri targetUri;

    private AppLinkData(Bundle argumentBundle, Uri targetUri) {
        this.argumentBundle = argumentBundle;
        this.targetUri = targetUri;
    }

    @Nullable
    public Uri getTargetUri() {
        return targetUri;
    }

    @Nullable
    public Bundle getArgumentBundle() {
        return argumentBundle;
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        new Handler(Looper.getMainLooper()).post(() -> completionHandler.onDeferredAppLinkDataFetched(null));
    }
}
