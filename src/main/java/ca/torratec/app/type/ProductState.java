/*
 * Lists product states with their wire strings, so a state string received from the server can be
 * mapped back to a constant.
 */
package ca.torratec.app.type;

/**
 * Status of the product
 */
public enum ProductState {
  PENDING("PENDING"), 
  ACTIVE("ACTIVE"), 
  SOLD("SOLD"), 
  BLOCKED("BLOCKED"), 
  EXPIRED("EXPIRED"), 
  DELETED("DELETED"), 
  USER_ON_HOLIDAY("USER_ON_HOLIDAY"), 
  BEING_PAID("BEING_PAID"), 
  USER_MIGRATED("USER_MIGRATED"), 
  USER_PENDING_KYC("USER_PENDING_KYC"), 
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ProductState(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans all eleven constants in declaration order; because $UNKNOWN is among them, the string
   * "$UNKNOWN" maps to $UNKNOWN.
   */
  public static ProductState safeValueOf(String rawValue) {
    for (ProductState enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
