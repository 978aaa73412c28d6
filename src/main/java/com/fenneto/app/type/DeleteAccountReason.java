package com.fenneto.app.type;

/**
 * The reasons to delete an account
 */
public enum DeleteAccountReason {
  /**
   * Bad Seller Experience
   */
  BAD_SELLER_EXPERIENCE("BAD_SELLER_EXPERIENCE"),
  /**
   * Too Much Spam
   */
  TOO_MUCH_SPAM("TOO_MUCH_SPAM"),
  /**
   * Bad Buyer Experience
   */
  BAD_BUYER_EXPERIENCE("BAD_BUYER_EXPERIENCE"),
  /**
   * Privacy
   */
  PRIVACY("PRIVACY"),
  /**
   * Other
   */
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
   * Unlisted or null values map to $UNKNOWN instead of throwing as valueOf would.
   * rawValue.equals(null) is false, so null needs no special case.
   */
  public static DeleteAccountReason safeValueOf(String rawValue) {
    for (DeleteAccountReason enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
