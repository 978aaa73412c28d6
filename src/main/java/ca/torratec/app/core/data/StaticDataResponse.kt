/*
 * Holds reference lists returned together: colours, address regions, a product category tree and
 * size types with their options, plus an optional canonical link.
 */
package ca.torratec.app.core.data

import android.net.Uri

class StaticDataResponse (
    val colors: List<ProductColor>,
    val addressRegions: List<AddressRegion>,
    val productCategories: List<ProductCategory>,
    val productSizeTypes: List<ProductSizeType>,
    val canonicalUrl: Uri? = null
) {
    /**
     * Recursive, because each category holds its own child categories, so an empty children list
     * marks a leaf.
     */
    data class ProductCategory(
        val icon: Uri? = null,
        val id: String,
        val title: String,
        val isUnisex: Boolean,
        val sizeTypeIds: List<String>,
        val children: List<ProductCategory>
    )

    data class AddressRegion(
        val id: String,
        val code: String,
        val name: String
    )
    /**
     * Each entry carries a list of colour strings, so one entry can hold several values.
     */
    data class ProductColor(
        val id: String,
        val title: String,
        val colors: List<String>,
        val isLight: Boolean
    )

    data class ProductSizeType(
        val id: String,
        val title: String,
        val options: List<ProductSizeOption>
    ) {
        /**
         * Options are nested under their size type, so each option belongs to one type.
         */
        data class ProductSizeOption(
            val id: String,
            val title: String
        )
    }
}
