/*
 * JSON model of a user's closet: profile details, counts, rating and whether the viewer follows
 * them; it can also be serialized with Java serialization.
 */
package com.fenneto.app.data.models.legacyapi;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Closet extends BaseModel implements Serializable {

  @Expose public String country;
  @Expose public String first_name;
  @Expose public Integer followers;
  @Expose public Boolean is_verified_user;
  @Expose public Boolean trade;
  @Expose public Integer following;
  @Expose public Integer favorites;
  @Expose public Integer products;
  @Expose public Integer ratings;
  @Expose public String user_id;
  @Expose public String cover;
  @Expose public String profile;
  @Expose public String name;
  @Expose public Float rating;
  @Expose public boolean is_follower;

  /**
   * Returns first_name, else name, else an empty string, so callers never get null.
   */
  public String getName() {
    return first_name != null ? first_name : name != null ? name : "";
  }

}
