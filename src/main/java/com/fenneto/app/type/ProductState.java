/*
 * Enumerates product lifecycle states by their wire strings. $UNKNOWN absorbs any string not
 * listed here.
 */
package com.fenneto.app.type;

/**
 * Lifecycle of a product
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

  UNDER_REVIEW("UNDER_REVIEW"),

  /**
   * Artifical type to represent an unknown enum value
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ProductState(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Matches by exact raw string. A null or unlisted value falls through the loop and returns
   * $UNKNOWN, so callers never get null.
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
