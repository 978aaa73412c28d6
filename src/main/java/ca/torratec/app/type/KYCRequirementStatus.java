package ca.torratec.app.type;

public enum KYCRequirementStatus {
  /**
   * Requirement is not needed at this time
   */
  NOT_REQUIRED("NOT_REQUIRED"),
  /**
   * Requirement is needed but not started
   */
  REQUIRED("REQUIRED"),
  /**
   * Requirement is being reviewed
   */
  PENDING("PENDING"),
  /**
   * Requirement was reviewed and needs to be done again
   */
  REJECTED("REJECTED"),
  /**
   * Requirement was reviewed and approved
   */
  APPROVED("APPROVED"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  KYCRequirementStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact, case-sensitive match on the raw value; any status not listed here, and null, becomes
   * $UNKNOWN rather than an exception.
   */
  public static KYCRequirementStatus safeValueOf(String rawValue) {
    for (KYCRequirementStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
