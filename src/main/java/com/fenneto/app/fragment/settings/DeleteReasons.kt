/*
 * Lists the delete reasons, one per option row of the delete-account form.
 */
package com.fenneto.app.fragment.settings

enum class DeleteReasons {
    BAD_BUYING_EXPERIENCE, SPAM, BAD_SELLING_EXPERIENCE, PRIVACY, OTHER
}
