package ca.torratec.app.type;

/**
 * An enum of user badge image variants
 */
public enum BadgeImageVariant {
  PRODUCT("PRODUCT"),

  CLOSET("CLOSET"),

  /**
   * Used when the enum value sent by the server is not known by this version
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  BadgeImageVariant(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Linear match on the raw string. Unmatched or null input returns $UNKNOWN rather than throwing
   * an exception.
   */
  public static BadgeImageVariant safeValueOf(String rawValue) {
    for (BadgeImageVariant value: values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
