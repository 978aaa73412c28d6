/*
 * Maps the order lifecycle states sent over the wire to constants whose raw values equal their
 * names.
 */
package com.fenneto.app.type;

public enum OrderState {
  NOT_SHIPPED("NOT_SHIPPED"),
  SHIPPED("SHIPPED"),
  RECEIVED("RECEIVED"),
  KEPT("KEPT"),
  RETURN_REQUESTED("RETURN_REQUESTED"),
  RETURN_SHIPPED("RETURN_SHIPPED"),
  RETURN_RECEIVED("RETURN_RECEIVED"),
  CANCELLED("CANCELLED"),
  CANCELLATION_REQUESTED("CANCELLATION_REQUESTED"),
  NOT_PICKED_UP("NOT_PICKED_UP"),
  PICKED_UP("PICKED_UP"),
  PAYMENT_INFO_MISSING("PAYMENT_INFO_MISSING"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  OrderState(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static OrderState safeValueOf(String rawValue) {
    // A linear scan over thirteen constants. An exact match returns that constant, and any other
    // input, null included, returns $UNKNOWN, so new server states do not throw.
    for (OrderState enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
