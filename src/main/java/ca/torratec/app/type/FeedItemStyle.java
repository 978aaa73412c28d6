package ca.torratec.app.type;

/**
 * Represents styles of the feed card.
 */
public enum FeedItemStyle {
  /**
   * Small card layout.
   */
  SMALL("SMALL"),
  /**
   * Wide card layout.
   */
  WIDE("WIDE"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  FeedItemStyle(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Looks up by raw server string, not enum name; unknown, differently cased or null input returns
   * $UNKNOWN rather than throwing.
   */
  public static FeedItemStyle safeValueOf(String rawValue) {
    for (FeedItemStyle enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
