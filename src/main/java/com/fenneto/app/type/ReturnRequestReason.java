package com.fenneto.app.type;

/**
 * The various reasons we allow users to pick for requesting a return
 */
public enum ReturnRequestReason {
  /**
   * UNKNOWN is an ordinary raw value, separate from $UNKNOWN, which safeValueOf returns for raw
   * values it does not match.
   */
  UNKNOWN("UNKNOWN"),

  /**
   * Damaged received product
   */
  DAMAGED("DAMAGED"),

  /**
   * The received product was not as described
   */
  NOT_AS_DESCRIBED("NOT_AS_DESCRIBED"),

  /**
   * The received product has a wrong or incomplete package
   */
  WRONG_OR_INCOMPLETE("WRONG_OR_INCOMPLETE"),

  COUNTERFEIT("COUNTERFEIT"),

  DAMAGED_IN_TRANSIT("DAMAGED_IN_TRANSIT"),

  OTHER("OTHER"),

  /**
   * Fallback for raw values not known to this client
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ReturnRequestReason(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Linear scan that never throws. An unmatched string and null both give $UNKNOWN, because
   * equals(null) is false.
   */
  public static ReturnRequestReason safeValueOf(String rawValue) {
    for (ReturnRequestReason enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
