/*
 * Holds the id read from a successful file-upload response body.
 */
package com.fenneto.app.activities.kycphotoid

import com.google.gson.annotations.Expose

class StripeFileResponse {
    @Expose
    lateinit var id: String
}
