/*
 * Builds a fixed list of four description rows for the add-product confirmation screen and
 * publishes it once as a Loaded state. The view reads it through getViewState, and nothing changes
 * it afterwards.
 */
package com.fenneto.app.confirmation.verify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenneto.app.R
import com.fenneto.app.items.refactored.IconPosition

class AddProductAccountVerifyViewModel : ViewModel() {

    /**
     * Only the init block writes here, and LiveData keeps the last value, so an observer that
     * attaches later still receives Loaded.
     */
    private val _viewState = MutableLiveData<AddProductAccountVerifyViewState>()

    /**
     * Returns the same instance typed as read-only LiveData, so callers cannot post states.
     */
    fun getViewState(): LiveData<AddProductAccountVerifyViewState> {
        return _viewState
    }

    /**
     * Loaded is the only case, so a when over this type needs just that one branch.
     */
    sealed class AddProductAccountVerifyViewState {
        data class Loaded(
            val uiModels: List<AddProductAccountVerifyUIModel>
        ) : AddProductAccountVerifyViewState()
    }

    init {
        // postValue hands the value to the main thread asynchronously, so it is not yet readable
        // through value right after construction. The first row uses a centred icon and 32f text,
        // and the other three use the defaults of TOP and 16f.
        _viewState.postValue(
            AddProductAccountVerifyViewState.Loaded(
                listOf(
                    AddProductAccountVerifyUIModel(
                        "add_product_added_product_title",
                        "add_product_item_listed_expl",
                        R.drawable.ic_check,
                        32f,
                        IconPosition.CENTER
                    ),
                    AddProductAccountVerifyUIModel(
                        "add_product_law_requirement_title",
                        "add_product_law_requirement_expl",
                        R.drawable.ic_law,
                        16f
                    ),
                    AddProductAccountVerifyUIModel(
                        "add_product_information_protection_title",
                        "add_product_information_protection_expl",
                        R.drawable.ic_protection,
                        16f
                    ),
                    AddProductAccountVerifyUIModel(
                        "add_product_take_minute_title",
                        "add_product_take_minutte_expl",
                        R.drawable.ic_clock,
                        16f
                    )
                )
            )
        )
    }

}
