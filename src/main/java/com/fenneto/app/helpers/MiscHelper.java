/*
 * Groups stateless helpers for prices in cents, admin id checks, array membership and removal,
 * country and language labels, counting products that are still on offer, and converting ints to
 * and from a 58-character alphabet. Labels and price formats go through UWText, so they follow
 * whatever language and locale it reports at call time. getInviteUrl feeds an offset user id to
 * base58Encode, and base58Decode reverses that encoding.
 */
package com.fenneto.app.helpers;

import android.os.Build;
import android.text.TextUtils;

import com.fenneto.app.data.models.legacyapi.Product;
import com.fenneto.app.data.providers.UserProvider;
import com.fenneto.app.data.services.UWText;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class MiscHelper {
    /**
     * Returns the price, given in cents, formatted as currency for the current app language
     *
     * @param price in cents
     * @param local not used
     * @return the formatted price
     */
    public static String formatPrice(final int price, boolean local) {
        // Cents become currency units by multiplying by 0.01f before the float overload formats
        // them, e.g. 1999 becomes 19.99f.
        return formatPrice(price * 0.01f, local);
    }
    public static String formatPrice(final int price) {
        return formatPrice(price * 0.01f);
    }

    public static String formatPrice(final float price, boolean local) {
        // The locale pairs the app language with the country of UWText's locale, and NumberFormat
        // takes the currency symbol and separators from that pair; local plays no part.
        final NumberFormat fmt = NumberFormat.getCurrencyInstance(new Locale(UWText.getLanguage(), UWText.getLocale().getCountry()));
        return fmt.format(price);
    }
    public static String formatPrice(final float price) {
        return formatPrice(price, false);
    }

    public static boolean isAdmin(String user_id_str) {
        try {
            // Integer.parseInt throws NumberFormatException for null, empty or non-numeric input,
            // so each of those falls through to false.
            int id = Integer.parseInt(user_id_str);
            return isAdmin(id);
        } catch(NumberFormatException nfe) {
            // ignore
        }
        return false;
    }

    public static boolean isAdmin(int user_id) {
        return inArray(UWConstants.ADMINS, user_id);
    }

    public static boolean inArray(int[] array, int value) {
        for(int i : array) {
            if(i == value) {
                return true;
            }
        }
        return false;
    }

    public static boolean inArray(Object[] array, Object value) {
        for(Object i : array) {
            // equals is called on each element, so the array must hold no null elements; a null
            // value never matches.
            if(i.equals(value)) {
                return true;
            }
        }
        return false;
    }

    public static String getCountryLabel(String country_code)
    {
        if(country_code == null) {
            return null;
        }
        else {
            return UWText.get(getCountryKey(country_code));
        }
    }

    public static String getCountryKey(String country_code)
    {
        if(country_code == null) {
            return null;
        }
        else {
            // Upper-casing makes the match case-insensitive, so "nl" and "NL" give the same key;
            // the default case returns the code as it was passed, not upper-cased, and UWText is
            // then asked for that raw code.
            switch(country_code.toUpperCase()) {
                case "NL":
                    return "gen_netherlands";
                case "FR":
                    return "gen_france";
                case "DE":
                    return "gen_germany";
                case "BE":
                    return "";
                default:
                    return country_code;
            }
        }
    }


    /**
     * Builds a new array of every element not equal to value, in the same order, e.g. [a, b, a]
     * without a gives [b]. value must be non-null because its equals is called, and the result is
     * always an Object[].
     */
    public static Object[] removeElement(Object[] arr, Object value)
    {

        List list = new LinkedList();

        for (Object element : arr) {
            if (!value.equals(element)) {
                list.add(element);
            }
        }
        return list.toArray();
    }


    public static String getLanguageLabel(String language_code)
    {
        if(language_code == null) {
            return null;
        }
        else {
            return UWText.get(getLanguageKey(language_code));
        }
    }

    public static String getLanguageKey(String language_code)
    {
        if(language_code == null) {
            return null;
        }
        else {
            switch(language_code.toLowerCase()) {
                case "nl":
                    return "gen_dutch";
                case "fr":
                    return "gen_french";
                case "de":
                    return "gen_german";
                case "en":
                    return "gen_english";
                default:
                    return language_code;
            }
        }
    }


    public static int activeProducts(ArrayList<Product> products)
    {
        if(products == null) return 0;

        // Each product starts at 1, and any flag that rules it out ANDs it down to 0; a null flag
        // counts as not set. E.g. sold = true gives 0, while a product whose flags are all null
        // counts as 1.
        int counter = 0;
        for(Product item : products) {
            int counts = 1;
            counts &= (item.active != null && !item.active) ? 0 : 1;
            counts &= (item.sold != null && item.sold) ? 0 : 1;
            counts &= (item.holiday != null && item.holiday) ? 0 : 1;
            counts &= (item.expired != null && item.expired) ? 0 : 1;
            counts &= (item.deleted == null || !item.deleted) ? 1 : 0;
            counter += counts;
        }

        return counter;
    }

    public static String base58Encode(int id) {
        char[] ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz".toCharArray();
        int div = ALPHABET.length;
        if (id < div) {
            return String.valueOf(ALPHABET[id]);
        }
        return base58Encode((id / div)) + ALPHABET[id % div];
    }

    public static Integer base58Decode(String encoded) {
        if (android.text.TextUtils.isEmpty(encoded)) {
            return null;
        }

        char[] ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz".toCharArray();

        // The first character's index is its digit value, weighted by 58 to the power of the
        // remaining length and added to the decoded rest, e.g. "21" gives 0 + 1 * 58 = 58. A null
        // from any later character is passed up.
        char c = encoded.toCharArray()[0];
        int index;
        for (index = 0; index < ALPHABET.length; index++)
            if (c == ALPHABET[index])
                break;
        // first character is not part of the alphabet
        if (index == ALPHABET.length)
            return null;
        if (encoded.length() == 1)
            return  index;
        Integer v = base58Decode(encoded.substring(1));
        if (v != null)
            return (v + index * (int)Math.pow(ALPHABET.length, encoded.length() - 1));
        else
            return null;
    }

    /**
     * Returns an invitation url, ready to be used in emails, texts, tweets, whatsapp messages, facebook posts, anything!
     *
     * @return An invite url for the current user
     */
    public static String getInviteUrl() {
       // The user id is offset by 1000000 before encoding, e.g. 42 becomes 1000042; a current user
       // must be present.
       return String.format("https://invite.example/i/%1$s", base58Encode(1000000 + UserProvider.getInstance().getCurrentUser().getUserId()));
    }


    public static String phoneLabel(String phone)
    {
        String phone_clean = phone.replaceAll("", "");
        if(phone_clean.length() < 2) return phone;

        // The first two characters are read as a calling code, e.g. 31; a non-digit prefix makes
        // parseInt throw NumberFormatException.
        String flag = getEmojiFlagByCountryCode(Integer.parseInt(phone_clean.substring(0, 2)));
        return flag != null ? String.format("", flag, phone_clean) : phone;
    }

    public static String getEmojiFlagByCountryCode(int phone_code)
    {
        // Only four calling codes are matched; any other returns null, and phoneLabel then returns
        // its input unchanged.
        switch(phone_code) {
            case 31:
                return "";
            case 33:
                return "";
            case 49:
                return "";
            case 32:
                return "";
        }
        return null;
    }

    public static String getDeviceDescription()
    {
        return String.format("", Build.BRAND, Build.MODEL, Build.VERSION.CODENAME);
    }

    public static String orderNumber(String order_id)
    {
        // A digit string gets a fixed offset before formatting, e.g. "10" becomes 148399.
        if(TextUtils.isDigitsOnly(order_id)) {
            int id = Integer.parseInt(order_id);
            id += 148389;
            return String.format("", id);
        }
        else {
            return "INVALID ORDER NUMBER";
        }
    }
}
