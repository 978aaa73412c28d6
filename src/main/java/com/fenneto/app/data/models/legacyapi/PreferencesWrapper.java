/*
 * Wraps the list of preference entries from the API, each with an item id, activate and enabled
 * flags, a name and a type.
 */
package com.fenneto.app.data.models.legacyapi;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class PreferencesWrapper extends BaseModel {

    @Expose
    public ArrayList<Preference> preferences;

    public static class Preference {
        @Expose
        public int item_id;

        @Expose
        public boolean activate;

        @Expose
        public boolean enabled;

        @Expose
        public String name;

        @Expose
        public int type;

        /**
         * type is not set here and stays 0.
         */
        public Preference(int item_id, boolean activate, boolean enabled, String name) {
            this.item_id = item_id;
            this.activate = activate;
            this.enabled = enabled;
            this.name = name;
        }

        /**
         * Returns only name, which is null when the entry was built with a null name.
         */
        @Override
        public String toString() {
            return name;
        }
    }

}
