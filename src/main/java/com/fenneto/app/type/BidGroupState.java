/*
 * Lists the states a bid group can report, each paired with the exact string used on the wire,
 * plus $UNKNOWN as a catch-all.
 */
package com.fenneto.app.type;

@SuppressWarnings("ALL")
public enum BidGroupState {
  COUNTERBID_ACTIVE("COUNTERBID_ACTIVE"),

  ACTIVE("ACTIVE"),

  ACCEPTED("ACCEPTED"),

  DISBANDED("DISBANDED"),

  EXPIRED("EXPIRED"),

  WITHDRAWN("WITHDRAWN"),

  CANCELED("CANCELED"),

  OVERBID("OVERBID"),

  PAID("PAID"),

  ACTIVE_PLACER("ACTIVE_PLACER"),

  COUNTER_PLACER("COUNTER_PLACER"),

  ACTIVE_RECEIVER("ACTIVE_RECEIVER"),

  COUNTER_RECEIVER("COUNTER_RECEIVER"),

  /**
   * Constant for unknown enum values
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
   * Scans values() in order. A null or unrecognised string, including one differing only in case,
   * returns $UNKNOWN instead of throwing as valueOf would.
   */
  public static BidGroupState safeValueOf(String rawValue) {
    for (BidGroupState enumValue : values()) {
      if (enumValue.rawValue().equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
