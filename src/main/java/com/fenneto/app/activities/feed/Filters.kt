/*
 * Parses a feed URL's query parameters into a product-filter builder, a feed-query builder and a
 * list of removable filter chips, and can write product filters back into query parameters.
 * initWithUrl is the single parser: each recognised parameter sets a builder field and adds an
 * ActiveFilter whose callback removes that chip and clears or narrows the same field.
 * getFeedQuery, getFilters and the order getters then read the builders. Copying goes through
 * setQueryParams and the parser, so only fields that setQueryParams writes and initWithUrl reads
 * survive a clone.
 */
package com.fenneto.app.activities.feed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.mikepenz.materialize.util.UIUtils
import com.fenneto.app.Application
import com.fenneto.app.FeedQuery
import com.fenneto.app.R
import com.fenneto.app.data.models.Condition
import com.fenneto.app.data.models.OrderMethod
import com.fenneto.app.data.providers.LocationProvider
import com.fenneto.app.data.providers.StaticDataProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.type.ProductFilters
import com.fenneto.app.type.ProductsOrder
import java.net.URLDecoder
import java.net.URLEncoder

class Filters {

    /**
     * A var so that clearFilters can swap in a fresh builder; the removal callbacks read this
     * property when they run, so they act on whichever builder is current.
     */
    private var productFilterBuilder = ProductFilters.builder()
    private val feedQueryBuilder = FeedQuery.builder()
    /**
     * Chips shown to the user, kept in the order the parameters were parsed.
     */
    private val activeFilters = mutableListOf<IActiveFilter>()

    /**
     * Case-insensitive, so "True" and "TRUE" count; any other text is false and the parameter is
     * ignored.
     */
    private fun filterBoolean(input: String) = input.uppercase() == "TRUE"

    constructor() {}
    constructor(url: Uri) {
        initWithUrl(url)
    }

    /**
     * Writes the builder's fields as query parameters onto BasePathHandler.builder and parses the
     * resulting URI, so chips are rebuilt from the values rather than copied.
     */
    constructor(productFilterBuilder: ProductFilters.Builder) {
        val urlBuilder = BasePathHandler.builder
        setQueryParams(urlBuilder, productFilterBuilder.build())
        val uri = urlBuilder.build()
        initWithUrl(uri)
    }

