package ca.torratec.app.type;

/**
 * An enum of all possible auth role values
 */
public enum AuthRole {
  USER("USER"),

  GUEST("GUEST"),

  /**
   * Used when the enum value sent by the server is not known by this version
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  AuthRole(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Matches on the raw server string. Any unmatched value, including null, maps to $UNKNOWN
   * instead of throwing.
   */
  public static AuthRole safeValueOf(String rawValue) {
    for (AuthRole value: values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
