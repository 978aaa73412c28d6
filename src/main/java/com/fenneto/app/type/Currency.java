/*
 * Lists the currencies as GraphQL enum values, each paired with the raw string used on the wire.
 */
package com.fenneto.app.type;

/**
 * The available currencies
 */
public enum Currency {
  /**
   * Canadian dollar
   */
  CAD("CAD"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Currency(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * The match is case-sensitive, so null, "cad" or any unlisted string yields $UNKNOWN.
   */
  public static Currency safeValueOf(String rawValue) {
    for (Currency enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
