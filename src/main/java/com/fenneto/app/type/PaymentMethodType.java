package com.fenneto.app.type;

public enum PaymentMethodType {
  /**
   * The credit card payment method type
   */
  CREDIT_CARD("CREDIT_CARD"),
  /**
   * The credit payment method type
   */
  CREDIT("CREDIT"),
  /**
   * The Google Pay payment method type
   */
  GOOGLE_PAY("GOOGLE_PAY"),
  /**
   * The Apple Pay payment method type
   */
  APPLE_PAY("APPLE_PAY"),
  /**
   * Auto generated constant for unknown enum values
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
   * Unlisted payment types and null both yield $UNKNOWN instead of an exception.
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
