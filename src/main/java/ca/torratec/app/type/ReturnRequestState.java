/*
 * Enum of return request states, each holding the exact string used for it; safeValueOf scans
 * values() and falls back to $UNKNOWN for unmatched input.
 */
package ca.torratec.app.type;

/**
 * Defines the state of the return request
 **/
public enum ReturnRequestState {
  SUBMITTED("SUBMITTED"),

  DISPUTED("DISPUTED"),

  SELLER_APPROVED("SELLER_APPROVED"),

  ADMIN_APPROVED("ADMIN_APPROVED"),

  AUTO_APPROVED("AUTO_APPROVED"),

  REJECTED("REJECTED"),

  CANCELLED("CANCELLED"),

  /**
   * Auto-generated value representing unknown values from this enum
   **/
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ReturnRequestState(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static ReturnRequestState safeValueOf(String rawValue) {
    for (ReturnRequestState enumValue : values()) {
      // equals is called on the stored raw value, so a null argument never matches and returns
      // $UNKNOWN without an exception.
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
