/*
 * Runs a multi-step screen for listing a product for sale: the details form, pricing, parcel
 * choice, optional shipper setup, the add-product mutation and the navigation that follows it. All
 * screen state lives in one immutable FragmentState held by a BehaviorSubject. Form items and
 * callbacks never change that state directly; they push reducer functions into actionSubject,
 * which applies them on the main thread and emits the result. A second subscription renders each
 * emitted state by its step, either showing one of five item sections or starting a network call.
 * Photos live in ProductPhotoHelper and are uploaded one by one as they are cropped, then copied
 * into the state. The product mutation runs only once no photo is still uploading.
 */
package com.fenneto.app.fragment.addproduct

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import ca.torratec.app.camera.events.PicturePickedEvent
import ca.torratec.app.core.experiment.Experiment
import ca.torratec.app.core.repository.GraphQLHandler
import com.afollestad.materialdialogs.MaterialDialog
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.android.material.appbar.AppBarLayout
import com.fenneto.app.AddProductMutation
import com.fenneto.app.GetUserAddressesQuery
import ca.torratec.app.PriceRecommendationsQuery
import com.fenneto.app.R
import com.fenneto.app.ShouldShowShippersQuery
import com.fenneto.app.StaticDataQuery
import com.fenneto.app.category.Category
import com.fenneto.app.confirmation.AddProductConfirmationFragment
import com.fenneto.app.confirmation.verify.AddProductAccountVerifyFragment
import com.fenneto.app.data.models.legacyapi.Photo
import com.fenneto.app.data.models.legacyapi.Product
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.events.TakenPicturesEvent
import com.fenneto.app.fragment.BaseParcelType
import com.fenneto.app.helpers.MediaServiceHelper
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.helpers.ProductPhotoHelper
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.postalcode.AddPostalCodeFragment
import com.fenneto.app.type.AddProductInput
import com.fenneto.app.type.CropInput
import com.fenneto.app.type.ImageInput
import com.fenneto.app.type.KYCStatus
import com.fenneto.app.type.ProductCondition
import com.fenneto.app.view.UWToolbar
import com.fenneto.app.view.uwtext.UWTextView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hosts the listing flow and receives picked pictures through PicturePickedEventListener. Its
 * state machine is built in onCreate and its views in UWCreateView, so subscription exists before
 * any form item is created.
 */
@AndroidEntryPoint
@OptionalInject
open class AddProductFragment : Hilt_AddProductFragment(), PicturePickedEvent.PicturePickedEventListener {

    companion object {
        fun newInstance() = AddProductFragment()
    }

    /**
     * Injected by Hilt. It is only used to join the OFFER_ENABLE experiment when the view is
     * built.
     */
    @Inject
    lateinit var graphQLHandler: GraphQLHandler

    /**
     * Each value selects what the rendering stream does. Back navigation walks SELECT_SHIPPERS to
     * PARCEL_FORM, then PARCEL_FORM to PRICE_LOADING, then any price step to PRODUCT_FORM.
     */
    enum class Step {
        LISTING_CANCELLED,
        PRODUCT_FORM,
        PRICE_LOADING,
        PRICE_FORM,
        PRICE_RECOMMENDATION_FORM,
        PARCEL_FORM,
        PRODUCT_UPLOADING,
        SELECT_SHIPPERS,
    }


    /**
     * The single snapshot that every form item reads and that reducers copy. name is filled in
     * onCreate with the current user's first and last name. Because it is a data class, two
     * snapshots with equal fields compare equal, and the action stream relies on that to drop
     * no-op updates.
     */
    data class FragmentState(
        val name: String,
        val title: String? = null,
        val photos: ArrayList<Photo> = ArrayList(),
        val price: Int? = null,
        val bidEnabled: Boolean = false,
        val originalPrice: Int? = null,
        val category: Category? = null,
        val subcategory: StaticDataQuery.Child? = null,
        val colors: List<StaticDataQuery.Color> = ArrayList(),
        val condition: Product.Condition? = null,
        val brand: String? = null,
        val description: String? = null,
        val tagOne: String? = null,
        val tagTwo: String? = null,
        val tagThree: String? = null,
        val productId: String? = null,
        val step: Step = Step.PRODUCT_FORM,
        val basicKYCRequired: Boolean = false,
        val address: Addressable? = null,
        val parcelType: BaseParcelType? = null,
        val preFilledParcelTypeId: String? = null,
        val priceRecommendationLow: Int? = null,
        val priceRecommendationMedium: Int? = null,
        val priceRecommendationHigh: Int? = null,
        val isInOutlet: Boolean = false,
        val originalPriceUnknown: Boolean = false,
        val isUnisex: Boolean = false,
        val sizes: List<String> = emptyList(),
        val hasError: Boolean = false,
        val errors: ErrorState? = null,
        val showErrors: Boolean = false,
        val offerEnabled: Boolean = false,
        val noOutletDeal: Boolean = false,
    )

