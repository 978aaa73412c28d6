/*
 * Countries as their GraphQL raw strings. safeValueOf maps any string it does not recognize to
 * $UNKNOWN instead of throwing.
 */
package ca.torratec.app.type;

public enum Country {
  CA("CA"), 
  /**
   * Returned by safeValueOf for unrecognized raw values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Country(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Linear scan comparing raw values, so "CA" gives CA. "US" or null gives $UNKNOWN.
   */
  public static Country safeValueOf(String rawValue) {
    for (Country enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
