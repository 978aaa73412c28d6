/*
 * Maps icon size names for product categories to constants, falling back to $UNKNOWN for sizes not
 * defined here.
 */
package ca.torratec.app.type;

public enum ProductCategoryIconVariant {
  SMALL("SMALL"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ProductCategoryIconVariant(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Only "SMALL" resolves to a real size; "LARGE", "small" or null return $UNKNOWN.
   */
  public static ProductCategoryIconVariant safeValueOf(String rawValue) {
    for (ProductCategoryIconVariant enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