    private fun initWithUrl(url: Uri) {
        // queryParameterNames holds each name once, and getQueryParameter returns only the first
        // value for a repeated name.
        url.queryParameterNames.forEach { name ->
            val value = url.getQueryParameter(name) ?: return@forEach
            when (name) {
                "outlet" -> {
                    // Only a true value applies the filter; removal sets the field to null rather
                    // than false, so it is dropped from the filters entirely.
                    if (filterBoolean(value)) {
                        productFilterBuilder.onlyOutlet(true)

                        activeFilters += ActiveFilter(
                                UWText.get("products_outlet"),
                                FilterType.OUTLET,
                                { activeFilter ->
                                    activeFilters -= activeFilter
                                    productFilterBuilder.onlyOutlet(null)
                                },
                                isOutlet = true
                        )
                    }
                }
                "include_unisex" -> {
                    if (filterBoolean(value)) {
                        productFilterBuilder.includeUnisex(true)

                        activeFilters += ActiveFilter(
                                UWText.get("products_include_unisex"),
                                FilterType.UNISEX,
                                { activeFilter ->
                                    activeFilters -= activeFilter
                                    productFilterBuilder.includeUnisex(null)
                                }
                        )
                    }
                }
                "pick_up_points" -> {
                    if (filterBoolean(value)) {
                        productFilterBuilder.onlyPickUpPoints(true)

                        activeFilters += ActiveFilter(
                                UWText.get("shipping_service_points"),
                                FilterType.PICK_UP_POINT,
                                { activeFilter ->
                                    activeFilters -= activeFilter
                                    productFilterBuilder.onlyPickUpPoints(null)
                                }
                        )
                    }
                }
                "conditions" -> {
                    // Unknown keys are dropped by mapNotNull; if none are left, neither the filter
                    // nor any chip is added.
                    val conditions = value.split(',').mapNotNull { key -> Condition.fromString(key) }
                    if (conditions.isNotEmpty()) {
                        // One chip per condition. Removing a chip rebuilds the current filters and
                        // drops only that condition's graphql value. For example, removing one of
                        // two conditions leaves a one-item list, and removing the last one sets
                        // the field to null instead of an empty list.
                        val filters = conditions.map { condition ->
                            ActiveFilter(
                                    UWText.get(condition.key),
                                    FilterType.CONDITION,
                                    { activeFilter ->
                                        val filtered = productFilterBuilder.build().conditions()
                                            ?.filter { it != condition.graphql }
                                            ?.let { if (it.isNotEmpty()) it else null }
                                        productFilterBuilder.conditions(filtered)

                                        activeFilters -= activeFilter
                                    }
                            )
                        }

                        activeFilters += filters
                        productFilterBuilder.conditions(conditions.map { condition -> condition.graphql })
                    }
                }
                "min_price" -> {
                    // Non-numeric values and values of zero or less are ignored. For example,
                    // min_price=0 adds no chip and no lower bound.
                    val minPrice = value.toIntOrNull()
                    if (minPrice != null && minPrice > 0) {
                        activeFilters += ActiveFilter(
                                String.format("> %s", MiscHelper.formatPrice(minPrice)),
                                FilterType.PRICE,
                                { activeFilter ->
                                    activeFilters -= activeFilter
                                    productFilterBuilder.minPrice(null)
                                }
                        )

                        productFilterBuilder.minPrice(minPrice)
                    }
                }
                "max_price" -> {
                    val maxPrice = value.toIntOrNull()
                    if (maxPrice != null && maxPrice > 0) {
                        activeFilters += ActiveFilter(
                                String.format("< %s", MiscHelper.formatPrice(maxPrice)),
                                FilterType.PRICE,
                                { activeFilter ->
                                    activeFilters -= activeFilter
                                    productFilterBuilder.maxPrice(null)
                                }
                        )

                        productFilterBuilder.maxPrice(maxPrice)
                    }
                }
                "colors" -> {
                    // Ids are matched against the static colour list, so ids not found there are
                    // silently skipped.
                    val colorIds = value.split(',')

                    val colors = StaticDataProvider.colors.filter {
                        colorIds.contains(it.id())
                    }

                    if (colors.isNotEmpty()) {
                        val activeFilterColors = colors.map { color ->
                            val drawable = GradientDrawable()
                            // A colour with several hex values becomes a diagonal gradient from
                            // top left to bottom right; a single value becomes a solid fill. Hex
                            // strings are stored without the leading '#'.
                            if (color.colors().size > 1) {
                                drawable.orientation = GradientDrawable.Orientation.TL_BR
                                val androidColors = color.colors().map { c -> Color.parseColor("#$c") }
                                drawable.colors = androidColors.toIntArray()
                            } else {
                                val androidColor = Color.parseColor("#${color.colors().first()}")
                                drawable.setColor(androidColor)

                                // Very light colors get a border so they stay visible
                                if (ColorUtils.calculateLuminance(androidColor) > 0.9f) {
                                    drawable.setStroke(UIUtils.convertDpToPixel(1f, Application.getAppContext()).toInt(), ContextCompat.getColor(Application.getAppContext(), R.color.uw_separator))
                                }
                            }
                            drawable.cornerRadius = UIUtils.convertDpToPixel(6f, Application.getAppContext())

                            // As with conditions, removal drops only this colour's id, and an
                            // emptied list becomes null.
                            ActiveFilter(
                                    color.title(),
                                    FilterType.COLOR,
                                    { activeFilter ->
                                        val filteredColorIds = productFilterBuilder.build().colorIds()
                                            ?.filter { ci -> ci != color.id() }
                                            ?.ifEmpty { null }
                                        productFilterBuilder.colorIds(filteredColorIds)
                                        activeFilters -= activeFilter
                                    },
                                    drawable = drawable
                            )
                        }

                        activeFilters += activeFilterColors
                        productFilterBuilder.colorIds(colors.map { c -> c.id() })
                    }
                }
                "category" -> {
                    // An unknown category id skips only this parameter; the loop goes on with the
                    // rest.
                    val category = StaticDataProvider.getCategoryById(value) ?: return@forEach
                    activeFilters += ActiveFilter(
                            category.title,
                            FilterType.CATEGORY,
                            { activeFilter ->
                                activeFilters -= activeFilter
                                productFilterBuilder.categoryId(null)
                            }
                    )

                    productFilterBuilder.categoryId(category.id)
                }
                "q" -> {
                    if (value.isNotEmpty()) {
                        // setQueryParams URL-encodes q before Uri.Builder encodes it again, and
                        // getQueryParameter undoes only Uri's layer. For example, "red shoes" is
                        // stored as "red%2Bshoes", read back as "red+shoes", and decoded here to
                        // "red shoes". No chip is made for the text query.
                        val query = URLDecoder.decode(value, "UTF-8")
                        productFilterBuilder.query(query)
                    }
                }
                "sizes" -> {
                    val sizeIds = value.split(',')
                    val sizes = sizeIds.mapNotNull { id ->
                        StaticDataProvider.getSizeById(id)
                    }

                    if (sizes.isNotEmpty()) {
                        // Each size gets its own chip; removing one filters its id out of the
                        // current sizeIds, and an empty result becomes null.
                        val filters = sizes.map { size ->
                            ActiveFilter(
                                    size.title(),
                                    FilterType.SIZE,
                                    { activeFilter ->
                                        activeFilters -= activeFilter

                                        val productSizeIds = productFilterBuilder.build().sizeIds()?.filter { it != size.id() }
                                        val sizeIdFilter = productSizeIds?.let { sizeIds ->
                                            sizeIds.ifEmpty { null }
                                        }
                                        productFilterBuilder.sizeIds(sizeIdFilter)
                                    }
                            )
                        }

                        activeFilters += filters
                        productFilterBuilder.sizeIds(sizes.map { s -> s.id() })
                    }
                }
                "order_by" -> {
                    val orderMethod = OrderMethod.fromString(value)
                    // RECOMMENDED_FOR_YOU neither creates a chip nor sets orderBy, so it behaves
                    // like having no ordering at all.
                    if (orderMethod != null && orderMethod != OrderMethod.RECOMMENDED_FOR_YOU) {
                        activeFilters += ActiveFilter(
                                UWText.get(orderMethod.key),
                                FilterType.ORDER_BY,
                                { activeFilter ->
                                    activeFilters -= activeFilter
                                    feedQueryBuilder.orderBy(null)
                                }
                        )

                        feedQueryBuilder.orderBy(orderMethod.graphql)
                    }
                }
                "distance" -> {
                    val distance = value.toIntOrNull()
                    // Applied only when a device location is already known; without one the
                    // distance parameter is dropped. The value is not range-checked.
                    if (distance != null && LocationProvider.location != null) {
                        activeFilters += ActiveFilter(
                                "<$distance km",
                                FilterType.DISTANCE,
                                { activeFilter ->
                                    activeFilters -= activeFilter
                                    productFilterBuilder.distance(null)
                                }
                        )

                        productFilterBuilder.distance(distance)
                    }
                }
            }
        }
    }

