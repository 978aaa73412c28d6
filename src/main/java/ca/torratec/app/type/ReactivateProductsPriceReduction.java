/*
 * Lists the price reduction choices for reactivated products. ReactivateProductsInput sends the
 * chosen constant's rawValue, and safeValueOf maps unrecognised strings to $UNKNOWN.
 */
package ca.torratec.app.type;

/**
 * Value of price reduction for reactivated products
 */
public enum ReactivateProductsPriceReduction {
  NO_REDUCTION("NO_REDUCTION"), 
  TEN_PERCENT("TEN_PERCENT"), 
  TWENTY_FIVE_PERCENT("TWENTY_FIVE_PERCENT"), 
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ReactivateProductsPriceReduction(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ReactivateProductsPriceReduction safeValueOf(String rawValue) {
    for (ReactivateProductsPriceReduction enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
