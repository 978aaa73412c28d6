/*
 * Converts between raw strings and profile-image variants. safeValueOf compares each constant's
 * rawValue exactly and returns $UNKNOWN for any other string or null, rather than throwing.
 */
package ca.torratec.app.type;

public enum UserProfileImageVariant {
  LEGACY("LEGACY"), 
  /**
   * Fallback for unrecognised raw values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  UserProfileImageVariant(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static UserProfileImageVariant safeValueOf(String rawValue) {
    for (UserProfileImageVariant enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
