package ca.torratec.app.type;

public enum SearchSuggestionType {
  /**
   * Represents a recent search
   **/
  RECENT("RECENT"),

  /**
   * Represents a search suggestion
   **/
  SUGGESTION("SUGGESTION"),

  /**
   * Auto-generated value representing unknown values from this enum
   **/
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SearchSuggestionType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * The scan compares raw strings exactly, so any other casing or a null maps to $UNKNOWN.
   */
  public static SearchSuggestionType safeValueOf(String rawValue) {
    for (SearchSuggestionType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    // Unknown suggestion types fall back here rather than throwing.
    return $UNKNOWN;
  }
}
