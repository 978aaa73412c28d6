/*
 * Maps raw string values to named HTML document constants; safeValueOf turns any string that
 * matches none of them into $UNKNOWN instead of throwing.
 */
package com.fenneto.app.type;

public enum HtmlDocumentName {
  PRIVACY_STATEMENT("PRIVACY_STATEMENT"),
  TERMS_AND_CONDITIONS("TERMS_AND_CONDITIONS"),
  COOKIE_STATEMENT("COOKIE_STATEMENT"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  HtmlDocumentName(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * The comparison is case-sensitive, so a null or lowercase input falls through to $UNKNOWN.
   */
  public static HtmlDocumentName safeValueOf(String rawValue) {
    for (HtmlDocumentName enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
