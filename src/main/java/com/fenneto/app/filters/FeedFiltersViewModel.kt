/*
 * Holds the feed filter form's state and converts it to and from the Filters object carried in a
 * Uri. init parses the Uri and copies its values into plain fields, and populateCategories does
 * the same for category and sizes, so init must run first. getFilters then builds a new Filters
 * from those fields together with the sizes and category from the base class. Address and
 * location-label results are published through LiveData for the screen to observe.
 */
package com.fenneto.app.filters

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import ca.torratec.app.designsystem.view.legacy.UWSelectItem
import com.fenneto.app.GetAddressesQuery
import com.fenneto.app.activities.feed.Filters
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.LocationProvider
import com.fenneto.app.data.providers.StaticDataProvider
import com.fenneto.app.fragment.address.Address
import com.fenneto.app.type.ProductCondition
import com.fenneto.app.type.ProductFilters
import com.fenneto.app.type.ProductsOrder
import com.fenneto.app.viewmodels.BaseFiltersViewModel
import javax.inject.Inject

class FeedFiltersViewModel @Inject constructor() : BaseFiltersViewModel() {

    lateinit var feedFilters: Filters

    var onlyPickupPoint: Boolean? = null
    var includeUnisex: Boolean = false
    var minPrice: Int? = null
    var maxPrice: Int? = null
        set(value) {
            field = value?.let { if (it > PRICE_SLIDER_MAX) PRICE_SLIDER_MAX else value }
        }
    var query: String? = null
    var orderBy: ProductsOrder? = null
    var conditions: String? = null
    var colorIds: String? = null
    val locationDistanceLiveData: MutableLiveData<String> = MutableLiveData()
    val addressListLiveData: MutableLiveData<List<Address>> = MutableLiveData()

    /**
     * Overwritten by populateViewModel with the Uri's distance, which may be null.
     */
    var distance: Int? = 2
    var outlet: Boolean? = false

    fun init(data: Uri) {
        this.feedFilters = Filters(data)
        populateViewModel()
    }

    private fun populateViewModel() {
        with(feedFilters.getFilters()) {
            query = this.query()
            onlyPickupPoint = onlyPickUpPoints()
            includeUnisex = includeUnisex() ?: false
            // Prices arrive in hundredths and are held as whole units by integer division, so 2599
            // becomes 25 and getFilters later sends 2500.
            minPrice()?.let { value -> minPrice = value.div(100) }
            maxPrice()?.let { value -> maxPrice = value.div(100) }
            outlet = onlyOutlet()
            colorIds = colorIds()?.joinToString(",")
            // The default separator is ", ", and getFilters trims each piece after splitting on
            // commas.
            conditions = conditions()?.joinToString { condition -> condition.rawValue() }
        }

        feedFilters.getOrderBy()?.let {
            orderBy = feedFilters.getOrderBy()
        }

        distance = feedFilters.getFilters().distance()
        distance?.let {
            LocationProvider.location?.let { location ->
                locationDistanceLiveData.value = "${location.label} - $it.0km"
            }
        }
    }

    fun getFilters(): Filters {
        val builder = ProductFilters.builder()
            .onlyPickUpPoints(onlyPickupPoint)
            .includeUnisex(includeUnisex)
            .onlyOutlet(outlet)

        minPrice?.let { builder.minPrice(it * 100) }
        maxPrice?.let { builder.maxPrice(it * 100) }
        outlet?.let { builder.onlyOutlet(it) }
        query?.let { builder.query(it) }

        val currentSizes = sizes
        if (currentSizes.isNotEmpty()) {
            builder.sizeIds(currentSizes.map { it.id })
        }

        category?.let { category ->
            builder.categoryId(category.id)
        }

        // An empty string sends no color filter, and each id is trimmed after the split.
        colorIds?.let { ids ->
            if (ids.isNotEmpty()) builder.colorIds(ids.split(",").map { it.trim() })
        }

        conditions?.let { conditionsAsString ->
            if (conditionsAsString.isNotEmpty()) builder.conditions(
                conditionsAsString.split(",").map { ProductCondition.valueOf(it.trim()) }
            )
        }

        distance?.let { builder.distance(it) }

        return Filters(builder)
    }

    fun populateCategories() {
        // A missing category id clears any previously set category.
        val category = feedFilters.getFilters().categoryId()?.let { StaticDataProvider.getCategoryById(it) }
        this.category = category

        feedFilters.getFilters().sizeIds()?.also { ids ->
            val sizeItems = ids
                .map { UWSelectItem(StaticDataProvider.getSizeById(it)?.title() ?: "", it, true) }

            sizes = sizeItems.toMutableList()
        }
    }

    fun loadUserSavedAddresses(context: Context) {
        GraphQLProvider.query(context, GetAddressesQuery(), { data ->
            data.viewer()?.account()?.addresses()?.let { uwAddresses ->
                addressListLiveData.value = uwAddresses.map { Address.fromGraphQL(it.fragments().addressFragment()) }
            }
        })
    }

}
