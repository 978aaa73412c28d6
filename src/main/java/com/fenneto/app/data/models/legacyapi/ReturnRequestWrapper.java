/*
 * Holds a return request as the API returns it: the request record with comments, status and
 * dates, image attachments from buyer or seller, both users, whether it can still be cancelled,
 * and the list of past states. Gson maps status and attachment type from the numeric strings given
 * in @SerializedName.
 */
package com.fenneto.app.data.models.legacyapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class ReturnRequestWrapper extends BaseModel implements Serializable {

    @Expose
    public ReturnRequest request;

    @Expose
    public ArrayList<Attachment> attachments;

    @Expose
    public User buyer;

    @Expose
    public User seller;

    @Expose
    public Boolean cancelable;

    @Expose
    public ArrayList<State> status_history;

    /**
     * JSON codes "1" to "7"; Gson turns a code not listed here into null.
     */
    public enum State implements Serializable{

        @SerializedName("1")
        SUBMITTED,

        @SerializedName("2")
        DISPUTED,

        @SerializedName("3")
        SELLER_APPROVED,

        @SerializedName("4")
        ADMIN_APPROVED,

        @SerializedName("5")
        AUTO_APPROVED,

        @SerializedName("6")
        REJECTED,

        @SerializedName("7")
        CANCELLED;

    }

    public enum Type implements Serializable{

        @SerializedName("1")
        BUYER_IMAGE,

        @SerializedName("2")
        SELLER_IMAGE;

    }

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing wrapper.
     */
    public class ReturnRequest implements Serializable {

        @Expose
        public String order_id;

        @Expose
        public String buyer_comments;

        @Expose
        public String admin_comments;

        @Expose
        public String seller_comments;

        @Expose
        public State status;

        @Expose
        public Date submitted_on;

        @Expose
        public Date disputed_on;

        @Expose
        public Date finished_on;

        @Expose
        public Date cancelled_on;
    }

    /**
     * type tells whether the image came from the buyer or the seller; location_url points to the
     * file.
     */
    public class Attachment implements Serializable {

        @Expose
        public String id;

        @Expose
        public String order_id;

        @Expose
        public Type type;

        @Expose
        public String location_url;
    }
}