    /**
     * Per-field messages shown by the form. detailsFormHasValidationErrors fills a fresh instance.
     * showPhotoError replaces the whole object, so any other field errors are cleared at that
     * point.
     */
    data class ErrorState(
        var photos: String? = null,
        var category: String? = null,
        var condition: String? = null,
        var sizeType: String? = null,
        var brand: String? = null,
        var originalPrice: String? = null,
        var parcelType: String? = null,
        var price: String? = null,
        var errorMessage: String? = null,
    )

    /**
     * Holds an address option by id, display name and label, with an optional icon.
     */
    data class Addressable(val id: String, val name: String, val label: String, val icon: Uri? = null)

    /**
     * Shared by every form item. Reads come synchronously from the BehaviorSubject, while writes
     * only enqueue a reducer. A state read right after update therefore may not include that
     * update yet, because the reducer runs when the main thread handles it.
     */
    class FragmentSubscription(private val stateSubject: BehaviorSubject<FragmentState>, private val actionSubject: Subject<(FragmentState) -> FragmentState?>) {
        // The subject is created with a default value in onCreate, so the non-null assertion holds
        // for any call made after that.
        val state: FragmentState
            get() = stateSubject.value!!

        fun update(action: (FragmentState) -> FragmentState?) {
            // The reducer may return null to mean "leave the state as it is". The action stream in
            // onCreate discards such results.
            actionSubject.onNext(action)
        }

        // Checks every mandatory details field against one snapshot and collects all messages at
        // once instead of stopping at the first. The result is returned immediately, even though
        // the error state is applied later through update.
        fun detailsFormHasValidationErrors(): Boolean {
            val state = state
            var hasErrors = false
            val errors = ErrorState()
            if (state.photos.isEmpty()) {
                errors.photos = UWText.get("add_product_too_few_photos")
                hasErrors = true
            }

            // This runs after the empty check, but with no photos there is nothing failed, so the
            // two messages never compete. With photos, a failed upload is the only photo message.
            if (state.photos.any { it.isFailed }) {
                errors.photos = UWText.get("add_product_photo_upload_err")
                hasErrors = true
            }

            if (state.category == null) {
                errors.category = UWText.get("gen_field_mandatory_err", UWText.get("gen_category"))
                hasErrors = true
            }

            // Sizes are mandatory only when the chosen category lists size types. A category with
            // an empty sizeTypeIds list, or no category, skips this check.
            if (state.category?.sizeTypeIds?.isNotEmpty() == true && state.sizes.isEmpty()) {
                errors.sizeType = UWText.get("gen_field_mandatory_err", UWText.get("gen_size"))
                hasErrors = true
            }

            if (state.condition == null) {
                errors.condition = UWText.get("gen_field_mandatory_err", UWText.get("gen_condition"))
                hasErrors = true
            }

            if (state.brand.isNullOrEmpty()) {
                errors.brand = UWText.get("gen_field_mandatory_err", UWText.get("gen_brand"))
                hasErrors = true
            }
            if (hasErrors) {
                // The sticky event reaches onErrorSubmitted, which scrolls to the top so the first
                // message is visible.
                EventBus.getDefault().postSticky(ValidationErrorEvent())
                update { it.copy(errors = errors, hasError = true) }
            }

            return hasErrors
        }

        fun parcelFormHasValidationError(): Boolean {
            if (state.parcelType == null) {
                // The error state itself comes from ParcelFormHasValidationError. Only hasError is
                // added here.
                update { ParcelFormHasValidationError(it).copy(hasError = true) }
                return true
            }
            return false
        }

        // Example: price null fails as mandatory, 1000001 fails as too high, and 1000000 passes.
        fun priceFormHasValidationErrors(): Boolean {
            if (state.price == null) {
                update { PriceFormMandatoryError(it).copy(hasError = true) }
                return true
            } else if (state.price!! > 1000000) {
                update { PriceFormTooHighError(it).copy(hasError = true) }
                return true
            }
            return false
        }
    }

