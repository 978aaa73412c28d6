/*
 * Lists the product condition grades as raw strings and parses server strings back into them, so
 * code can switch on a constant rather than compare text.
 */
package ca.torratec.app.type;

public enum ProductCondition {
  NEW_WITH_TAGS("NEW_WITH_TAGS"),

  NEW_WITHOUT_TAGS("NEW_WITHOUT_TAGS"),

  VERY_GOOD("VERY_GOOD"),

  GOOD("GOOD"),

  SATISFACTORY("SATISFACTORY"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ProductCondition(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact, case-sensitive match over the six constants; "NEW" matches neither NEW_WITH_TAGS nor
   * NEW_WITHOUT_TAGS and so gives $UNKNOWN.
   */
  public static ProductCondition safeValueOf(String rawValue) {
    for (ProductCondition enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
