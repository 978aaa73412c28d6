/*
 * Names the kinds of object that media can belong to, mapping each constant to its schema string,
 * with $UNKNOWN for anything else.
 */
package ca.torratec.app.type;

public enum LegacyObjectType {
  PRODUCT("PRODUCT"),
  USER_PROFILE("USER_PROFILE"),
  USER_COVER("USER_COVER"),
  CHANNEL_IMAGE("CHANNEL_IMAGE"),
  CHANNEL_POST("CHANNEL_POST"),
  CHAT("CHAT"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  LegacyObjectType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * The comparison is case-sensitive, so "chat" or null falls through to $UNKNOWN rather than
   * matching CHAT.
   */
  public static LegacyObjectType safeValueOf(String rawValue) {
    for (LegacyObjectType enumValue: values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
