package ca.torratec.app.type;

/**
 * Overall KYC progress; the first four constants each name the next item the user must submit.
 */
public enum KYCStatus {
  /**
   * User needs to submit their basic information
   */
  BASIC_INFO_REQUIRED("BASIC_INFO_REQUIRED"),
  /**
   * User needs to submit their photo id
   */
  PHOTO_ID_REQUIRED("PHOTO_ID_REQUIRED"),
  /**
   * User needs to submit their address
   */
  ADDRESS_VERIFICATION_REQUIRED("ADDRESS_VERIFICATION_REQUIRED"),
  /**
   * User needs to link their account
   */
  ACCOUNT_LINK_REQUIRED("ACCOUNT_LINK_REQUIRED"),
  /**
   * All KYC requirements are submitted and being reviewed
   */
  PENDING("PENDING"),
  /**
   * All KYC requirements are approved
   */
  APPROVED("APPROVED"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  KYCStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Unknown or null raw values fall back to $UNKNOWN, so callers must handle it alongside the
   * listed states.
   */
  public static KYCStatus safeValueOf(String rawValue) {
    for (KYCStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
