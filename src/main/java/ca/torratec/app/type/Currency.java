/*
 * Currency codes known to the GraphQL schema, each paired with its wire string, plus a $UNKNOWN
 * fallback.
 */
package ca.torratec.app.type;

public enum Currency {
  CAD("CAD"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Currency(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Any unmatched string, including null, yields $UNKNOWN; for example "USD" gives $UNKNOWN.
   */
  public static Currency safeValueOf(String rawValue) {
    for (Currency enumValue : values()) {
      if (enumValue.rawValue().equals(rawValue))
        return enumValue; 
    } 
    return $UNKNOWN;
  }
}
