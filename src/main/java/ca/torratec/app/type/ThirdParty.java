package ca.torratec.app.type;

public enum ThirdParty {
    FACEBOOK("FACEBOOK"),  APPLE("APPLE"),  GOOGLE("GOOGLE"),  $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    ThirdParty(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }

    /**
     * Null or unlisted strings return $UNKNOWN, and the string "$UNKNOWN" itself also maps to that
     * constant.
     */
    public static ThirdParty safeValueOf(String rawValue) {
        for (ThirdParty enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
