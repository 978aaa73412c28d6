/*
 * Maps raw strings to gender constants by exact, case-sensitive match. safeValueOf returns
 * $UNKNOWN when nothing matches, including null; for example, "male" yields $UNKNOWN.
 */
package ca.torratec.app.type;

public enum UserGender {
  MALE("MALE"), 
  FEMALE("FEMALE"), 
  /**
   * Fallback for unrecognised raw values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  UserGender(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static UserGender safeValueOf(String rawValue) {
    for (UserGender enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
