/*
 * Holds one user rating as received from the API: the rater's id, first name and profile link, the
 * score and its text, the rating date kept as a plain string, and a follower count.
 */
package com.fenneto.app.data.models.legacyapi;

import com.google.gson.annotations.Expose;

public class Review {

    @Expose
    public String user_id;

    @Expose
    public String first_name;

    @Expose
    public String rating_text;

    @Expose
    public Integer rating;

    @Expose
    public String rated_on;

    @Expose
    public Integer followers;

    @Expose
    public String profile_url;


}
