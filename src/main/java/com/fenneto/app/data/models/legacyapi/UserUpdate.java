package com.fenneto.app.data.models.legacyapi;

import com.google.gson.annotations.Expose;

/**
 * The answer to a user update: the envelope, and the alert text the server may add for the
 * setting's callback.
 */
public class UserUpdate extends BaseModel {
    @Expose
    public String alert;
}
