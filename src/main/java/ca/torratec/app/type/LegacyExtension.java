package ca.torratec.app.type;

public enum LegacyExtension {
  /**
   * PNG image file extension.
   */
  PNG("PNG"),
  /**
   * JPG image file extension.
   */
  JPG("JPG"),
  /**
   * MP4 video file extension.
   */
  MP4("MP4"),
  /**
   * MOV video file extension.
   */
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
    return rawValue;
  }

  /**
   * Uppercase exact match: "PNG" maps to PNG, while "png", "jpeg" or null return $UNKNOWN rather
   * than throwing.
   */
  public static LegacyExtension safeValueOf(String rawValue) {
    for (LegacyExtension enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
