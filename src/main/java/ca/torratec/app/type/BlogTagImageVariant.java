package ca.torratec.app.type;

/**
 * An enum of blog tag image variants
 */
public enum BlogTagImageVariant {
  ORIGINAL("ORIGINAL"),

  /**
   * Used when the enum value sent by the server is not known by this version
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  BlogTagImageVariant(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact raw string match. Anything unrecognised, null included, returns $UNKNOWN instead of
   * throwing.
   */
  public static BlogTagImageVariant safeValueOf(String rawValue) {
    for (BlogTagImageVariant value: values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
