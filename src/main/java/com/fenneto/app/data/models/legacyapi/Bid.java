package com.fenneto.app.data.models.legacyapi;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Date;

/**
 * A bid on one product or a bundle, with the actions the viewer may take on it. Amounts are in
 * cents.
 */
public class Bid {
    @Expose public String id;
    @Expose public String bid_group_id;
    @Expose public String product_id;
    @Expose public String bundle_id;
    @Expose public String counterbid_id;
    @Expose public Integer amount;
    @Expose public Integer min_price;
    @Expose public Integer highest_bid;
    @Expose public Bid original_bid;
    @Expose public String title;
    @Expose public String price_label;
    @Expose public String status_text;
    @Expose public String primary_button;
    @Expose public String primary_action;
    @Expose public String secondary_button;
    @Expose public String secondary_action;
    @Expose public Boolean show_counter;
    @Expose public Date expires_on;
    @Expose public Date current_date;
    @Expose public Closet user;
    @Expose public ArrayList<Product> products;

    /**
     * The most a bid can be: what the products ask together. Products without a price add nothing.
     */
    public int getMaxPrice() {
        int max = 0;
        if (products != null) {
            for (Product product : products) {
                if (product.price != null) {
                    max += Math.round(product.price);
                }
            }
        }
        return max;
    }
}
