package ca.torratec.app.type;

/**
 * Possible type of a bid group.
 */
public enum BidGroupType {
  PLACED("PLACED"),

  RECEIVED("RECEIVED"),

  /**
   * Used when the enum value sent by the server is not known by this version
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  BidGroupType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact raw string match. An unrecognised or null value yields $UNKNOWN instead of an exception.
   */
  public static BidGroupType safeValueOf(String rawValue) {
    for (BidGroupType value: values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
