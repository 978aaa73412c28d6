/*
 * Gives the product condition grades as constants, each carrying its wire name.
 */
package com.fenneto.app.type;

public enum ProductCondition {
  NEW_WITH_TAGS("NEW_WITH_TAGS"),
  NEW_WITHOUT_TAGS("NEW_WITHOUT_TAGS"),
  VERY_GOOD("VERY_GOOD"),
  GOOD("GOOD"),
  SATISFACTORY("SATISFACTORY"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ProductCondition(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static ProductCondition safeValueOf(String rawValue) {
    // Exact, case-sensitive matching: "GOOD" maps to GOOD, while "Good", null or any new grade map
    // to $UNKNOWN.
    for (ProductCondition enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
