/*
 * Response body carrying the recommended users as a list under the "users" key.
 */
package com.fenneto.app.data.models.legacyapi;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * Users recommended to follow.
 */
public class UserFollowersWrapper extends BaseModel {
    @Expose
    public ArrayList<User> users;
}