    /**
     * Becomes true when the first uploadProduct call starts the upload. showProductForm and
     * showParcelFormSection reset it to false. tryUploadProduct reads it to decide whether a
     * finished photo upload should trigger the mutation.
     */
    private var uploading = false
    /**
     * Holds both state subscriptions made in onCreate, so onDestroy can end them.
     */
    private val disposables = CompositeDisposable()
    protected lateinit var subscription: FragmentSubscription
    protected lateinit var stateSubject: BehaviorSubject<FragmentState>
    /**
     * Owns the mutable photo list. finishCrop, uploadPhoto, updatePhotos and addProduct all work
     * on this one list.
     */
    protected val photoHelper = ProductPhotoHelper(this)
    /**
     * Kept so photo upload callbacks can redraw the pictures row.
     */
    private var pictureItem: PicturesItem? = null
    /**
     * Each section holds the items of one screen, and exactly one is shown per rendered step.
     */
    private val productFormSection = Section()
    private val priceFormSection = Section()
    private val shippersSection = Section()
    private val priceRecommendationFormSection = Section()
    private val parcelFormSection = Section()
    private var kycChecked = false
    /**
     * A PublishSubject, so only actions sent after the subscription in onCreate are applied.
     */
    protected val actionSubject = PublishSubject.create<(FragmentState) -> FragmentState?>()

    protected fun addToUnsubscribe(disposable: Disposable) {
        disposables.add(disposable)
    }

    @Suppress("RedundantSamConstructor", "UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands finishCrop to the photo helper.
        photoHelper.setFinishCrop(::finishCrop)

        // The initial state starts on PRODUCT_FORM with the user's full name.
        stateSubject = BehaviorSubject.createDefault(FragmentState(String.format("%s %s", UserProvider.getInstance().currentUser.first_name, UserProvider.getInstance().currentUser.last_name)))

        subscription = FragmentSubscription(stateSubject, actionSubject)
        // A condition picker or sizes screen that the system made again over this form reports to
        // it again.
        (parentFragmentManager.findFragmentByTag(ConditionSelectFragment::class.java.canonicalName) as? ConditionSelectFragment)?.callback = { condition ->
            subscription.update { it.copy(condition = condition) }
        }
        (parentFragmentManager.findFragmentByTag(SizeFragment::class.java.canonicalName) as? SizeFragment)?.callback = { sizes ->
            subscription.update { it.copy(sizes = sizes) }
        }
        // state handling stream

        addToUnsubscribe(
                actionSubject.observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe { action ->
                            val result = stateSubject.value?.let { action(it) }
                            // A null result or one equal to the current snapshot is dropped. That
                            // keeps the rendering stream from re-running for no-op actions such as
                            // moving to the step already shown.
                            if (result != null && result != subscription.state) {
                                if (result.step != subscription.state.step) {
                                    // Each step change scrolls back to the top, so a new section
                                    // never opens part-way down.
                                    mRootView?.findViewById<NestedScrollView>(R.id.scrollView)?.smoothScrollTo(0, 0)
                                }
                                stateSubject.onNext(result)
                            }
                        })

        // rendering stream
        addToUnsubscribe(
                stateSubject.observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe {
                            // This runs for every emitted state, not only for step changes. So
                            // PRICE_LOADING, PRODUCT_UPLOADING and SELECT_SHIPPERS handlers can
                            // run again while their step stays current; uploadProduct guards
                            // against that with the uploading flag.
                            when (it.step) {
                                Step.LISTING_CANCELLED -> requireActivity().onBackPressed()
                                Step.PRODUCT_FORM -> showProductForm()
                                Step.PRICE_FORM -> showPriceFormSection()
                                Step.PRICE_LOADING -> getPriceRecommendation()
                                Step.PRICE_RECOMMENDATION_FORM -> showPriceRecommendationFormSection()
                                Step.PARCEL_FORM -> showParcelFormSection()
                                Step.PRODUCT_UPLOADING -> uploadProduct()
                                Step.SELECT_SHIPPERS -> shouldShowShippers()
                            }
                        })
    }

    @Suppress("unused")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onErrorSubmitted(event: ValidationErrorEvent) {
        // Runs for validation errors from the form checks and from failed photo uploads.
        mRootView?.findViewById<NestedScrollView>(R.id.scrollView)?.smoothScrollTo(0, 0)
    }

