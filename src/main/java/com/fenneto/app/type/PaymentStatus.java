package com.fenneto.app.type;

public enum PaymentStatus {
  /**
   * The pending status
   */
  PENDING("PENDING"),
  /**
   * The paid status
   */
  PAID("PAID"),
  /**
   * The failed status
   */
  FAILED("FAILED"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PaymentStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * A null or unrecognised status returns $UNKNOWN, which callers must handle separately.
   */
  public static PaymentStatus safeValueOf(String rawValue) {
    for (PaymentStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
