/*
 * A message about a product, adding the product id, a tag map and the sending user to the base
 * message fields.
 */
package com.fenneto.app.data.models.legacyapi;

import com.google.gson.annotations.Expose;
import ca.torratec.app.core.network.serializers.TokenHashMap;

public class ProductMessage extends BaseMessage {

    @Expose
    public String product_id;

    @Expose
    public TokenHashMap tags;

    @Expose
    public User user;

}
