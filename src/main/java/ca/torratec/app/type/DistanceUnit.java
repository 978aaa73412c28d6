/*
 * Maps raw distance-unit strings to constants, and uses $UNKNOWN when a string matches none of
 * them.
 */
package ca.torratec.app.type;

public enum DistanceUnit {
  /**
   * Distance unit symbol.
   */
  KM("KM"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DistanceUnit(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static DistanceUnit safeValueOf(String rawValue) {
    for (DistanceUnit enumValue : values()) {
      // The match is exact and case-sensitive, so "km" ends in $UNKNOWN. A null argument never
      // matches, because equals(null) returns false.
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
