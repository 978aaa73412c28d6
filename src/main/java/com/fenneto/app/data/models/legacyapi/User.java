/*
 * Models a user record exchanged with the legacy API, with fields marked @Expose for Gson and
 * gender carried as the strings "1" and "2". The nested Gender enum also converts the GraphQL and
 * product gender types into this model's form. Equality links users through either of two
 * identifier fields, so a record keyed by id can equal one keyed by user_id. getUserId turns
 * whichever identifier is present into an int.
 */
package com.fenneto.app.data.models.legacyapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenneto.app.fragment.BankAccountFragment;
import com.fenneto.app.type.UserGender;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class User extends BaseModel implements Serializable {

    public static enum Gender implements Serializable {
        @SerializedName("1")
        MAN(1),
        @SerializedName("2")
        WOMAN(2);

        private final int mIntVal;

        Gender(int intVal) {
            mIntVal = intVal;
        }

        /**
         * Any raw value other than "MALE", including unknown ones and none (the field is optional), maps to WOMAN.
         */
        public static Gender fromGraphQl(UserGender gender) {
            switch (gender == null ? "" : gender.rawValue()) {
                case "MALE":
                    return Gender.MAN;
                case "FEMALE":
                default:
                    return Gender.WOMAN;
            }
        }

        /**
         * Maps by integer code: 1 gives MAN, while 2 and any other code give WOMAN; gender must
         * not be null, since its getIntVal is called directly.
         */
        public static Gender fromProductGender(Product.Gender gender) {
            switch (gender.getIntVal()) {
                case 1:
                    return Gender.MAN;
                case 2:
                default:
                    return Gender.WOMAN;
            }
        }

        @Override
        public String toString() {
            return String.valueOf(mIntVal);
        }

        public int getIntVal() {
            return mIntVal;
        }
    }

    @Expose
    public Boolean activated;

    @Expose
    public String id;

    @Expose
    public String user_id;

    @Expose
    public String first_name;

    @Expose
    public String last_name;

    @Expose
    public String profile_url;

    @Expose
    public String email;

    @Expose
    public String name;

    @Expose
    public String phone;

    @Expose
    public Integer ratings;

    @Expose
    public Float rating;

    @Expose
    public String cover_url;

    @Expose
    public String username;

    @Expose
    public Gender gender;

    @Expose
    public List<Product> products;

    @Expose
    public Boolean is_follower;

    /**
     * Primitive int, so a response without this field leaves it at 0 rather than null.
     */
    @Expose
    public int followers;

    @Expose
    public String country;

    @Expose
    public String language;

    @Expose
    public String shoe_size;

    @Expose
    public String size;

    @Expose
    public String birthday;

    @Expose
    public Date created;

    @Expose
    public BankAccountFragment default_bank_account;

    @Expose
    public Boolean viewed_closet;

    @Expose
    public Boolean holiday;

    @Expose
    public Boolean trade;

    @Override
    public boolean equals(Object obj) {
        // Two users are equal when any non-null identifier of one matches any identifier of the
        // other; for example id "7" on one side and user_id "7" on the other returns true at the
        // fourth check.
        if(obj == null) return false;
        if(this == obj) return true;
        if(!(obj instanceof User)) return false;
        User other = (User) obj;
        if(user_id != null && other.user_id != null && user_id.equals(other.user_id)) {
            return true;
        }
        if(id != null && other.id != null && id.equals(other.id)) {
            return true;
        }
        if(user_id != null && other.id != null && user_id.equals(other.id)) {
            return true;
        }
        if(id != null && other.user_id != null && id.equals(other.user_id)) {
            return true;
        }
        return false;
    }

    /**
     * Constant, because equals can match id against user_id across users, so no field-based hash
     * stays consistent with it.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        // Returns first_name as is, so it is null when no first name was set.
        return first_name;
    }

    public int getUserId() {
        // Prefers id and falls back to user_id; Integer.parseInt throws NumberFormatException when
        // the chosen value is not a decimal integer or both are null.
        return Integer.parseInt(id != null ? id : user_id );
    }

}
