package ca.torratec.app.type;

/**
 * Buyer's proximity category to the local pickup point
 */
public enum BuyerPickupRange {
  NEARBY("NEARBY"),

  FAR("FAR"),

  TOO_FAR("TOO_FAR"),

  /**
   * Used when the enum value sent by the server is not known by this version
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  BuyerPickupRange(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact raw string match against the three ranges. Unrecognised or null input returns $UNKNOWN.
   */
  public static BuyerPickupRange safeValueOf(String rawValue) {
    for (BuyerPickupRange value: values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
