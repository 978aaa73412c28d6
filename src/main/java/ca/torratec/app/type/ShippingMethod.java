/*
 * Enum of shipping methods, each carrying its raw string; safeValueOf scans values() in
 * declaration order and returns the first constant whose raw value matches.
 */
package ca.torratec.app.type;

public enum ShippingMethod {
    HOME_DELIVERY("HOME_DELIVERY"),  PICKUP_POINT("PICKUP_POINT"),  $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    ShippingMethod(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }

    /**
     * Matching is case-sensitive, so "pickup_point" or null yields $UNKNOWN.
     */
    public static ShippingMethod safeValueOf(String rawValue) {
        for (ShippingMethod enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
