/*
 * Maps gender values between Java constants and their wire strings. rawValue() gives the string to
 * send, and safeValueOf turns a received string back into a constant, falling back to $UNKNOWN.
 */
package ca.torratec.app.type;

/**
 * - `FEMALE`: Female gender
 * - `MALE`: Male gender
 * - `UNISEX`: Unisex gender
 */
public enum ProductGender {
  UNISEX("UNISEX"), 
  MALE("MALE"), 
  FEMALE("FEMALE"), 
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ProductGender(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ProductGender safeValueOf(String rawValue) {
    for (ProductGender enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
