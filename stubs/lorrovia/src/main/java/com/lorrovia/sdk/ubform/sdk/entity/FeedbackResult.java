// Stand-in for the Lorrovia feedback SDK (com.lorrovia.sdk): what a closed feedback form reports.
package com.lorrovia.sdk.ubform.sdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class FeedbackResult implements Parcelable {
    public final int rating;
    public final boolean sent;

    public FeedbackResult(int rating, boolean sent) {
        this.rating = rating;
        this.sent = sent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rating);
        dest.writeInt(sent ? 1 : 0);
    }

    public static final Creator<FeedbackResult> CREATOR = new Creator<FeedbackResult>() {
        @Override
        public FeedbackResult createFromParcel(Parcel in) {
            return new FeedbackResult(in.readInt(), in.readInt() == 1);
        }

        @Override
        public FeedbackResult[] newArray(int size) {
            return new FeedbackResult[size];
        }
    };
}
