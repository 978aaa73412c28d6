/*
 * Names the two legacy media kinds, photo and video, by their wire strings; safeValueOf scans the
 * constants and returns $UNKNOWN when none matches exactly.
 */
package com.fenneto.app.type;

public enum LegacyMediaType {
  PHOTO("PHOTO"),
  VIDEO("VIDEO"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  LegacyMediaType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static LegacyMediaType safeValueOf(String rawValue) {
    for (LegacyMediaType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
