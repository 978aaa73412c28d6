/*
 * Queries one product and the viewer's account over GraphQL and turns the result into the
 * confirmation screen's state. The view model starts in Loading. loadAddProductData posts Loading
 * again, then runs the query. Its success callback decides whether the account counts as verified
 * and picks string keys and product info for a Loaded state, which observers read through the
 * read-only viewState.
 */
package com.fenneto.app.confirmation

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ca.torratec.app.core.util.ContextHelper
import com.fenneto.app.GetProductInfoForConfirmationQuery
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.type.KYCStatus

class AddProductConfirmationViewModel : ViewModel() {

    private val _viewState: MutableLiveData<AddProductConfirmationViewState> = MutableLiveData()
    val viewState: LiveData<AddProductConfirmationViewState> = _viewState

    init {
        // Posted at construction so an observer sees Loading before loadAddProductData is ever
        // called.
        _viewState.postValue(AddProductConfirmationViewState.Loading)
    }

    fun loadAddProductData(context: Context, productId: String) {
        _viewState.postValue(AddProductConfirmationViewState.Loading)
        GraphQLProvider.query(
            ContextHelper.getActivityContext(context),
            GetProductInfoForConfirmationQuery(productId),
            { data ->

                val account = data.viewer()?.account()
                val product = data.product()
                // Verified needs both a default address and a KYC status other than
                // BASIC_INFO_REQUIRED, and a null account short-circuits to false; for example, an
                // account with an address but BASIC_INFO_REQUIRED gives false.
                val isVerified = account?.defaultAddress() != null && account.kycStatus() != KYCStatus.BASIC_INFO_REQUIRED

                val title: String = if (isVerified) "add_product_added_product_title" else "add_product_added_product_title"
                val info: String = if(isVerified) "add_product_added_product_expl" else "add_product_complete_verification_notice"
                // For an unverified user, the add-another key moves from the primary to the
                // secondary action.
                val primaryAction: String = if(isVerified) "add_product_add_another" else "complete_verification_title"
                val secondaryAction: String = if(isVerified) "closet_go_to_profile" else "add_product_add_another"

                val imageUrl: Uri? = product?.image()?.url()

                // postValue works from any thread; if several values are posted before the main
                // thread runs, observers receive only the latest.
                _viewState.postValue(
                    AddProductConfirmationViewState.Loaded(
                        isVerified = isVerified,
                        uiModel = AddProductConfirmationUIModel(
                            headLineKey = title,
                            subLineKey = info,
                            primaryActionKey = primaryAction,
                            secondaryActionKey = secondaryAction,
                            productInfo = ProductInfo(product?.price()?.amount() ?: 0, imageUrl?.toString())
                        )
                    )
                )
            }
        )
    }

    sealed class AddProductConfirmationViewState {
        object Loading : AddProductConfirmationViewState()
        data class Loaded(val isVerified: Boolean, val uiModel: AddProductConfirmationUIModel) : AddProductConfirmationViewState()
    }

}
