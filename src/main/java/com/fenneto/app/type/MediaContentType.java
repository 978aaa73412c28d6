package com.fenneto.app.type;

public enum MediaContentType {
  /**
   * The JPEG image type
   */
  IMAGE_JPEG("IMAGE_JPEG"),
  /**
   * The PNG image type
   */
  IMAGE_PNG("IMAGE_PNG"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MediaContentType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Linear scan. A null or unrecognised raw value returns $UNKNOWN instead of throwing as valueOf
   * would.
   */
  public static MediaContentType safeValueOf(String rawValue) {
    for (MediaContentType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
