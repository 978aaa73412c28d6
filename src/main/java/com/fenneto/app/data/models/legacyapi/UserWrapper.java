package com.fenneto.app.data.models.legacyapi;

import com.google.gson.annotations.Expose;

/**
 * The user together with the session token it was loaded for.
 */
public class UserWrapper extends BaseModel {
    @Expose
    public String token;

    @Expose
    public User user;
}
