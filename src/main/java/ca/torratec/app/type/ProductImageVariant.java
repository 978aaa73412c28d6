/*
 * Lists the image size variants as constants, each carrying a wire string identical to its name.
 */
package ca.torratec.app.type;

/**
 * - `LEGACY_SMALL`: Small
 * - `LEGACY_LARGE`: Large
 * - `LEGACY_LARGER`: Larger
 * - `LEGACY_XLARGE`: Extra large
 */
public enum ProductImageVariant {
  LEGACY_SMALL("LEGACY_SMALL"), 
  LEGACY_LARGE("LEGACY_LARGE"), 
  LEGACY_LARGER("LEGACY_LARGER"), 
  LEGACY_XLARGE("LEGACY_XLARGE"), 
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ProductImageVariant(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matches with an exact, case-sensitive equals over values(), so "legacy_small" or null finds
   * nothing and yields $UNKNOWN.
   */
  public static ProductImageVariant safeValueOf(String rawValue) {
    for (ProductImageVariant enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
