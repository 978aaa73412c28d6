/*
 * Maps the two bid group types, placed and received, to and from their wire strings; safeValueOf
 * returns $UNKNOWN for any other string, including null.
 */
package com.fenneto.app.type;

@SuppressWarnings("ALL")
public enum BidGroupType {
  PLACED("PLACED"),

  RECEIVED("RECEIVED"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  BidGroupType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static BidGroupType safeValueOf(String rawValue) {
    for (BidGroupType enumValue : values()) {
      if (enumValue.rawValue().equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
