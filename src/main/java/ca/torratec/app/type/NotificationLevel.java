/*
 * Enumerates the notification levels as raw strings and converts incoming strings back, falling
 * back to $UNKNOWN.
 */
package ca.torratec.app.type;

public enum NotificationLevel {
  DIGEST("DIGEST"),

  REALTIME("REALTIME"),

  NEVER("NEVER"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  NotificationLevel(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Compares raw values exactly, so "DIGEST" gives DIGEST while "digest", "WEEKLY" or null give
   * $UNKNOWN.
   */
  public static NotificationLevel safeValueOf(String rawValue) {
    for (NotificationLevel enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
