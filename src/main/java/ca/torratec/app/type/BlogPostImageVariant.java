package ca.torratec.app.type;

/**
 * An enum of blog post image variants
 */
public enum BlogPostImageVariant {
  ORIGINAL("ORIGINAL"),

  /**
   * Used when the enum value sent by the server is not known by this version
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  BlogPostImageVariant(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact raw string match. Anything unrecognised, null included, returns $UNKNOWN instead of
   * throwing.
   */
  public static BlogPostImageVariant safeValueOf(String rawValue) {
    for (BlogPostImageVariant value: values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
