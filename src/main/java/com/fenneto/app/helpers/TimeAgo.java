package com.fenneto.app.helpers;

import android.text.format.DateUtils;

import java.util.Date;

/**
 * How long ago a moment was, in the device's language, e.g. "5 minutes ago".
 */
public class TimeAgo {
    private final Date mDate;

    public TimeAgo(Date date) {
        mDate = date;
    }

    /**
     * A null date gives an empty text.
     */
    public String build() {
        if (mDate == null) {
            return "";
        }
        return DateUtils.getRelativeTimeSpanString(mDate.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
