/*
 * Lists the file extensions a legacy media request can name and maps each constant to its wire
 * string; safeValueOf resolves unrecognised strings to $UNKNOWN.
 */
package com.fenneto.app.type;

public enum LegacyExtension {
  PNG("PNG"),
  JPG("JPG"),
  MP4("MP4"),
  MOV("MOV"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  LegacyExtension(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static LegacyExtension safeValueOf(String rawValue) {
    for (LegacyExtension enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
