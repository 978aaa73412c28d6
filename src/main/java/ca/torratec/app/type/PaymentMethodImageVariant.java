/*
 * Names the image variants a payment method can request, with $UNKNOWN for strings outside the
 * list.
 */
package ca.torratec.app.type;

public enum PaymentMethodImageVariant {
  DEFAULT("DEFAULT"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PaymentMethodImageVariant(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Only "DEFAULT" and the literal "$UNKNOWN" match a constant; anything else, including null,
   * also returns $UNKNOWN.
   */
  public static PaymentMethodImageVariant safeValueOf(String rawValue) {
    for (PaymentMethodImageVariant enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
