/*
 * Response body holding one bid under the "bid" key, read by Gson.
 */
package com.fenneto.app.data.models.legacyapi;

import com.google.gson.annotations.Expose;

public class BidWrapper extends BaseModel {
    @Expose
    public Bid bid;
}
