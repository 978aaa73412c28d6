/*
 * Holds the progress markers the API returns under progress: counts of favourites and follows,
 * flags for chat and an added product, and nested groups of flags for profile and cover, and for
 * size and shoe_size.
 */
package com.fenneto.app.data.models.legacyapi;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class TodoWrapper extends BaseModel implements Serializable {

    @Expose
    public Todo progress;

    /**
     * favorite and follow are counts while the rest are booleans; Profile and Size group related
     * flags as nested JSON objects.
     */
    public static class Todo implements Serializable {

        @Expose
        public int favorite;

        @Expose
        public int follow;

        @Expose
        public boolean has_chat;

        @Expose
        public boolean added_product;

        @Expose
        public Profile profile;

        @Expose
        public Size size;

        public static class Size implements Serializable {

            @Expose
            public boolean size;

            @Expose
            public boolean shoe_size;

        }

        public static class Profile implements Serializable {

            @Expose
            public boolean profile;

            @Expose
            public boolean cover;

        }

    }
}
