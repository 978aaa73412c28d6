/*
 * Reasons a user can give when deleting an account, each with the exact string the schema uses,
 * and $UNKNOWN as a fallback.
 */
package ca.torratec.app.type;

public enum DeleteAccountReason {
  BAD_SELLER_EXPERIENCE("BAD_SELLER_EXPERIENCE"),
  TOO_MUCH_SPAM("TOO_MUCH_SPAM"),
  BAD_BUYER_EXPERIENCE("BAD_BUYER_EXPERIENCE"),
  PRIVACY("PRIVACY"),
  OTHER("OTHER"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DeleteAccountReason(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Matching is exact and case-sensitive, so "privacy" yields $UNKNOWN, not PRIVACY.
   */
  public static DeleteAccountReason safeValueOf(String rawValue) {
    for (DeleteAccountReason enumValue : values()) {
      if (enumValue.rawValue().equals(rawValue))
        return enumValue; 
    } 
    return $UNKNOWN;
  }
}