    /**
     * Returns true when the fragment handled back itself. Only LISTING_CANCELLED returns false, so
     * the back press passes on.
     */
    override fun onBackPressed(): Boolean {
        return when (subscription.state.step) {
            Step.PRODUCT_FORM -> {
                MaterialDialog(requireActivity())
                        .message(text = UWText.get("gen_sure_q"))
                        .positiveButton(text = UWText.get("gen_confirm")) {
                            UWEventHelper.trackEvent(Event.ADD_PRODUCT_CANCELED)
                            // Setting LISTING_CANCELLED makes the rendering stream call
                            // onBackPressed on the activity. This method then returns false for
                            // that step.
                            subscription.update { state -> state.copy(step = Step.LISTING_CANCELLED) }
                        }
                        .negativeButton(text = UWText.get("gen_cancel"), click = { it.dismiss() })
                        .show()
                true
            }
            Step.PRICE_LOADING,
            Step.PRICE_FORM,
            Step.PRICE_RECOMMENDATION_FORM,
            -> {
                subscription.update { it.copy(step = Step.PRODUCT_FORM) }
                true
            }
            Step.PARCEL_FORM -> {
                // Going back to PRICE_LOADING re-runs the price recommendation query rather than
                // returning straight to a price form.
                subscription.update { it.copy(step = Step.PRICE_LOADING) }
                true
            }
            Step.PRODUCT_UPLOADING -> {
                // Back is swallowed while the product is being placed.
                true
            }
            Step.SELECT_SHIPPERS -> {
                subscription.update { it.copy(step = Step.PARCEL_FORM) }
                true
            }
            Step.LISTING_CANCELLED -> false
        }
    }

    override fun UWCreateView(
            inflater: LayoutInflater?,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): ViewGroup {
        // The LayoutInflater is asserted non-null here.
        mRootView = inflater!!.inflate(R.layout.fragment_add_product, container, false) as ViewGroup
        // Form items go into scrollContainer, and the per-step buttons go into footerContainer.
        val scroll = mRootView.findViewById<LinearLayout>(R.id.scrollContainer)
        val footer = mRootView.findViewById<LinearLayout>(R.id.footerContainer)

        Experiment.OFFER_ENABLE.participate(graphQLHandler)

        // SOFT_INPUT_ADJUST_PAN pans the window to keep the focused field visible instead of
        // resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // touching the form clears focus and hides the keyboard
        scroll.setOnTouchListener { view, _ ->
            view.findFocus()?.clearFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            // Returns false so the touch is not consumed and scrolling still works.
            false
        }

        // Items are added in display order. Each section starts with its own ProgressBarItem.
        productFormSection.add(ProgressBarItem(scroll, subscription))
        pictureItem = PicturesItem(scroll, this, subscription, photoHelper)
        productFormSection.add(pictureItem!!)
        productFormSection.add(DividerItem(scroll))
        productFormSection.add(TitleItem(scroll, subscription))
        productFormSection.add(BrandItem(scroll, subscription))
        productFormSection.add(OriginalPriceItem(scroll, subscription))
        productFormSection.add(DividerItem(scroll))
        productFormSection.add(CategoryItem(scroll, subscription, this, requireActivity()))
        productFormSection.add(UnisexItem(scroll, subscription))
        productFormSection.add(ThinDividerItem(scroll))
        productFormSection.add(SizesItem(scroll, subscription, requireActivity()))
        productFormSection.add(ConditionItem(scroll, subscription, requireActivity()))
        productFormSection.add(ThinDividerItem(scroll))
        productFormSection.add(ColorItem(scroll, subscription))
        productFormSection.add(DividerItem(scroll))
        productFormSection.add(DescriptionItem(scroll, subscription))
        // The button sits in the footer, outside the scrolling content.
        productFormSection.add(ProductFormButtonItem(footer, subscription))

        priceRecommendationFormSection.add(ProgressBarItem(scroll, subscription))
        priceRecommendationFormSection.add(PriceRecommendationItem(scroll, subscription))
        priceRecommendationFormSection.add(PriceFormButtonItem(footer, subscription))

        priceFormSection.add(ProgressBarItem(scroll, subscription))
        priceFormSection.add(PriceItem(scroll, subscription))
        priceFormSection.add(PriceFormButtonItem(footer, subscription))

        parcelFormSection.add(ProgressBarItem(scroll, subscription))
        parcelFormSection.add(ParcelItem(scroll, subscription))
        parcelFormSection.add(ParcelFormButtonItem(footer, subscription))

        shippersSection.add(ProgressBarItem(scroll, subscription))
        shippersSection.add(ShipperEnableItem(scroll, subscription, requireActivity()))

        // When the state is already on PRODUCT_FORM, this result equals the current state and is
        // dropped. It only has an effect if the step had moved on, as when the view is rebuilt.
        subscription.update { it.copy(step = Step.PRODUCT_FORM) }
        return mRootView
    }

