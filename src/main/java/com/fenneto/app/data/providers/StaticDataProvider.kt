package com.fenneto.app.data.providers

import android.content.Context
import android.net.Uri
import ca.torratec.app.core.experiment.Allocation
import ca.torratec.app.core.experiment.Experiment
import ca.torratec.app.core.repository.GraphQLHandler
import ca.torratec.app.core.util.ContextHelper
import com.fenneto.app.StaticDataQuery
import com.fenneto.app.auth.AuthRepository
import com.fenneto.app.category.Category
import com.fenneto.app.category.CategoryUtils
import com.fenneto.app.data.services.TodoService
import com.fenneto.app.viewmodels.CategoryOption
import com.fenneto.app.viewmodels.SizeTypeOption
import io.reactivex.subjects.BehaviorSubject

object StaticDataProvider {
    lateinit var colors: List<StaticDataQuery.Color>
        private set
    lateinit var sizes: List<StaticDataQuery.Option>
        private set
    lateinit var sizeTypes: List<StaticDataQuery.ProductSizeType>
        private set
    lateinit var regions: List<StaticDataQuery.AddressRegion>
        private set
    private lateinit var productCategoryTree: List<StaticDataQuery.ProductCategory>
    lateinit var categories: List<Category>
        private set
    var userSizes: List<SizeTypeOption> = emptyList()
        private set
    var userCategories: List<CategoryOption> = emptyList()
        private set
    /**
     * A BehaviorSubject replays its last Unit to new subscribers, so an observer that subscribes
     * after a load still hears about it.
     */
    val staticDataUpdateSubject = BehaviorSubject.create<Unit>()

    /**
     * Stays false until a success callback assigns categories; a failed query leaves it unchanged.
     */
    val isInitialized: Boolean
        get() = this::categories.isInitialized

    fun getCategoryById(id: String): Category? {
        return CategoryUtils.getCategoryById(id, categories)
    }

    /**
     * Linear search over the deduplicated size list; throws if called before a successful load,
     * since sizes is lateinit.
     */
    fun getSizeById(id: String): StaticDataQuery.Option? {
        return sizes.firstOrNull { it.id() == id }
    }

    fun setUserPreference(sizes: List<SizeTypeOption>, categories: List<CategoryOption>) {
        userCategories = categories
        userSizes = sizes
    }

    fun initialize(
        context: Context,
        uri: Uri?,
        callback: (StaticDataQuery.Data) -> Unit,
        errorCallback: (Throwable) -> Unit,
        graphQLHandler: GraphQLHandler? = null,
    ) {
        val query = StaticDataQuery.builder()
            .isAuthorized(AuthRepository.isRefreshTokenAvailable())
            .url(uri?.toString() ?: "")
            .build()
        GraphQLProvider.query(
            ContextHelper.getActivityContext(context),
            query,
            {
                colors = it.colors()
                sizeTypes = it.productSizeTypes()
                regions = it.addressRegions()
                productCategoryTree = it.productCategories()
                categories = CategoryUtils.mapCategoryTree(productCategoryTree)
                // Flattens every size type's options and keeps the first option per id, so two
                // types both holding option id "m" yield one entry.
                sizes = sizeTypes.flatMap { sizeType -> sizeType.options() }.distinctBy { option -> option.id() }

                it.loggedInViewer()?.fragments()?.loggedInData()?.let { data ->
                    UserProvider.setGraphQLData(data)
                }

                it.loggedInViewer()?.fragments()?.loggedInData()?.me()?.fragments()?.todoData()?.let { data ->
                    TodoService.invalidateTodo(data)
                }

                // Experiment allocations are rebuilt from the response fragments and replace
                // whatever Experiment held, only when allocations are present.
                it.viewer()?.allocations()?.let { allocations ->
                    Experiment.initialize(allocations.map { allocation ->
                        val data = allocation.fragments().allocationData()
                        Allocation(
                            data.experimentId(),
                            data.groupId(),
                            data.isParticipating
                        )
                    })
                }

                // Emitted only after every field above is assigned, so subscribers can read the
                // lists right away.
                staticDataUpdateSubject.onNext(Unit)

                callback(it)
            },
            {
                // On failure nothing is assigned, so earlier values or unset lateinit fields
                // remain.
                errorCallback(it)
            }
        )
    }
}
