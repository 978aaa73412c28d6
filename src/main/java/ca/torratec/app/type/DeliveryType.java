package ca.torratec.app.type;

/**
 * Available ways to deliver package
 */
public enum DeliveryType {
  /**
   * For not set delivery types only
   */
  NOT_SET("NOT_SET"),
  /**
   * For shipping/delivery
   */
  SHIPMENT("SHIPMENT"),
  /**
   * For buyer pickup only
   */
  BUYER_PICKUP("BUYER_PICKUP"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  /**
   * Wire string, identical to the constant name.
   */
  private final String rawValue;

  DeliveryType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Matches on rawValue. Unrecognised or null input returns $UNKNOWN instead of throwing like
   * valueOf.
   */
  public static DeliveryType safeValueOf(String rawValue) {
    for (DeliveryType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
