/*
 * Supplies an icon font to the Iconics library. Each Icon constant ties a name to a character, the
 * font is loaded from an asset on first use, and the name-to-character map is built once and then
 * kept in a static field. The "uwf" mapping prefix matches the uwf_ start of every icon name.
 */
package com.fenneto.app.helpers;

import android.graphics.Typeface;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;
import com.fenneto.app.Application;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class UWFont implements ITypeface {

    private static final String TTF_FILE = "";

    @SuppressWarnings("unused")
    public enum Icon implements IIcon {
        /**
         * Code points from U+E800 on lie in Unicode's private use area; uwf_plus uses the ordinary
         * plus sign instead.
         */
        uwf_logo('\ue800'),
        uwf_trade('\ue801'),
        uwf_messenger('\ue802'),
        uwf_filter('\ue80b'),
        uwf_shirt('\ue80c'),
        uwf_shoe('\ue80d'),
        uwf_ring('\ue80e'),
        uwf_plus('\u002B');

        /**
         * A single UWFont shared by all icons, created on the first getTypeface call.
         */
        private static ITypeface typeface;

        char character;

        Icon(char character) {
            this.character = character;
        }

        @Override
        public String getFormattedName() {
            // Gives the icon name in braces, e.g. {uwf_logo}.
            return "{" + name() + "}";
        }

        @Override
        public String getName() {
            return name();
        }

        @Override
        public char getCharacter() {
            return character;
        }

        @Override
        public ITypeface getTypeface() {
            if (typeface == null) {
                typeface = new UWFont();
            }
            return typeface;
        }
    }

    private static HashMap<String, Character> mChars = null;

    @Override
    public IIcon getIcon(String key) {
        // Icon.valueOf throws IllegalArgumentException for a key that names no icon.
        return Icon.valueOf(key);
    }

    @Override
    public HashMap<String, Character> getCharacters() {
        if (mChars == null) {
            HashMap<String, Character> aChars = new HashMap<String, Character>();
            for (Icon v : Icon.values()) {
                aChars.put(v.name(), v.character);
            }
            mChars = aChars;
        }
        return mChars;
    }

    @Override
    public int getIconCount() {
        // Counts the map's entries, one per Icon constant, which makes eight here.
        return getCharacters().size();
    }

    @Override
    public List<String> getIcons() {
        List<String> icons = new LinkedList<String>();
        for (Icon value : Icon.values()) {
            icons.add(value.name());
        }

        return icons;
    }

    @Override
    public String getMappingPrefix() {
        return "uwf";
    }

    @Override
    public String getFontName() {
        return "Acme Apparel Font";
    }

    @Override
    public String getVersion() {
        return "1.0.1";
    }

    @Override
    public int getFontRes() {
        // Returns 0 rather than a resource id; getRawTypeface loads the font from assets instead.
        return 0;
    }

    @Override
    public String getAuthor() {
        return "Acme Apparel";
    }

    @Override
    public String getUrl() {
        return "https://acme-apparel.example";
    }

    @Override
    public String getDescription() {
        return "A font containing Acme Apparel icons";
    }

    @Override
    public String getLicense() {
        return "";
    }

    @Override
    public String getLicenseUrl() {
        return "";
    }

    private static Typeface typeface = null;

    @Override
    public Typeface getRawTypeface() {
        if (typeface == null) {
            try {
                // If loading fails, null is returned and the cache stays empty, so the next call
                // tries again.
                typeface = Typeface.createFromAsset(Application.getAppContext().getAssets(), "fonts/uw-icons.ttf");
            } catch (Exception e) {
                return null;
            }
        }
        return typeface;
    }
}
