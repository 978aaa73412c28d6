/*
 * Nested data classes describe a shopping cart: the outer Cart extends BaseModel and wraps one
 * inner cart. Base groups that inner cart with its price totals, the available payment methods and
 * two flags. The inner cart reaches its product list through Items.
 */
package com.fenneto.app.data.models.legacyapi

/**
 * The parameter type is written fully qualified because the nested class shares the outer class's
 * name.
 */
data class Cart(val cart: com.fenneto.app.data.models.legacyapi.Cart.Cart) : BaseModel() {
    /**
     * Every field is nullable, so callers must null-check each part before use.
     */
    data class Base(
        val cart: Cart?,
        val prices: Prices?,
        val payment_methods: List<PaymentMethods>?,
        val ntf: Boolean?,
        val success: Boolean?
    )

    /**
     * Inside the outer class, unqualified Cart resolves to this nested class, so Base.cart has
     * this type, not the outer wrapper.
     */
    data class Cart (
        val id: String?,
        val user_id: String?,
        val locked: String?,
        val tracked: String?,
        val items: Items?,
        val sellerIds: List<Int>?
    )

    data class Items (
        val products: List<Products>?
    )

    /**
     * Only id, size, price and min_price are non-null. Status fields such as active, expired and
     * deleted are strings, so callers compare or parse text rather than test booleans.
     */
    data class Products (
        val id: Int,
        val user_id: String?,
        val added_on: String?,
        val url_key: String?,
        val ranking: String?,
        val active: String?,
        val expired: String?,
        val deleted: String?,
        val deleted_permanent: String?,
        val merchandise: String?,
        val holiday: String?,
        val marked: String?,
        val views: String?,
        val sold: String?,
        val gender: String?,
        val category: String?,
        val subcategory: String?,
        val type: String?,
        val size: String,
        val shoe_size: String?,
        val state: String?,
        val brand: String?,
        val colors: String?,
        val tag_one: String?,
        val tag_two: String?,
        val tag_three: String?,
        val extra_search: String?,
        val price: Int,
        val price_excl_shipping: Int?,
        val parcel_type_id: String?,
        val bid: String?,
        val image: String?,
        val images: String?,
        val platform: String?,
        val block_reason: String?,
        val deactivated_on: String?,
        val deleted_on: String?,
        val expired_on: String?,
        val brand_id: String?,
        val price_potential: String?,
        val general_potential: String?,
        val original_price: String?,
        val min_price: Int
    )

    /**
     * Every amount is a non-null Int, unlike the nullable fields elsewhere.
     */
    data class Prices (
        val total: Int,
        val subtotal: Int,
        val shipping_international: Int,
        val shipping_discount: Int,
        val original_price_savings: Int,
        val shipping_savings: Int,
        val shipping: Int,
        val subtotal_excl_shipping: Int
    )

    /**
     * fee is the only non-null field here.
     */
    data class PaymentMethods (
        val name: String?,
        val label: String?,
        val icon: String?,
        val fee: Int
    )
}
