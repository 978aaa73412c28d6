/*
 * Maps raw strings to constants by exact match. safeValueOf scans every constant and returns
 * $UNKNOWN for any unmatched string, including null, instead of throwing.
 */
package ca.torratec.app.type;

public enum UserCoverImageVariant {
  LEGACY("LEGACY"), 
  /**
   * Fallback for unrecognised raw values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  UserCoverImageVariant(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static UserCoverImageVariant safeValueOf(String rawValue) {
    for (UserCoverImageVariant enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
