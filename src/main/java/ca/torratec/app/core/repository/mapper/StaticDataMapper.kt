/*
 * Converts the result of a static-data query into a StaticDataResponse with colors, address
 * regions, product categories, size types and an optional canonical URL. The invoke operator is
 * the only entry point. It hands each list to a private mapToModel extension for that generated
 * type. Category trees map recursively through one extension per nesting level, and these stop
 * after a fixed depth.
 */
package ca.torratec.app.core.repository.mapper

import ca.torratec.app.StaticDataQuery
import ca.torratec.app.core.data.StaticDataResponse
import javax.inject.Inject

class StaticDataMapper @Inject constructor() {
    /**
     * Each list keeps the order and length of the query's list. The canonical URL is null when the
     * query returns no canonicalUrl object.
     */
    operator fun invoke(data: StaticDataQuery.Data) = StaticDataResponse(
        colors = data.colors().map { it.mapToModel() },
        addressRegions = data.addressRegions().map { it.mapToModel() },
        productCategories = data.productCategories().map { it.mapToModel() },
        productSizeTypes = data.productSizeTypes().map { it.mapToModel() },
        canonicalUrl = data.canonicalUrl()?.url()
    )

    private fun StaticDataQuery.Color.mapToModel() = StaticDataResponse.ProductColor(
        id = id(),
        title = title(),
        colors = colors(),
        isLight = isLight
    )

    private fun StaticDataQuery.AddressRegion.mapToModel() = StaticDataResponse.AddressRegion(
        id = id(),
        code = code(),
        name = name()
    )

    /**
     * Category fields come from the shared productCategoryItem fragment, but children are read
     * from the generated type itself, since each level has its own type. A null children list
     * becomes an empty list, and a missing icon gives a null icon.
     */
    private fun StaticDataQuery.ProductCategory.mapToModel() = fragments().productCategoryItem().let {
        StaticDataResponse.ProductCategory(
            icon = it.icon()?.url(),
            id = it.id(),
            title = it.title(),
            isUnisex = it.isUnisex,
            sizeTypeIds = it.sizeTypeIds(),
            children = children()?.map { child -> child.mapToModel() } ?: emptyList()
        )
    }

    /**
     * Each level maps its children with the next level's extension: Child to Child1, Child1 to
     * Child2, and so on up to Child4. Counting the top-level category, a tree keeps at most six
     * levels.
     */
    private fun StaticDataQuery.Child.mapToModel(): StaticDataResponse.ProductCategory = fragments().productCategoryItem().let {
        StaticDataResponse.ProductCategory(
            icon = it.icon()?.url(),
            id = it.id(),
            title = it.title(),
            isUnisex = it.isUnisex,
            sizeTypeIds = it.sizeTypeIds(),
            children = children()?.map { child -> child.mapToModel() } ?: emptyList()
        )
    }

    private fun StaticDataQuery.Child1.mapToModel(): StaticDataResponse.ProductCategory = fragments().productCategoryItem().let {
        StaticDataResponse.ProductCategory(
            icon = it.icon()?.url(),
            id = it.id(),
            title = it.title(),
            isUnisex = it.isUnisex,
            sizeTypeIds = it.sizeTypeIds(),
            children = children()?.map { child -> child.mapToModel() } ?: emptyList()
        )
    }

    private fun StaticDataQuery.Child2.mapToModel(): StaticDataResponse.ProductCategory = fragments().productCategoryItem().let {
        StaticDataResponse.ProductCategory(
            icon = it.icon()?.url(),
            id = it.id(),
            title = it.title(),
            isUnisex = it.isUnisex,
            sizeTypeIds = it.sizeTypeIds(),
            children = children()?.map { child -> child.mapToModel() } ?: emptyList()
        )
    }

    private fun StaticDataQuery.Child3.mapToModel(): StaticDataResponse.ProductCategory = fragments().productCategoryItem().let {
        StaticDataResponse.ProductCategory(
            icon = it.icon()?.url(),
            id = it.id(),
            title = it.title(),
            isUnisex = it.isUnisex,
            sizeTypeIds = it.sizeTypeIds(),
            children = children()?.map { child -> child.mapToModel() } ?: emptyList()
        )
    }

    // Deepest level of the category tree; nested children are not mapped any further
    private fun StaticDataQuery.Child4.mapToModel(): StaticDataResponse.ProductCategory = fragments().productCategoryItem().let {
        StaticDataResponse.ProductCategory(
            icon = it.icon()?.url(),
            id = it.id(),
            title = it.title(),
            isUnisex = it.isUnisex,
            sizeTypeIds = it.sizeTypeIds(),
            children = emptyList()
        )
    }

    /**
     * Options are mapped one by one in query order, and only their id and title are copied.
     */
    private fun StaticDataQuery.ProductSizeType.mapToModel() = StaticDataResponse.ProductSizeType(
        id = id(),
        title = title(),
        options = options().map { option -> option.mapToModel() }
    )

    private fun StaticDataQuery.Option.mapToModel() = StaticDataResponse.ProductSizeType.ProductSizeOption(
        id = id(),
        title = title()
    )
}
