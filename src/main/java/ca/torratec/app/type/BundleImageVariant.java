package ca.torratec.app.type;

/**
 * An enum of bundle image variants
 */
public enum BundleImageVariant {
  LEGACY("LEGACY"),

  /**
   * Used when the enum value sent by the server is not known by this version
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  BundleImageVariant(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact raw string match. Anything unrecognised, null included, returns $UNKNOWN instead of
   * throwing.
   */
  public static BundleImageVariant safeValueOf(String rawValue) {
    for (BundleImageVariant value: values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
