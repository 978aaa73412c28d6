/*
 * Names the reasons a product can be reported, with each constant carrying its wire string.
 */
package ca.torratec.app.type;

/**
 * Reason for reporting a product
 */
public enum ProductReportReason {
  REPLICA("REPLICA"), 
  BRAND("BRAND"), 
  POOR_REPRESENTATION("POOR_REPRESENTATION"), 
  PHOTO_QUALITY("PHOTO_QUALITY"), 
  BAD_CONTENT("BAD_CONTENT"), 
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ProductReportReason(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Unmatched input, including null, returns $UNKNOWN instead of throwing as valueOf would.
   */
  public static ProductReportReason safeValueOf(String rawValue) {
    for (ProductReportReason enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
