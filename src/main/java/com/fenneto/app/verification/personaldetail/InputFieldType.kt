package com.fenneto.app.verification.personaldetail

/**
 * FIRSTNAME = Type of user first name
 * LASTNAME = Type of user lastname
 * ADDRESS_LINE_1 = Type of user address line 1
 * ADDRESS_LINE_2 = Type of user address line 2
 * CITY = Type of user city
 * POSTAL_CODE = Type of user postal code
 */
enum class InputFieldType {
    /**
     * Reordering these values changes their ordinals.
     */
    FIRSTNAME, LASTNAME, ADDRESS_LINE_1, ADDRESS_LINE_2, CITY, POSTAL_CODE
}
