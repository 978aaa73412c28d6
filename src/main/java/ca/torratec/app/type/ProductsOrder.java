/*
 * Gives the sort orders for product searches. rawValue() is the string that is sent, and
 * safeValueOf maps any string that does not exactly match a constant to $UNKNOWN.
 */
package ca.torratec.app.type;

/**
 * Order to apply when searching for products
 */
public enum ProductsOrder {
  RECOMMENDED("RECOMMENDED"), 
  MOST_VIEWED("MOST_VIEWED"), 
  NEWEST("NEWEST"), 
  CHEAPEST("CHEAPEST"), 
  MOST_EXPENSIVE("MOST_EXPENSIVE"), 
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ProductsOrder(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ProductsOrder safeValueOf(String rawValue) {
    for (ProductsOrder enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
