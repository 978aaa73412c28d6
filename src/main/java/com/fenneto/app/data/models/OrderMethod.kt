/*
 * Translates product sort choices between this enum, the GraphQL ProductsOrder type and two text
 * forms. One form is a sort field plus a direction; the other is the enum name itself.
 */
package com.fenneto.app.data.models

import com.fenneto.app.type.ProductsOrder

enum class OrderMethod(
        val key: String,
        val graphql: ProductsOrder
) {
    RECOMMENDED_FOR_YOU("products_recommended", ProductsOrder.RECOMMENDED),
    NEWEST("products_date_added_desc", ProductsOrder.NEWEST),
    MOST_VIEWED("products_views_desc", ProductsOrder.MOST_VIEWED),
    CHEAPEST("products_price_asc", ProductsOrder.CHEAPEST),
    MOST_EXPENSIVE("products_price_desc", ProductsOrder.MOST_EXPENSIVE);

    companion object {
        /**
         * Field and direction are compared ignoring case. A null direction fails every check
         * except "feed", so ("price", null) yields null while ("FEED", null) yields
         * RECOMMENDED_FOR_YOU.
         */
        fun fromStringPair(orderBy: String, orderDirection: String?): OrderMethod? {

            // "feed", any direction
            if (orderBy.equals("feed", true)) return RECOMMENDED_FOR_YOU

            // "date_added", desc
            if (orderBy.equals("date_added", true) && orderDirection.equals("desc", true)) return NEWEST

            // "views", desc
            if (orderBy.equals("views", true) && orderDirection.equals("desc", true)) return MOST_VIEWED

            // "price", asc
            if (orderBy.equals("price", true) && orderDirection.equals("asc", true)) return CHEAPEST

            // "price", desc
            if (orderBy.equals("price", true) && orderDirection.equals("desc", true)) return MOST_EXPENSIVE

            // Unsupported pairs such as ("views", "asc") or ("price", "up") end here.
            return null
        }

        /**
         * Matches the enum name ignoring case, so "cheapest" gives CHEAPEST.
         */
        fun fromString(input: String): OrderMethod? {
            for (orderMethodEnum in values()) {
                if (orderMethodEnum.name == input.toUpperCase()) {
                    return orderMethodEnum
                }
            }
            return null
        }
    }
}
