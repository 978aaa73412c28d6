/*
 * Fixed set of return request reasons. Each reason carries a reasonKey made of
 * return_request_reason_ followed by its constant name in lowercase.
 */
package com.fenneto.app.returnrequest

enum class ReturnReason(val reasonKey: String) {
    COUNTERFEIT("return_request_reason_counterfeit"),
    NOT_AS_DESCRIBED("return_request_reason_not_as_described"),
    DAMAGED("return_request_reason_damaged"),
    WRONG_OR_INCOMPLETE("return_request_reason_wrong_or_incomplete"),
    DAMAGED_IN_TRANSIT("return_request_reason_damaged_in_transit"),
    OTHER("return_request_reason_other"),
    UNKNOWN("return_request_reason_unknown")
}
