/*
 * Maps gender constants to their wire strings. safeValueOf returns $UNKNOWN for any unmatched
 * string, including null, rather than throwing.
 */
package com.fenneto.app.type;

/**
 * User gender
 */
public enum UserGender {
  /**
   * Male
   */
  MALE("MALE"),

  /**
   * Female
   */
  FEMALE("FEMALE"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  UserGender(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static UserGender safeValueOf(String rawValue) {
    for (UserGender enumValue : UserGender.values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
