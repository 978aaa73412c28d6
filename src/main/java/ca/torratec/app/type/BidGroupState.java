package ca.torratec.app.type;

/**
 * Possible state of a bid group.
 */
public enum BidGroupState {
  COUNTERBID_ACTIVE("COUNTERBID_ACTIVE"),

  ACTIVE("ACTIVE"),

  ACCEPTED("ACCEPTED"),

  DISBANDED("DISBANDED"),

  EXPIRED("EXPIRED"),

  WITHDRAWN("WITHDRAWN"),

  CANCELED("CANCELED"),

  OVERBID("OVERBID"),

  /**
   * Used when the enum value sent by the server is not known by this version
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  BidGroupState(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans every state for an exact, case-sensitive raw string match. Anything else, null included,
   * becomes $UNKNOWN.
   */
  public static BidGroupState safeValueOf(String rawValue) {
    for (BidGroupState value: values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
