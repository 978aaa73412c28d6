/*
 * Lists the known cancellation request states, each carrying its wire string, with $UNKNOWN as the
 * fallback for strings not in the list.
 */
package ca.torratec.app.type;

/**
 * State of a cancellation request.
 */
public enum CancellationRequestState {
  BUYER_SUBMITTED("BUYER_SUBMITTED"),

  BUYER_DISPUTED("BUYER_DISPUTED"),

  BUYER_APPROVED("BUYER_APPROVED"),

  BUYER_WITHDRAWN("BUYER_WITHDRAWN"),

  SELLER_SUBMITTED("SELLER_SUBMITTED"),

  SELLER_DISPUTED("SELLER_DISPUTED"),

  SELLER_APPROVED("SELLER_APPROVED"),

  SELLER_WITHDRAWN("SELLER_WITHDRAWN"),

  AUTO_APPROVED("AUTO_APPROVED"),

  AUTO_REJECTED("AUTO_REJECTED"),

  ADMIN_PENDING("ADMIN_PENDING"),

  ADMIN_APPROVED("ADMIN_APPROVED"),

  ADMIN_REJECTED("ADMIN_REJECTED"),

  /**
   * Used when the enum value sent by the server is not known by this version
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CancellationRequestState(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans the values in declaration order for an exact, case-sensitive match on the raw string.
   * Any unmatched string, including null, falls through to $UNKNOWN instead of throwing.
   */
  public static CancellationRequestState safeValueOf(String rawValue) {
    for (CancellationRequestState value: values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
