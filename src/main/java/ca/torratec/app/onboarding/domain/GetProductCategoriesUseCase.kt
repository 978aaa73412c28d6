/*
 * Loads static data for an optional uri and turns at most its first three product categories into
 * CategoryUIModel items. A repository failure passes through map unchanged as the error.
 */
package ca.torratec.app.onboarding.domain

import android.net.Uri
import ca.torratec.app.core.data.StaticDataResponse
import ca.torratec.app.core.repository.StaticDataRepository
import ca.torratec.app.core.util.IdHelper
import ca.torratec.app.onboarding.ui.category.CategoryUIModel
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import javax.inject.Inject

class GetProductCategoriesUseCase @Inject constructor(
    private val staticDataRepository: StaticDataRepository,
) {

    /**
     * With fewer than three categories the list is shorter, and with none it is empty.
     */
    suspend operator fun invoke(uri: Uri?): Result<List<CategoryUIModel>, Exception> =
        staticDataRepository.getStaticData(uri).map { staticData ->
            staticData.productCategories.take(3).map { productCategory ->
                mapToCategoryUIModel(productCategory)
            }
        }

    /**
     * stableId is new on every call, so reloading gives the same category a different stableId.
     */
    private fun mapToCategoryUIModel(productCategory: StaticDataResponse.ProductCategory) = CategoryUIModel(
        stableId = IdHelper.getRandomId(),
        id = productCategory.id,
        title = productCategory.title,
        icon = productCategory.icon
    )
}
