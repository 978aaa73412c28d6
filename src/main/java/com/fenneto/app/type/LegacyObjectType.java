/*
 * Lists the legacy object kinds a media request can target, from products and user images to
 * channels and chat, each by its wire string.
 */
package com.fenneto.app.type;

public enum LegacyObjectType {
  PRODUCT("PRODUCT"),
  USER_PROFILE("USER_PROFILE"),
  USER_COVER("USER_COVER"),
  CHANNEL_IMAGE("CHANNEL_IMAGE"),
  CHANNEL_POST("CHANNEL_POST"),
  CHAT("CHAT"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  LegacyObjectType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Performs a linear exact-match scan, so null or differently cased input yields $UNKNOWN.
   */
  public static LegacyObjectType safeValueOf(String rawValue) {
    for (LegacyObjectType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
