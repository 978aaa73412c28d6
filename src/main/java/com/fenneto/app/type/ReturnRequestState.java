package com.fenneto.app.type;

/**
 * Each state a return request can be in
 */
public enum ReturnRequestState {
  SUBMITTED("SUBMITTED"),

  DISPUTED("DISPUTED"),

  SELLER_APPROVED("SELLER_APPROVED"),

  ADMIN_APPROVED("ADMIN_APPROVED"),

  AUTO_APPROVED("AUTO_APPROVED"),

  REJECTED("REJECTED"),

  CANCELLED("CANCELLED"),

  /**
   * Fallback for raw values not known to this client
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ReturnRequestState(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Unlike valueOf, this never throws. Any unmatched raw value, including null, maps to $UNKNOWN,
   * so callers must handle that case.
   */
  public static ReturnRequestState safeValueOf(String rawValue) {
    for (ReturnRequestState enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
