/*
 * Lists the media kinds a request can carry, each paired with its schema string, with $UNKNOWN as
 * the fallback.
 */
package ca.torratec.app.type;

public enum LegacyMediaType {
  PHOTO("PHOTO"),
  VIDEO("VIDEO"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  LegacyMediaType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans values() in order. For example, "AUDIO" or null matches nothing and returns $UNKNOWN
   * instead of throwing.
   */
  public static LegacyMediaType safeValueOf(String rawValue) {
    for (LegacyMediaType enumValue: values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
