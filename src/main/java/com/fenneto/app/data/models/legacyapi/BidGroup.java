/*
 * JSON model of a bid group: its id, amount, delivery window, images, label and international
 * shipping value.
 */
package com.fenneto.app.data.models.legacyapi;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class BidGroup {
  @Expose public String id;
  @Expose public Integer amount;
  @Expose public Date eta_from;
  @Expose public Date eta_to;
  @Expose public String product_image_url;
  @Expose public String bundle_image_url;
  @Expose public String overview_label;
  @Expose public Integer international_shipping;
}
