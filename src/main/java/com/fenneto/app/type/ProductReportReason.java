/*
 * Enumerates report reasons by the string each one uses on the wire. The extra $UNKNOWN constant
 * stands for any string this build of the enum does not list.
 */
package com.fenneto.app.type;

/**
 * A set of default reasons to report a product
 */
public enum ProductReportReason {
  FORBIDDEN("FORBIDDEN"),

  USED_COSMETICS("USED_COSMETICS"),

  AGAINST_FUR("AGAINST_FUR"),

  SEARCHING("SEARCHING"),

  BRAND("BRAND"),

  WRONG_DESCRIPTION("WRONG_DESCRIPTION"),

  WRONG_CATEGORY("WRONG_CATEGORY"),

  POOR_REPRESENTATION("POOR_REPRESENTATION"),

  WEB_PHOTO("WEB_PHOTO"),

  PHOTO_QUALITY("PHOTO_QUALITY"),

  BAD_CONTENT("BAD_CONTENT"),

  REPLICA("REPLICA"),

  REPEATING("REPEATING"),

  MANY_ITEMS("MANY_ITEMS"),

  /**
   * Artifical type to represent an unknown enum value
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ProductReportReason(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans values() in declaration order and compares raw strings exactly, including case. For
   * example, "BRAND" gives BRAND, while "brand", an unlisted string or null gives $UNKNOWN.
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
