/*
 * Maps raw string values to logo variants; safeValueOf falls back to $UNKNOWN for anything
 * unmatched, including null, so lookups never throw.
 */
package ca.torratec.app.type;

public enum ShipperLogoVariant {
    DEFAULT("DEFAULT"),  $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    ShipperLogoVariant(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }

    public static ShipperLogoVariant safeValueOf(String rawValue) {
        for (ShipperLogoVariant enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
