/*
 * Lists the label states a shipment can report, each constant's raw value being its own name.
 */
package com.fenneto.app.type;

public enum OrderShipmentLabelStatus {
  NOT_CREATED("NOT_CREATED"),
  BEING_CREATED("BEING_CREATED"),
  CREATED("CREATED"),
  FAILED("FAILED"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  OrderShipmentLabelStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static OrderShipmentLabelStatus safeValueOf(String rawValue) {
    // The match is exact and case-sensitive; "created" or null falls through to $UNKNOWN instead
    // of throwing like valueOf.
    for (OrderShipmentLabelStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