    @Suppress("unused")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTakenPicturesEvent(takenPicturesEvent: TakenPicturesEvent) {
        // The picture event carries no data here; the current photos are copied from photoHelper.
        updatePhotos()
        // Removing the sticky event stops it from being delivered again the next time the fragment
        // registers.
        EventBus.getDefault().removeStickyEvent(takenPicturesEvent)
    }

    override fun getTitle(): String = UWText.get("add_product_add_product")

    override fun getToolbarType(): UWToolbar.UWToolBarType {
        return UWToolbar.UWToolBarType.TITLE
    }

    override fun onPause() {
        super.onPause()
        // Checked first, because registering twice with EventBus throws.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        // The price recommendation section is not told to pause here, although onResume resumes
        // it.
        productFormSection.onPause()
        parcelFormSection.onPause()
        priceFormSection.onPause()
        shippersSection.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends both state streams, so no reducer or render runs after this.
        disposables.clear()
    }

    /**
     * A photo already in the list is not added twice, but it is uploaded again. The list is
     * re-sorted by index so the order follows the pick order, not the order uploads finished.
     */
    fun finishCrop(photo: Photo): Int {
        // Photo equality decides whether this is a new pick or a re-crop of one already listed.
        if (!photoHelper.photos.any { it == photo }) {
            photoHelper.photos.add(photo)
        }
        uploadPhoto(photo)

        val photos = photoHelper.photos
        // Example: indices 2 then 1 become 1 then 2, whichever upload returned first.
        if (photos.size > 1) {
            photos.sortBy { it.index }
        }
        updatePhotos()
        // The returned value is always 0.
        return 0
    }

    private fun updatePhotos() {
        // A new photo clears any earlier photo error before the list changes.
        val errors = subscription.state.errors
        if (errors != null && errors.photos != null) {
            subscription.update { it.copy(errors = errors.copy(photos = null)) }
        }

        // A new list is stored, because photoHelper.photos is changed in place. Sharing that same
        // list would let the stored state change with it, and the new state would compare equal
        // and be dropped.
        actionSubject.onNext { it.copy(photos = ArrayList(photoHelper.photos)) }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Re-registers after onPause unregistered; the isRegistered check avoids double
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        kycChecked = false
        productFormSection.onResume()
        parcelFormSection.onResume()
        priceFormSection.onResume()
        priceRecommendationFormSection.onResume()
        shippersSection.onResume()
        // Redraws the details form in case data changed while the fragment was paused.
        productFormSection.invalidate()
    }

    private fun getPriceRecommendation() {
        // When already in PRICE_LOADING, this is a no-op that the action stream drops.
        subscription.update { it.copy(step = Step.PRICE_LOADING) }
        showLoading()
        val state = subscription.state
        val originalPrice = state.originalPrice
        // Example: an original price of 499 or none goes straight to PRICE_FORM, while 500 asks
        // the server for a recommendation. brand, category and condition are asserted non-null
        // because the details form checks them.
        if (originalPrice != null && originalPrice >= 500) {
            GraphQLProvider.client.query(PriceRecommendationsQuery.builder()
                    .brandName(state.brand!!)
                    .categoryId(state.category!!.id)
                    .condition(when (state.condition!!) {
                        // Maps each local condition to the query's condition type one to one.
                        Product.Condition.NEW_WITHOUT_TAGS -> ca.torratec.app.type.ProductCondition.NEW_WITHOUT_TAGS
                        Product.Condition.NEW_WITH_TAGS -> ca.torratec.app.type.ProductCondition.NEW_WITH_TAGS
                        Product.Condition.GOOD -> ca.torratec.app.type.ProductCondition.GOOD
                        Product.Condition.VERY_GOOD -> ca.torratec.app.type.ProductCondition.VERY_GOOD
                        Product.Condition.SATISFACTORY -> ca.torratec.app.type.ProductCondition.SATISFACTORY
                    })
                    .isUnisex(state.isUnisex)
                    .originalPrice(originalPrice)
                    .build()).enqueue(object : ApolloCall.Callback<PriceRecommendationsQuery.Data>() {
                // Network failure, GraphQL errors or a missing result all fall back to the manual
                // price form, unless the user has left the loading step meanwhile.
                override fun onFailure(e: ApolloException) {
                    subscription.update { if (it.step == Step.PRICE_LOADING) it.copy(step = Step.PRICE_FORM) else null }
                }

                override fun onResponse(response: Response<PriceRecommendationsQuery.Data>) {
                    val data = response.data?.productPriceRecommendation()
                    if (!response.hasErrors() && data != null) {
                        // A late response is ignored if the user has already moved away from
                        // PRICE_LOADING.
                        if (subscription.state.step == Step.PRICE_LOADING) {
                            subscription.update {
                                it.copy(
                                        step = Step.PRICE_RECOMMENDATION_FORM,
                                        price = it.price ?: data.fairPrice().amount(),
                                        priceRecommendationLow = data.lowPrice().amount(),
                                        priceRecommendationMedium = data.fairPrice().amount(),
                                        priceRecommendationHigh = data.highPrice().amount()
                                )
                            }
                        }
                    } else {
                        subscription.update { if (it.step == Step.PRICE_LOADING) it.copy(step = Step.PRICE_FORM) else null }
                    }
                }
            })
        } else {
            // Also applies when originalPrice is null.
            subscription.update { it.copy(step = Step.PRICE_FORM) }
        }
    }


