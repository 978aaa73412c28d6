/*
 * Maps the wire names of media reference kinds to constants. safeValueOf scans values() in
 * declaration order using case-sensitive equals, so null, unlisted or differently cased names such
 * as "product" yield $UNKNOWN.
 */
package com.fenneto.app.type;

public enum MediaReferenceType {
  PRODUCT("PRODUCT"),
  PROFILE("PROFILE"),
  COVER("COVER"),
  CHAT("CHAT"),
  RETURN_REQUEST("RETURN_REQUEST"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MediaReferenceType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static MediaReferenceType safeValueOf(String rawValue) {
    for (MediaReferenceType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
