package ca.torratec.app.type;

public enum Language {
  /**
   * English language code.
   */
  EN("en"),
  /**
   * French language code.
   */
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
    return rawValue;
  }

  /**
   * Raw values are lowercase, so "en" maps to EN but "EN" or null falls back to $UNKNOWN.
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
