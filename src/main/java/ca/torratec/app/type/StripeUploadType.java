/*
 * Upload kinds with their raw strings; safeValueOf compares each constant's raw value against the
 * input and returns $UNKNOWN when none matches.
 */
package ca.torratec.app.type;

public enum StripeUploadType {
    ADDRESS_VERIFICATION("ADDRESS_VERIFICATION"),  PHOTO_ID("PHOTO_ID"),  $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    StripeUploadType(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }

    /**
     * A null argument never matches, since String.equals(null) is false.
     */
    public static StripeUploadType safeValueOf(String rawValue) {
        for (StripeUploadType enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
