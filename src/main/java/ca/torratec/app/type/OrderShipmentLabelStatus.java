package ca.torratec.app.type;

/**
 * Possible order shipping label statuses
 */
public enum OrderShipmentLabelStatus {
  /**
   * Order has not created a shipping label yet
   */
  NOT_CREATED("NOT_CREATED"),

  /**
   * Order shipping label is being created
   */
  BEING_CREATED("BEING_CREATED"),

  /**
   * A shipping label was created for the order
   */
  CREATED("CREATED"),

  /**
   * Creating a shipping label for the order has failed
   */
  FAILED("FAILED"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  OrderShipmentLabelStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Returns $UNKNOWN for null or any unlisted string, so callers must handle $UNKNOWN alongside
   * the four known statuses.
   */
  public static OrderShipmentLabelStatus safeValueOf(String rawValue) {
    for (OrderShipmentLabelStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
