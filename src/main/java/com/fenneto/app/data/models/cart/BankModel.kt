package com.fenneto.app.data.models.cart

/**
 * A bank the buyer can pay through; the cart passes it around without reading it.
 */
class BankModel
