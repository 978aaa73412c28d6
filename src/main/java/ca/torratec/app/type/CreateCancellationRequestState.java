/*
 * States for creating a cancellation request, each with a raw string equal to its constant name.
 * safeValueOf falls back to $UNKNOWN for strings not listed, so an unlisted value does not make
 * parsing throw.
 */
package ca.torratec.app.type;

public enum CreateCancellationRequestState {
  AVAILABLE("AVAILABLE"), 
  SHIPMENT_PENDING("SHIPMENT_PENDING"), 
  UNAVAILABLE("UNAVAILABLE"), 
  /**
   * Returned by safeValueOf for unrecognized raw values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CreateCancellationRequestState(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans in declaration order, so "SHIPMENT_PENDING" gives SHIPMENT_PENDING. Null or any unlisted
   * string gives $UNKNOWN.
   */
  public static CreateCancellationRequestState safeValueOf(String rawValue) {
    for (CreateCancellationRequestState enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
