/*
 * Lists the order states as raw strings equal to each constant's name, so server values can become
 * constants and rawValue() turns them back into strings.
 */
package ca.torratec.app.type;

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

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  OrderState(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Linear scan over all twelve constants; a string outside the set, a case mismatch or null
   * yields $UNKNOWN instead of throwing as valueOf would.
   */
  public static OrderState safeValueOf(String rawValue) {
    for (OrderState enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
