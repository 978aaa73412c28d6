/*
 * Wraps a bank list; @Expose keeps the field when Gson serializes only exposed fields.
 */
package com.fenneto.app.data.models.cart

import com.google.gson.annotations.Expose

data class BanksWrapper(
    @Expose
    val banks: List<BankModel>
)
