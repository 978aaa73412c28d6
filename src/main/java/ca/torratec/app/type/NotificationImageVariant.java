/*
 * Maps the raw strings of a GraphQL enum to Java constants, with $UNKNOWN as the fallback.
 */
package ca.torratec.app.type;

public enum NotificationImageVariant {
  LEGACY("LEGACY"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  NotificationImageVariant(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Case-sensitive scan; null or unmatched input such as "legacy" gives $UNKNOWN.
   */
  public static NotificationImageVariant safeValueOf(String rawValue) {
    for (NotificationImageVariant enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
