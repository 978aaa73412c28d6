/*
 * Lists the countries accepted in address input, with CA as the one real value; safeValueOf
 * returns $UNKNOWN for any other string, including null.
 */
package com.fenneto.app.type;

@SuppressWarnings("ALL")
public enum Country {
  CA("CA"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Country(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static Country safeValueOf(String rawValue) {
    for (Country enumValue : values()) {
      if (enumValue.rawValue().equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
