/*
 * Loads static data for an optional uri and maps at most its first three product size types to
 * SizeUIModel. Each model starts with an empty selection and with all of its options unselected. A
 * repository failure passes through map unchanged as the error.
 */
package ca.torratec.app.onboarding.domain

import android.net.Uri
import ca.torratec.app.core.data.StaticDataResponse
import ca.torratec.app.core.repository.StaticDataRepository
import ca.torratec.app.core.util.IdHelper
import ca.torratec.app.onboarding.ui.selectsize.OptionUIModel
import ca.torratec.app.onboarding.ui.selectsize.SizeUIModel
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import javax.inject.Inject

class GetProductSizesUseCase @Inject constructor(
    private val staticDataRepository: StaticDataRepository,
) {

    /**
     * For example, five size types yield three models, and the option lists within them are not
     * limited.
     */
    suspend operator fun invoke(uri: Uri?): Result<List<SizeUIModel>, Exception> =
        staticDataRepository.getStaticData(uri).map { staticData ->
            staticData.productSizeTypes.take(3).map { productSize ->
                mapToProductSizeUIModel(productSize)
            }
        }

    /**
     * The model and each option get a fresh stableId on every call.
     */
    private fun mapToProductSizeUIModel(productSize: StaticDataResponse.ProductSizeType) = SizeUIModel(
        stableId = IdHelper.getRandomId(),
        id = productSize.id,
        title = productSize.title,
        selection = "",
        options = productSize.options.map { mapToSizeOption(it) }
    )

    /**
     * Each option starts unselected, so the user begins from a blank choice.
     */
    private fun mapToSizeOption(option: StaticDataResponse.ProductSizeType.ProductSizeOption) = OptionUIModel(
        stableId = IdHelper.getRandomId(),
        id = option.id,
        title = option.title,
        isSelected = false
    )
}
