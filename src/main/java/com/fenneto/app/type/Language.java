package com.fenneto.app.type;

/**
 * Languages: English and French.
 */
public enum Language {
  EN("en"),
  FR("fr"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Language(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Matching is case-sensitive: "en" gives EN, but "EN" or null gives $UNKNOWN.
   */
  public static Language safeValueOf(String rawValue) {
    for (Language enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
