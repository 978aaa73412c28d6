/*
 * Keeps the onboarding state and calls the backend through use cases. Each call runs in
 * viewModelScope and reports its outcome as an OnboardingViewState posted to one LiveData. The
 * language, size, category and newsletter steps share a pattern: selection calls only change
 * fields held here, and a later save call sends them. Sizes need getSizeTypes, then
 * getSizeOptions, then selectSizeOption and saveSizeOptions, in that order, because each step
 * reads what the one before it stored. Errors go through mapException and are posted as Fail only
 * when it returns a message.
 */
package ca.torratec.app.onboarding.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ca.torratec.app.core.domain.GetTranslationUseCase
import ca.torratec.app.core.domain.UpdateUserUseCase
import ca.torratec.app.core.event.Event
import ca.torratec.app.core.event.EventHelper
import ca.torratec.app.core.manager.LegacyUserManager
import ca.torratec.app.core.manager.TKManager
import ca.torratec.app.core.viewmodel.BaseViewModel
import ca.torratec.app.onboarding.domain.FinishTutorialUseCase
import ca.torratec.app.onboarding.domain.GetProductCategoriesUseCase
import ca.torratec.app.onboarding.domain.GetProductSizesUseCase
import ca.torratec.app.onboarding.domain.UpdateEmailSubscriptionUseCase
import ca.torratec.app.onboarding.domain.UpdateUserCategoriesUseCase
import ca.torratec.app.onboarding.domain.UpdateUserSizesUseCase
import ca.torratec.app.onboarding.ui.category.CategoryUIModel
import ca.torratec.app.onboarding.ui.selectsize.OptionUIModel
import ca.torratec.app.onboarding.ui.selectsize.SizeUIModel
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Sent as the subscription id on every newsletter update.
 */
private const val NEWSLETTER_ID = "46"

