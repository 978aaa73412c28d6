/*
 * Groups the text keys and product info that the confirmation screen binds.
 */
package com.fenneto.app.confirmation

data class AddProductConfirmationUIModel(
        val headLineKey: String,
        val subLineKey: String,
        val primaryActionKey: String,
        val secondaryActionKey: String,
        val productInfo: ProductInfo
)
