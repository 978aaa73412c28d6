/*
 * Builds the screen's fixed content once, when the ViewModel is created, and exposes it as
 * LiveData. There are four rows, and each has a title key, a subtitle key, an icon and a 24f title
 * size, with the default icon position. The state lives in the ViewModel, so it survives
 * configuration changes and is re-delivered to each new observer.
 */
package com.fenneto.app.verification.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenneto.app.R

class IdentityVerificationViewModel : ViewModel() {
    /**
     * Kept private so that only this class can publish states.
     */
    private val _viewState = MutableLiveData<IdentityVerificationViewState>()
    val viewState: LiveData<IdentityVerificationViewState>
        get() = _viewState

    sealed class IdentityVerificationViewState {
        /**
         * Loaded is the only subclass, and it is the one state the fragment renders.
         */
        data class Loaded(val uiModels: List<IdentityVerificationUIModel>) : IdentityVerificationViewState()
    }

    init {
        val uiModels: List<IdentityVerificationUIModel> = listOf(
                IdentityVerificationUIModel(titleKey = "add_product_law_requirement_title", subTitleKey = "add_product_law_requirement_expl", icon = R.drawable.ic_law, titleFontSize = 24f),
                IdentityVerificationUIModel(titleKey = "identity_verification_stripe_account_title", subTitleKey = "identity_verification_stripe_account_expl", icon = R.drawable.ic_magnifier, titleFontSize = 24f),
                IdentityVerificationUIModel(titleKey = "add_product_information_protection_title", subTitleKey = "add_product_information_protection_expl", icon = R.drawable.ic_protection, titleFontSize = 24f),
                IdentityVerificationUIModel(titleKey = "add_product_take_minute_title", subTitleKey = "add_product_take_minutte_expl", icon = R.drawable.ic_clock, titleFontSize = 24f))
        // postValue sets the value asynchronously on the main thread, so viewState.value can still
        // be null right after construction.
        _viewState.postValue(IdentityVerificationViewState.Loaded(uiModels))
    }
}