class OnboardingViewModel @Inject constructor(
    tkManager: TKManager,
    private val updateUserUseCase: UpdateUserUseCase,
    private val getProductSizesUseCase: GetProductSizesUseCase,
    private val getProductCategoriesUseCase: GetProductCategoriesUseCase,
    private val updateUserSizeUseCase: UpdateUserSizesUseCase,
    private val updateUserCategoriesUseCase: UpdateUserCategoriesUseCase,
    private val updateEmailSubscriptionUseCase: UpdateEmailSubscriptionUseCase,
    private val finishTutorialUseCase: FinishTutorialUseCase,
    private val getTranslationUseCase: GetTranslationUseCase,
    private val userManager: LegacyUserManager,
    private val eventHelper: EventHelper
) : BaseViewModel(tkManager) {

    private var isNewsletterActive: Boolean = false
    /**
     * The size whose options are being edited. Its toggled options live only in this copy until
     * saveSizeOptions merges them into productSizes.
     */
    private var selectedProductSize: SizeUIModel? = null
    private var productSizes: List<SizeUIModel> = listOf()
    private var productCategories: List<CategoryUIModel> = listOf()

    val viewState: LiveData<OnboardingViewState>
        get() = _viewState

    /**
     * postValue is used throughout, so states can be set from any thread. Several posts made
     * before the main thread runs can collapse into only the last one.
     */
    private var _viewState = MutableLiveData<OnboardingViewState>()

    /**
     * Stays at "en" unless selectPreferredLanguage is called before updatePreferredLanguage.
     */
    private var preferredLanguage = "en"

    fun selectPreferredLanguage(language: String) {
        preferredLanguage = language
    }

    /**
     * An Ok with a null value is treated as a failure. On success, the cached user's language is
     * updated if a user is logged in. If the locale differs, for example "fr" giving "fr_CA"
     * against a locale of "en_CA", translations are fetched and UpdateTranslations follows.
     * Otherwise only UpdateLanguage is posted.
     */
    fun updatePreferredLanguage() {
        viewModelScope.launch {
            when (val result = updateUserUseCase(hashMapOf("language" to preferredLanguage))) {
                is Ok -> {
                    if (result.value != null) {
                        userManager.user?.let {
                            userManager.setLoggedInUser(
                                it.copy(
                                    language = preferredLanguage
                                )
                            )
                        }
                        if ("${preferredLanguage}_CA" != tkManager.locale) {
                            getTranslations()
                        } else {
                            _viewState.postValue(OnboardingViewState.UpdateLanguage)
                        }
                    } else {
                        _viewState.postValue(
                            OnboardingViewState.Fail(
                                tkManager.getTranslation("gen_general_error")

                            )
                        )
                    }
                }
                is Err -> {
                    result.error.mapException()?.let {
                        _viewState.postValue(OnboardingViewState.Fail(it))
                    }
                }
            }
        }
    }

    /**
     * Sets the locale before storing the translations. A missing map becomes empty and a missing
     * latest_update becomes an empty string, so the updates run even on a partial response.
     */
    private fun getTranslations() {
        viewModelScope.launch {
            val result = getTranslationUseCase("${preferredLanguage}_CA")
            when (result) {
                is Ok -> {
                    tkManager.setupLocal("${preferredLanguage}_CA")
                    tkManager.updateTranslations(result.value.translations ?: mapOf())
                    tkManager.updateLocalTranslations(
                        result.value.translations ?: mapOf(),
                        result.value.latest_update ?: ""
                    )
                    _viewState.postValue(OnboardingViewState.UpdateTranslations)
                }
                is Err -> {
                    result.error.mapException()?.let {
                        _viewState.postValue(OnboardingViewState.Fail(it))
                    }
                }
            }
        }
    }

    fun getSizeTypes() {
        viewModelScope.launch {
            // isOptionSelected is true when any option of any size is selected.
            val result = getProductSizesUseCase(null)
            when (result) {
                is Ok -> {
                    productSizes = result.value
                    val isOptionSelected =
                        productSizes.any { size -> size.options.any { option -> option.isSelected } }
                    _viewState.postValue(
                        OnboardingViewState.GetProductSize(
                            productSizes,
                            isOptionSelected
                        )
                    )
                }
                is Err -> {
                    result.error.mapException()?.let {
                        _viewState.postValue(OnboardingViewState.Fail(it))
                    }
                }
            }
        }
    }

    /**
     * If the id is not in productSizes, for example because getSizeTypes has not finished,
     * selectedProductSize becomes null. Nothing is posted, and later selectSizeOption and
     * saveSizeOptions calls do nothing.
     */
    fun getSizeOptions(productSizeId: String) {
        selectedProductSize = productSizes.find { it.id == productSizeId }
        selectedProductSize?.let {
            _viewState.postValue(OnboardingViewState.GetSizeOption(it.options))
        }
    }

    /**
     * Flips isSelected only on the option with a matching id; for example, an unselected option
     * becomes selected and the others stay as they are. productSizes is left unchanged.
     */
    fun selectSizeOption(sizeOption: OptionUIModel) {
        selectedProductSize?.let { item ->
            val options = item.options.map {
                if (sizeOption.id == it.id) {
                    it.copy(isSelected = !it.isSelected)
                } else it
            }
            selectedProductSize = item.copy(options = options)
            _viewState.postValue(
                OnboardingViewState.SelectSizeOption(selectedProductSize?.options ?: listOf())
            )
        }
    }

    /**
     * Builds selection from the titles of the selected options, joined with ", " by joinToString's
     * default separator; for example, S and M give "S, M". It then replaces the matching size's
     * selection and options in productSizes.
     */
    fun saveSizeOptions() {
        selectedProductSize?.let { productSize ->
            val selection = productSize.options.filter { it.isSelected }.joinToString { it.title }
            productSizes = productSizes.map { size ->
                if (size.id == productSize.id) {
                    size.copy(selection = selection, options = productSize.options)
                } else size
            }
            val isOptionSelected = productSizes.any { size ->
                size.options.any { option ->
                    option.isSelected
                }
            }
            _viewState.postValue(OnboardingViewState.SaveSizeOption(productSizes, isOptionSelected))
        }
    }

    /**
     * Takes the ids of the selected options across all sizes from productSizes, so toggles not
     * saved with saveSizeOptions are left out. An empty list is still sent when nothing is
     * selected.
     */
    fun updateUserSizePreference() {
        viewModelScope.launch {
            val selectedOption = productSizes.flatMap { productSize ->
                productSize.options
            }.filter { it.isSelected }.map { it.id }
            val result = updateUserSizeUseCase(selectedOption)
            when (result) {
                is Ok -> {
                    _viewState.postValue(OnboardingViewState.SaveUserProductOption)
                }
                is Err -> {
                    result.error.mapException()?.let {
                        _viewState.postValue(OnboardingViewState.Fail(it))
                    }
                }
            }
        }
    }

    fun getProductCategories() {
        viewModelScope.launch {
            val result = getProductCategoriesUseCase(null)
            when (result) {
                is Ok -> {
                    productCategories = result.value
                    val isCategorySelected = productCategories.any { it.isSelected }
                    _viewState.postValue(
                        OnboardingViewState.GetCategories(
                            productCategories,
                            isCategorySelected
                        )
                    )
                }
                is Err -> {
                    result.error.mapException()?.let {
                        _viewState.postValue(OnboardingViewState.Fail(it))
                    }
                }
            }
        }
    }

    /**
     * Flips isSelected on the category with a matching id, then recomputes whether any category is
     * selected.
     */
    fun selectProductCategory(productCategory: CategoryUIModel) {
        productCategories = productCategories.map {
            if (it.id == productCategory.id) {
                it.copy(isSelected = !it.isSelected)
            } else it
        }
        val isCategorySelected = productCategories.any { it.isSelected }
        _viewState.postValue(
            OnboardingViewState.SelectCategory(
                productCategories,
                isCategorySelected
            )
        )
    }

    fun showOnboardingNextStep() {
        _viewState.postValue(OnboardingViewState.NextStep)
    }

    fun saveUserCategoryPreference() {
        // The selected ids are captured before launching, so toggles made after this call are not
        // part of this save.
        val selectedCategories = productCategories.filter {
            it.isSelected
        }.map { it.id }
        viewModelScope.launch {
            val result = updateUserCategoriesUseCase(selectedCategories)
            when (result) {
                is Ok -> {
                    _viewState.postValue(OnboardingViewState.SaveUserCategory)
                }
                is Err -> {
                    result.error.mapException()?.let {
                        _viewState.postValue(OnboardingViewState.Fail(it))
                    }
                }
            }
        }
    }

    fun toggleNewsletter(isActive: Boolean) {
        isNewsletterActive = isActive
    }

    /**
     * Only a successful subscription update moves on to finishTutorial. The isNewsletterActive
     * value sent is whatever toggleNewsletter last set, and false if it was never called.
     */
    fun saveNewsletterPreference() {
        viewModelScope.launch {
            when (val result = updateEmailSubscriptionUseCase(NEWSLETTER_ID, isNewsletterActive)) {
                is Ok -> {
                    finishTutorial()
                }
                is Err -> {
                    result.error.mapException()?.let {
                        _viewState.postValue(OnboardingViewState.Fail(it))
                    }
                }
            }
        }
    }

    /**
     * SaveNewsletterPreference is posted only when the tutorial is reported finished, after the
     * completion event is tracked. A false result becomes a general error.
     */
    private fun finishTutorial() {
        viewModelScope.launch {
            when (val result = finishTutorialUseCase()) {
                is Ok -> {
                    if (result.value) {
                        eventHelper.trackEvent(Event.COMPLETE_TUTORIAL)
                        _viewState.postValue(OnboardingViewState.SaveNewsletterPreference)
                    } else {
                        _viewState.postValue(OnboardingViewState.Fail(
                                tkManager.getTranslation("gen_general_error")))
                    }
                }
                is Err -> {
                    result.error.mapException()?.let {
                        _viewState.postValue(OnboardingViewState.Fail(it))
                    }
                }
            }
        }
    }

    /**
     * An open class of object signals and data-carrying classes, extending BaseViewModelState.
     * Because it is open, observers can handle a subset of its states with a plain when.
     */
    open class OnboardingViewState : BaseViewModelState() {
        object NextStep : OnboardingViewState()
        object UpdateLanguage : OnboardingViewState()
        object UpdateTranslations : OnboardingViewState()
        class GetProductSize(val uiModel: List<SizeUIModel>, val isOptionSelected: Boolean) : OnboardingViewState()
        class GetSizeOption(val uiModel: List<OptionUIModel>) : OnboardingViewState()
        class SelectSizeOption(val uiModel: List<OptionUIModel>) : OnboardingViewState()
        class SaveSizeOption(val uiModel: List<SizeUIModel>, val isOptionSelected: Boolean) : OnboardingViewState()
        object SaveUserProductOption : OnboardingViewState()
        class GetCategories(val uiModel: List<CategoryUIModel>, val isCategorySelected: Boolean) : OnboardingViewState()
        class SelectCategory(val uiModel: List<CategoryUIModel>, val isCategorySelected: Boolean) : OnboardingViewState()
        object SaveUserCategory : OnboardingViewState()
        object SaveNewsletterPreference : OnboardingViewState()
        class Fail(val message: String) : OnboardingViewState()
    }
}
