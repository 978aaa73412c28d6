/*
 * Converts between outlet state constants and their raw strings; unknown strings map to $UNKNOWN.
 */
package ca.torratec.app.type;

public enum OutletState {
  PENDING("PENDING"),

  ACTIVE("ACTIVE"),

  ENDED("ENDED"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  OutletState(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Returns the first constant whose raw value equals the input exactly; null never matches.
   */
  public static OutletState safeValueOf(String rawValue) {
    for (OutletState enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
