/*
 * Gson model of one purchase: its id, money totals as doubles, currency code and the SKUs of its
 * items.
 */
package com.fenneto.app.data.models.legacyapi;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * What a finished purchase reports to the analytics services.
 */
public class CartTrackWrapper extends BaseModel {
    @Expose
    public CartTrackingData tracking_data;

    public static class CartTrackingData {
        @Expose public String id;
        @Expose public double revenue;
        @Expose public double tax;
        @Expose public double shipping;
        @Expose public String currency_code;
        /**
         * Starts empty, so a body without items still leaves a list to iterate.
         */
        @Expose public ArrayList<TrackingItem> items = new ArrayList<>();
    }

    public static class TrackingItem {
        @Expose public String sku;
    }
}
