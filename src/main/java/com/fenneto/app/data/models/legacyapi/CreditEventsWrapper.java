package com.fenneto.app.data.models.legacyapi;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * One page of the user's credit history.
 */
public class CreditEventsWrapper extends BaseModel {
    @Expose
    public ArrayList<CreditEvent> events;

    /**
     * A credit change; user_id names the other user involved, if any.
     */
    public static class CreditEvent {
        @Expose public String label;
        @Expose public String icon;
        @Expose public Integer user_id;
    }
}
