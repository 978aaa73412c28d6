/*
 * Models one product listing as exchanged with the API through Gson and passed between screens as
 * a Parcelable. Gender and Condition map to numeric strings in JSON through @SerializedName, and
 * Condition can also be built from the GraphQL ProductCondition type. The Parcel constructor must
 * read fields in exactly the order writeToParcel writes them, because the parcel stores no field
 * names. Equality is by id string, and getSize and getProductSize pick between the clothing size
 * and the shoe size for display.
 */
package com.fenneto.app.data.models.legacyapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenneto.app.type.ProductCondition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class Product extends BaseModel implements Serializable, Parcelable {
    @Expose
    public String id;

    @Expose
    public String user_id;

    @Expose
    public String source_variant_id;

    @Expose
    public Gender gender;

    @Expose
    public Integer category;

    @Expose
    public Integer subcategory;

    @Expose
    public ClothingSize size;

    @Expose
    public String shoe_size;

    @Expose
    public Condition state;

    @Expose
    public String brand;

    @Expose
    public String title;

    @Expose
    public String colors;

    @Expose
    public String tag_one;

    @Expose
    public String tag_two;

    @Expose
    public String tag_three;

    @Expose
    public Float price;

    @Expose
    public Float min_price;

    @Expose
    public Integer original_price;

    @Expose
    public Boolean bid;

    @Expose
    public String image_url;

    @Expose
    public Boolean holiday;

    @Expose
    public Integer highest_bid;

    @Expose
    public User user;

    @Expose
    public Integer views;

    @Expose
    public Integer favorites;

    @Expose
    public ArrayList<String> tags;

    @Expose
    public Boolean deleted;

    @Expose
    public String block_reason;

    @Expose
    public Boolean active;

    @Expose
    public Boolean expired;

    @Expose
    public Boolean sold;

    @Expose
    public Boolean has_bid;

    @Expose
    public Boolean is_subscribed;

    @Expose
    public Boolean can_subscribe;

    @Expose
    public Integer international_shipping;

    @Expose
    public ArrayList<String> favorites_profile_pictures;

    @Expose
    public Badge badge;

    @Expose
    public Integer price_excl_shipping;

    @Expose
    public Integer parcel_type_id;

    @Expose
    public Date eta_from;

    @Expose
    public Date eta_to;

    public boolean isTracked = false;
    public String parcelName;


    public enum Gender implements Serializable {

        @SerializedName("0")
        UNISEX(0),

        @SerializedName("1")
        MAN(1),

        @SerializedName("2")
        WOMAN(2);

        private final int mIntVal;

        private Gender(int intVal) {
            this.mIntVal = intVal;
        }

        public int getIntVal() {
            return mIntVal;
        }

        /**
         * Accepts single codes and the filter strings made by filterString: "0,1" gives MAN and
         * "0,2" gives WOMAN; any other string gives null, and from must not be null.
         */
        public static Gender fromString(String from) {
            switch (from) {
                case "0":
                    return UNISEX;
                case "1":
                case "0,1":
                    return MAN;
                case "2":
                case "0,2":
                    return WOMAN;
            }
            return null;
        }

        /**
         * Maps by the User.Gender int value: 1 and 2 keep their meaning and every other value
         * becomes UNISEX; gender must not be null.
         */
        public static Gender fromUserGender(User.Gender gender) {
            switch (gender.getIntVal()) {
                case 1:
                    return MAN;
                case 2:
                    return WOMAN;
                default:
                    return UNISEX;
            }
        }

        @Override
        public String toString() {
            return String.valueOf(mIntVal);
        }

        /**
         * Filter codes include unisex: MAN gives "0,1", WOMAN gives "0,2" and UNISEX gives "0",
         * and fromString turns each back into the same constant.
         */
        public String filterString() {
            if (mIntVal == MAN.getIntVal()) {
                return "0,1";
            } else if (mIntVal == WOMAN.getIntVal()) {
                return "0,2";
            } else return "0";
        }
    }

    public enum Condition implements Serializable {

        @SerializedName("1")
        NEW_WITH_TAGS(1, "gen_condition_new_with_tags"),

        @SerializedName("2")
        NEW_WITHOUT_TAGS(2, "gen_condition_new_without_tags"),

        @SerializedName("3")
        VERY_GOOD(3, "gen_condition_very_good"),

        @SerializedName("4")
        GOOD(4, "gen_condition_good"),

        @SerializedName("5")
        SATISFACTORY(5, "gen_condition_satisfactory");

        /**
         * Numeric code 1 to 5, which differs from the enum's own ordinal() of 0 to 4 that the
         * parcel uses.
         */
        int mOrdinal;

        String mKey;

        Condition(int ordinal, String key) {
            mOrdinal = ordinal;
            mKey = key;
        }


        @Override
        public String toString() {
            return String.valueOf(mOrdinal);
        }

        public int getOrdinal() {
            return mOrdinal;
        }

        public int getId() {
            return mOrdinal;
        }

        public String getKey() {
            return mKey;
        }


        /**
         * Same-named constants map across; any other ProductCondition value falls back to GOOD,
         * and from must not be null.
         */
        public static Condition fromGraphQL(ProductCondition from) {
            switch (from) {
                case VERY_GOOD:
                    return VERY_GOOD;
                case NEW_WITH_TAGS:
                    return NEW_WITH_TAGS;
                case NEW_WITHOUT_TAGS:
                    return NEW_WITHOUT_TAGS;
                case GOOD:
                    return GOOD;
                case SATISFACTORY:
                    return SATISFACTORY;
                default:
                    return GOOD;
            }
        }
    }

    public Product() {
    }

    protected Product(Parcel in) {
        this.id = in.readString();
        this.user_id = in.readString();
        int tmpGender = in.readInt();
        // Read by position in values(), with -1 for null; reordering or inserting Gender constants
        // changes what older parcels decode to.
        this.gender = tmpGender == -1 ? null : Gender.values()[tmpGender];
        this.category = (Integer) in.readValue(Integer.class.getClassLoader());
        this.subcategory = (Integer) in.readValue(Integer.class.getClassLoader());
        String tmpSize = in.readString();
        // ClothingSize travels by name, so renaming a constant makes valueOf throw on parcels
        // written before the rename.
        this.size = tmpSize == null ? null : ClothingSize.valueOf(tmpSize);
        this.shoe_size = in.readString();
        int tmpState = in.readInt();
        // Uses Condition's ordinal(), not mOrdinal: GOOD is written as 3, not 4.
        this.state = tmpState == -1 ? null : Condition.values()[tmpState];
        this.brand = in.readString();
        this.title = in.readString();
        this.colors = in.readString();
        this.tag_one = in.readString();
        this.tag_two = in.readString();
        this.tag_three = in.readString();
        this.price = (Float) in.readValue(Float.class.getClassLoader());
        this.min_price = (Float) in.readValue(Float.class.getClassLoader());
        this.original_price = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bid = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.image_url = in.readString();
        this.holiday = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.highest_bid = (Integer) in.readValue(Integer.class.getClassLoader());
        // user goes through Java serialization, so User has to stay Serializable.
        this.user = (User) in.readSerializable();
        this.views = (Integer) in.readValue(Integer.class.getClassLoader());
        this.favorites = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tags = in.createStringArrayList();
        this.deleted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.block_reason = in.readString();
        this.active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.expired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.sold = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.has_bid = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.is_subscribed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.can_subscribe = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.international_shipping = (Integer) in.readValue(Integer.class.getClassLoader());
        this.favorites_profile_pictures = in.createStringArrayList();
        // Read as a plain int, and a null written as -1 is mapped back to null.
        int tmpPriceExclShipping = in.readInt();
        this.price_excl_shipping = tmpPriceExclShipping == -1 ? null : tmpPriceExclShipping;
        int tmpParcelTypeId = in.readInt();
        this.parcel_type_id = tmpParcelTypeId == -1 ? null : tmpParcelTypeId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof Product)) {
            return false;
        }
        String otherId = ((Product) obj).id;
        // Products without an id are never equal, not even to themselves, since a null id on
        // either side gives false.
        return !(otherId == null || this.id == null) && otherId.equals(this.id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.user_id);
        // Pairs with the ordinal-based read in the Parcel constructor; -1 stands for null.
        dest.writeInt(this.gender == null ? -1 : this.gender.ordinal());
        dest.writeValue(this.category);
        dest.writeValue(this.subcategory);
        dest.writeString(this.size == null ? null : this.size.name());
        dest.writeString(this.shoe_size);
        dest.writeInt(this.state == null ? -1 : this.state.ordinal());
        dest.writeString(this.brand);
        dest.writeString(this.title);
        dest.writeString(this.colors);
        dest.writeString(this.tag_one);
        dest.writeString(this.tag_two);
        dest.writeString(this.tag_three);
        // writeValue tags each value with its type, so nulls and boxed numbers come back through
        // readValue in the constructor.
        dest.writeValue(this.price);
        dest.writeValue(this.min_price);
        dest.writeValue(this.original_price);
        dest.writeValue(this.bid);
        dest.writeString(this.image_url);
        dest.writeValue(this.holiday);
        dest.writeValue(this.highest_bid);
        dest.writeSerializable(this.user);
        dest.writeValue(this.views);
        dest.writeValue(this.favorites);
        dest.writeStringList(this.tags);
        dest.writeValue(this.deleted);
        dest.writeString(this.block_reason);
        dest.writeValue(this.active);
        dest.writeValue(this.expired);
        dest.writeValue(this.sold);
        dest.writeValue(this.has_bid);
        dest.writeValue(this.is_subscribed);
        dest.writeValue(this.can_subscribe);
        dest.writeValue(this.international_shipping);
        dest.writeStringList(this.favorites_profile_pictures);
        dest.writeInt(this.price_excl_shipping == null ? -1 : price_excl_shipping);
        dest.writeInt(this.parcel_type_id == null ? -1 : parcel_type_id);
    }

    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    /**
     * Uses the clothing size when it is set, otherwise shoe_size; a found size is returned after
     * prefix, and when there is no text only postfix is returned. Example: size null, shoe_size
     * "42" and prefix "Size " give "Size 42".
     */
    public String getSize(String prefix, String postfix) {
        String sizeText = "";
        sizeText = size == null ? "" : size.toString();
        if(sizeText.equals("")){
            sizeText = shoe_size == null ? "" : shoe_size;
        }else{
            sizeText = size.toString();
        }

        return !sizeText.equals("") ? prefix + sizeText : postfix;
    }

    /**
     * Same priority as getSize, but returns the bare text, or "" when neither size is set.
     */
    public String getProductSize() {
        String sizeText = "";
        if (size != null && !size.toString().isEmpty()) {
            sizeText = size.toString();
        } else {
            sizeText = shoe_size == null ? "" : shoe_size;
        }
        return sizeText;
    }


}
