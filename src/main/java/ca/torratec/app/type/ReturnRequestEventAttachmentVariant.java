/*
 * Enum of attachment variants with a fallback: safeValueOf maps a raw string to the constant whose
 * rawValue equals it, returning $UNKNOWN when none does.
 */
package ca.torratec.app.type;

public enum ReturnRequestEventAttachmentVariant {
  DEFAULT("DEFAULT"),

  /**
   * Auto-generated value representing unknown values from this enum
   **/
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ReturnRequestEventAttachmentVariant(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static ReturnRequestEventAttachmentVariant safeValueOf(String rawValue) {
    for (ReturnRequestEventAttachmentVariant enumValue : values()) {
      // The comparison is case-sensitive and null never matches, so "default" or null yields
      // $UNKNOWN.
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