    private fun uploadPhoto(photo: Photo) {
        // With no home activity the photo is not sent, and neither callback runs.
        getHomeActivity()?.let { context ->
            MediaServiceHelper.uploadSingleProductPhoto(context, photo, { uploadedPhoto: Photo ->
                photoHelper.onPhotoUploaded(uploadedPhoto)
                pictureItem?.invalidate()
                // When this was the last pending upload and the user has already reached
                // PRODUCT_UPLOADING, this starts the mutation.
                tryUploadProduct()
            }, { failedPhoto: Photo?, error: GraphQLProvider.UWError ->
                failedPhoto?.let { failed ->
                    photoHelper.photos.find { it.croppedLocalFile == failed.croppedLocalFile }?.apply {
                        isFailed = true
                        isSuccessfullyUploaded = false
                    }
                    updatePhotos()
                    showPhotoError()
                    pictureItem?.invalidate()
                }
            })
        }
    }

    private fun showPhotoError() {
        // Replaces every field error with the single photo message and posts the event that
        // scrolls to the top.
        subscription.update { it.copy(errors = ErrorState(photos = UWText.get("add_product_photo_upload_err"))) }
        EventBus.getDefault().postSticky(ValidationErrorEvent())
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    override fun onPicturePickedEvent(picturePickedEvent: PicturePickedEvent) {
        // Removed first, so the same picked images are not processed again after re-registering.
        EventBus.getDefault().removeStickyEvent(picturePickedEvent)
        picturePickedEvent?.let {
            photoHelper.processNewPickerImages(it.picturePaths!!)
        }
    }


    // the product is only added once no photo is still uploading
    private fun tryUploadProduct() {
        // Both conditions are needed. Photo uploads that finish before the upload step only update
        // the pictures. An upload step that starts while photos are pending waits for the last
        // uploadPhoto success.
        if (uploading && photoHelper.photos.none { it.isBeingUploaded }) {
            addProduct()
        }
    }

    open protected fun addProduct() {
        // brand, price, category and condition come from forms checked before this step. brand,
        // price and category are asserted non-null here.
        val state = stateSubject.value
        GraphQLProvider.mutate(
                activity,
                AddProductMutation(AddProductInput.builder()
                        .biddingEnabled(state?.bidEnabled ?: false)
                        .parcelTypeId(state?.parcelType?.id())
                        .brand(state?.brand!!)
                        .title(state.title)
                        .isUnisex(state.isUnisex)
                        .price(state.price!!)
                        .categoryId(state.category!!.id)
                        .sizeIds(state.sizes)
                        .description(state.description)
                        .originalPrice(state.originalPrice)
                        .condition(when (state.condition) {
                            // A null condition falls into the else branch and is sent as $UNKNOWN.
                            Product.Condition.NEW_WITHOUT_TAGS -> ProductCondition.NEW_WITHOUT_TAGS
                            Product.Condition.NEW_WITH_TAGS -> ProductCondition.NEW_WITH_TAGS
                            Product.Condition.GOOD -> ProductCondition.GOOD
                            Product.Condition.VERY_GOOD -> ProductCondition.VERY_GOOD
                            Product.Condition.SATISFACTORY -> ProductCondition.SATISFACTORY
                            else -> ProductCondition.`$UNKNOWN`
                        })
                        .colorIds(state.colors.map { it.id() })
                        .imageFileNames(photoHelper.photos.map { it.filename })
                        .media(photoHelper.photos
                                .filter { it.mediaId != null }
                                .map {
                                    // Crop data is sent only when cropWidth and cropX are present.
                                    // cropHeight and cropY are then asserted non-null too.
                                    if (it.cropWidth != null && it.cropX != null) {
                                        val cropData = CropInput.builder()
                                                .width(it.cropWidth!!.toInt())
                                                .height(it.cropHeight!!.toInt())
                                                .x(it.cropX!!.toInt())
                                                .y(it.cropY!!.toInt())
                                                .build()
                                        ImageInput.builder().id(it.mediaId).crop(cropData).build()
                                    } else {
                                        ImageInput.builder().id(it.mediaId).build()
                                    }
                                })
                        .tags(
                                listOfNotNull(
                                        state.tagOne,
                                        state.tagTwo,
                                        state.tagThree
                                )
                        )
                        .build()),
                { data ->
                    data.addProduct()?.product()?.let { product ->
                        UWEventHelper.trackEvent(Event.ADD_PRODUCT,
                                bundleOf("product_id" to product.id()))
                        // The analytics price is the amount divided by 100, so an amount of 2500
                        // is reported as 25.0.
                        val listingBundle = bundleOf("item_price" to product.price().amount() / 100f,
                                "item_currency" to product.price().currency(),
                                "item_brand" to product.brand().name(),
                                "item_category" to product.category().id())
                        UWEventHelper.trackEvent(Event.HQ_LIST, listingBundle)
                        // The first-listing event is sent in addition to HQ_LIST, with the same
                        // bundle.
                        if (data.addProduct()?.isFirstUserProduct == true) {
                            UWEventHelper.trackEvent(Event.HQ_FIRST_LIST, listingBundle)
                        }
                        // Navigation happens only when the response holds a product.
                        navigateToNextScreen(product.id())
                    }
                },
                { error ->
                    error.printStackTrace()
                    // Falls back to a general text when the error has no localized description.
                    Toast.makeText(context, error.localizedDescription ?: UWText.get("gen_general_error"), Toast.LENGTH_SHORT).show()
                    // Returning to PARCEL_FORM hides the loading overlay and resets uploading, so
                    // the next attempt starts a new mutation.
                    actionSubject.onNext { it.copy(step = Step.PARCEL_FORM) }
                }
        )
    }

    /**
     * Chooses the screen after a successful listing from the account's address and KYC status. No
     * error callback is given for this query.
     */
    private fun navigateToNextScreen(productId: String) {
        GraphQLProvider.query(
                activity,
                GetUserAddressesQuery(),
                { data ->
                    val address = data.viewer()?.account()?.partialAddress()
                    val defaultAddress = data.viewer()?.account()?.defaultAddress()
                    val kycStatus = data.viewer()?.account()?.kycStatus()

                    // Neither a partial nor a default address exists. The edit screen replaces
                    // this fragment, and the postal code screen is pushed on top of it, so the
                    // user lands back on the new product afterwards.
                    if (address == null && defaultAddress == null) {
                        NavigationHelper.replaceGoTo(activity, EditProductFragment.newInstance(productId))
                        UWEventHelper.trackEvent(Event.ENTER_POSTAL_CODE, bundleOf("source" to AddPostalCodeFragment.NavigateFrom.LIST_ITEM))
                        NavigationHelper.pushStackGoTo(activity, AddPostalCodeFragment.create(
                                AddPostalCodeFragment.NextNavigation.ITEM_LISTED_EXPL,
                                "gen_list_item",
                                false,
                                false,
                                "add_postal_code_title",
                                AddPostalCodeFragment.NavigateFrom.LIST_ITEM
                        ))
                    } else if (kycStatus == KYCStatus.BASIC_INFO_REQUIRED) {
                        // This screen is not given the product id.
                        NavigationHelper.replaceGoTo(activity, AddProductAccountVerifyFragment.create())
                    } else {
                        // The default path, used when an address exists and basic KYC info is not
                        // required.
                        NavigationHelper.replaceGoTo(activity, AddProductConfirmationFragment.newInstance(productId))
                    }
                }
        )
    }

    private fun shouldShowShippers() {
        // Decides whether SELECT_SHIPPERS shows its section or moves straight on to
        // PRODUCT_UPLOADING.
        GraphQLProvider.query(
                activity,
                ShouldShowShippersQuery(),
                { data ->
                    val shippers = data.shippers()
                    // True when at least one shipper is not yet enabled by the viewer.
                    val shippersEnabled = shippers.any { !it.viewerHasEnabled() }
                    // A null or empty address list counts as no address.
                    val hasAddress = !data.viewer()?.account()?.addresses().isNullOrEmpty()

                    if (shippersEnabled && hasAddress) {
                        showShippers()
                    } else {
                        actionSubject.onNext { it.copy(step = Step.PRODUCT_UPLOADING) }
                    }
                },
                { error ->
                    error.printStackTrace()
                    // A failed query does not block listing; it goes straight to uploading.
                    actionSubject.onNext { it.copy(step = Step.PRODUCT_UPLOADING) }
                }
        )
    }

    private fun uploadProduct() {
        // showProductForm resets uploading, so the value is saved and restored. This lets repeated
        // PRODUCT_UPLOADING renders see that an upload was already started.
        val wasUploading = uploading
        // The details form sits under the loading overlay while the product is placed.
        showProductForm()
        uploading = wasUploading
        showLoading()
        // Only the first render of this step starts the upload. tryUploadProduct may still wait
        // for photos to finish.
        if (!uploading) {
            uploading = true
            tryUploadProduct()
        }
    }

    private fun showLoading() {
        mRootView?.let {
            it.findViewById<View>(R.id.loadingDialog).visibility = View.VISIBLE
            it.findViewById<ProgressBar>(R.id.addProductSpinner).visibility = View.VISIBLE
            it.findViewById<UWTextView>(R.id.loadingLabel).visibility = View.VISIBLE
            // The label is shown with text only while uploading the product. For price loading
            // just the spinner shows.
            when (stateSubject.value?.step) {
                Step.PRODUCT_UPLOADING -> {
                    it.findViewById<UWTextView>(R.id.loadingLabel).setKey("add_product_placing_product")
                }
                else -> {
                    it.findViewById<UWTextView>(R.id.loadingLabel).visibility = View.GONE
                }
            }
        }
    }

    private fun hideLoading() {
        mRootView?.let {
            it.findViewById<View>(R.id.loadingDialog).visibility = View.GONE
            it.findViewById<ProgressBar>(R.id.addProductSpinner).visibility = View.GONE
            it.findViewById<UWTextView>(R.id.loadingLabel).visibility = View.GONE
        }
    }

    /**
     * Hides the other four sections and shows the details form. This is also used under the upload
     * overlay.
     */
    private fun showProductForm() {
        hideLoading()
        // Leaving for the details form cancels any pending trigger from a finishing photo upload.
        uploading = false

        priceFormSection.hide()
        parcelFormSection.hide()
        shippersSection.hide()
        priceRecommendationFormSection.hide()
        productFormSection.show()

        productFormSection.invalidate()
    }

    private fun showPriceFormSection() {
        hideLoading()
        parcelFormSection.hide()
        productFormSection.hide()
        priceRecommendationFormSection.hide()
        shippersSection.hide()
        priceFormSection.show()

        // Redraws the section and expands the app bar so the price form starts fully visible.
        priceFormSection.invalidate()
        expandToolbar()
    }

    private fun showPriceRecommendationFormSection() {
        hideLoading()
        parcelFormSection.hide()
        productFormSection.hide()
        priceFormSection.hide()
        shippersSection.hide()
        priceRecommendationFormSection.show()

        priceRecommendationFormSection.invalidate()
    }

    private fun showParcelFormSection() {
        hideLoading()
        expandToolbar()
        // Coming back here after a failed mutation lets a later upload step start afresh.
        uploading = false

        productFormSection.hide()
        priceFormSection.hide()
        shippersSection.hide()
        priceRecommendationFormSection.hide()
        parcelFormSection.show()

        parcelFormSection.invalidate()
        expandToolbar()
    }

    private fun showShippers() {
        hideLoading()
        productFormSection.hide()
        priceFormSection.hide()
        parcelFormSection.hide()
        priceRecommendationFormSection.hide()
        shippersSection.show()

        shippersSection.invalidate()
    }

    private fun expandToolbar() {
        activity?.let {
            // The app bar is looked up in the host activity with the ca.torratec.app resource id;
            // nothing happens if it is missing.
            val appBar = it.findViewById<AppBarLayout>(ca.torratec.app.R.id.appBarLayout)
            appBar?.setExpanded(true)
        }
    }

    /**
     * An untranslated title, unlike the localized getTitle.
     */
    override fun getRawTitle(): String = "Add product"

    override fun showsUpInGA(): Boolean = true


}

/**
 * Turns a label into one ending with the localized optional marker, styled lighter and smaller
 * than the label.
 */
fun String.toOptionalSpannable(): SpannableString {
    // Three spaces separate the label from the parenthesized marker.
    val string = "$this   (${UWText.get("gen_optional")})"
    return SpannableString(string).apply {
        // A dark grey at alpha 60 of 255, so mostly transparent.
        val color = Color.argb(60, 17, 17, 17)
        // Both spans cover only the appended suffix. Example: for a five-character label they run
        // from index 5 to the end, leaving the label unstyled.
        setSpan(ForegroundColorSpan(color), this@toOptionalSpannable.length, string.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        setSpan(RelativeSizeSpan(0.6f), this@toOptionalSpannable.length, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