    /**
     * Reuses and mutates the same feed-query builder on every call. Alternating content is asked
     * for only on the first page, when there is no after cursor.
     */
    fun getFeedQuery(first: Int, after: String?): FeedQuery {
        return feedQueryBuilder
                .after(after)
                .first(first)
                .includeAlternatingContent(after == null)
                .filterBy(productFilterBuilder.build())
                .build()
    }

    fun getFilters(): ProductFilters = productFilterBuilder.build()

    /**
     * Falls back to RECOMMENDED both when no order is set and when the server value is the unknown
     * enum constant.
     */
    fun getOrderBy(): ProductsOrder = feedQueryBuilder.build().variables().orderBy().value?.let {
        when (it) {
            ProductsOrder.`$UNKNOWN` -> ProductsOrder.RECOMMENDED
            else -> it
        }
    } ?: ProductsOrder.RECOMMENDED

    fun isOrderByApplied(): Boolean {
        // True only when initWithUrl set an order other than RECOMMENDED_FOR_YOU and its chip has
        // not been removed.
        return feedQueryBuilder.build().variables().orderBy().value != null
    }

    fun getActiveFilters(): List<IActiveFilter> {
        // Returns a new list grouped by FilterType declaration order; sortedBy is stable, so chips
        // of the same type keep their parse order.
        return activeFilters.sortedBy { it.type.ordinal }
    }

    /**
     * Sets or clears (with null) the text query only; unlike the URL path, it adds no chip.
     */
    fun setTextFilter(query: String?) {
        productFilterBuilder.query(query)
    }

    /**
     * Resets the product filters and chips only; feedQueryBuilder is kept, so any ordering stays
     * applied.
     */
    fun clearFilters() {
        productFilterBuilder = ProductFilters.builder()
        activeFilters.clear()
    }

    /**
     * Rebuilds from this object's product filters via the URL round trip, so the copy's builder
     * and chips are independent of this object.
     */
    fun clone(): Filters {
        return Filters(productFilterBuilder)
    }

    companion object {
        /**
         * Boolean flags are written only when true and lists are joined with commas, matching what
         * initWithUrl splits and checks. Parameters are appended, so calling this twice on one
         * builder repeats names, and the parser reads only the first of each.
         */
        fun setQueryParams(builder: Uri.Builder, filters: ProductFilters) {
            filters.categoryId()?.let { builder.appendQueryParameter("category", it) }
            filters.colorIds()?.let { builder.appendQueryParameter("colors", it.joinToString(",")) }
            filters.conditions()?.let { builder.appendQueryParameter("conditions", it.joinToString(",")) }
            filters.countries()?.let { builder.appendQueryParameter("countries", it.joinToString(",")) }
            filters.distance()?.let { builder.appendQueryParameter("distance", it.toString()) }
            filters.includeUnisex()?.let { if (it) builder.appendQueryParameter("include_unisex", "true") }
            filters.onlyOutlet()?.let { if (it) builder.appendQueryParameter("outlet", "true") }
            filters.onlyPickUpPoints()?.let { if (it) builder.appendQueryParameter("pick_up_points", "true") }
            filters.query()?.let { builder.appendQueryParameter("q", URLEncoder.encode(it, "UTF-8")) }
            filters.sizeIds()?.let { builder.appendQueryParameter("sizes", it.joinToString(",")) }
            filters.maxPrice()?.let { builder.appendQueryParameter("max_price", it.toString()) }
            filters.minPrice()?.let { builder.appendQueryParameter("min_price", it.toString()) }
        }
    }
}
