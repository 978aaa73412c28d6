/*
 * Distinguishes the two payment method kinds by their raw strings and parses incoming strings back
 * into constants.
 */
package ca.torratec.app.type;

public enum PaymentMethodType {
  CREDIT_CARD("CREDIT_CARD"),

  CREDIT("CREDIT"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PaymentMethodType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * "CREDIT" matches CREDIT only, not CREDIT_CARD, since equals compares whole strings; unmatched
   * or null input yields $UNKNOWN.
   */
  public static PaymentMethodType safeValueOf(String rawValue) {
    for (PaymentMethodType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
