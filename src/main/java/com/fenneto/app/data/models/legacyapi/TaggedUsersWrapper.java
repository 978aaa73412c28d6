package com.fenneto.app.data.models.legacyapi;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * Users matching a tag or favouriting a product, one page at a time.
 */
public class TaggedUsersWrapper extends BaseModel {
    @Expose
    public ArrayList<User> users;
}
