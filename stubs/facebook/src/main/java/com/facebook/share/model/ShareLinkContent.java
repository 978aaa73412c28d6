// Stand-in for the Facebook SDK (com.facebook.share.model): a link to share.
package com.facebook.share.model;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Only the URL is kept; the SDK's class also has a quote.
 */
public final class ShareLinkContent {
    @Nullable
    private final Uri contentUrl;

    private ShareLinkContent(@Nullable Uri contentUrl) {
        this.contentUrl = contentUrl;
    }

    @Nullable
    public Uri getContentUrl() {
        return contentUrl;
    }

    public static final class Builder {
        private Uri contentUrl;

        public Builder setContentUrl(@Nullable Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(contentUrl);
        }
    }
}
