/*
 * Names each supported third party by a raw string, and maps any string it does not recognize to
 * $UNKNOWN rather than failing.
 */
package com.fenneto.app.type;

/**
 * The supported third parties.
 */
public enum ThirdParty {
  FACEBOOK("FACEBOOK"),

  APPLE("APPLE"),

  GOOGLE("GOOGLE"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  ThirdParty(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans the constants and compares raw values exactly, so null, lowercase or unmatched input
   * yields $UNKNOWN.
   */
  public static ThirdParty safeValueOf(String rawValue) {
    for (ThirdParty enumValue: values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
