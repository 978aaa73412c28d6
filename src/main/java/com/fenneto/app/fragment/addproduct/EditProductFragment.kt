/*
 * Lets the user edit an existing product by reusing the add-product flow of AddProductFragment.
 * The product id arrives through newInstance or the fragment arguments, and UWCreateView fetches
 * the product and loads it into the shared state (subscription) and into photoHelper.
 * onBackPressed walks the steps of that state backwards. When the user submits, addProduct reads a
 * snapshot of the state from stateSubject, sends an update mutation and, on success, checks the
 * user's addresses to pick the next screen. Results reach the flow through actionSubject.
 */
package com.fenneto.app.fragment.addproduct

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import com.afollestad.materialdialogs.MaterialDialog
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenneto.app.EditProductRequirementsQuery
import com.fenneto.app.GetUserAddressesQuery
import com.fenneto.app.UpdateProductMutation
import com.fenneto.app.data.models.legacyapi.Photo
import com.fenneto.app.data.models.legacyapi.Product
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.StaticDataProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.BaseHomeFragment
import com.fenneto.app.fragment.closet.ClosetFragment
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.postalcode.AddPostalCodeFragment
import com.fenneto.app.type.CropInput
import com.fenneto.app.type.ImageInput
import com.fenneto.app.type.ProductCondition
import com.fenneto.app.type.UpdateProductInput
import com.fenneto.app.util.UWDialogBuilder

class EditProductFragment : AddProductFragment() {
    /**
     * Set by newInstance and restored from the arguments. UWCreateView and the query built there
     * require it to be non-null.
     */
    private var productId: String? = null

    /**
     * Steps the flow backwards and returns whether the back press was consumed. Price steps go to
     * PRODUCT_FORM, SELECT_SHIPPERS goes to PARCEL_FORM, and PARCEL_FORM goes to PRICE_LOADING. On
     * any step not listed it returns false.
     */
    override fun onBackPressed(): Boolean {
        val fragmentState = subscription.state

        // On the form itself nothing changes until the user answers the dialog: confirming sets
        // LISTING_CANCELLED, and cancelling only closes the dialog. The method still returns true
        // straight away.
        if (fragmentState.step == Step.PRODUCT_FORM) {
            MaterialDialog(requireActivity()).message(text = UWText.get("gen_sure_q")).positiveButton(text = UWText.get("gen_confirm")) {
                subscription.update { it.copy(step = Step.LISTING_CANCELLED) }
            }.negativeButton(text = UWText.get("gen_cancel")) {
                it.dismiss()
            }.show()
        } else {
            when (fragmentState.step) {
                Step.PRICE_LOADING, Step.PRICE_FORM, Step.PRICE_RECOMMENDATION_FORM -> {
                    subscription.update { it.copy(step = Step.PRODUCT_FORM) }
                }
                Step.SELECT_SHIPPERS -> {
                    subscription.update { it.copy(step = Step.PARCEL_FORM) }
                }
                Step.PARCEL_FORM -> {
                    // Going back from the parcel form re-enters the price step through its loading
                    // state rather than jumping straight to a price form.
                    subscription.update { it.copy(step = Step.PRICE_LOADING) }
                }
                Step.PRODUCT_UPLOADING -> {
                    // During the upload the back press is swallowed, so the user cannot leave
                    // while the mutation runs.
                    return true
                }
                else -> {
                    return false
                }
            }
        }

        return true
    }

    override fun UWCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): ViewGroup {
        val view = super.UWCreateView(inflater, container, savedInstanceState)
        // productId is null when the fragment was recreated without newInstance, so it is then
        // read back from the arguments.
        if (productId == null) productId = arguments?.getString(ARG_PRODUCT_ID)
        // The !! throws if neither newInstance nor the arguments supplied an id. The UI work in
        // the callbacks below is posted through runOnUiThread.
        GraphQLProvider.client.query(EditProductRequirementsQuery.builder().productId(productId!!).build()).enqueue(object : ApolloCall.Callback<EditProductRequirementsQuery.Data>() {
            override fun onResponse(response: Response<EditProductRequirementsQuery.Data>) {
                // A response without data or without a product leaves the form as it was, with no
                // message to the user.
                val product = response.data?.product() ?: return
                val category = StaticDataProvider.getCategoryById(product.category().id())
                // Each server image becomes a Photo that is already marked as uploaded. Its URL is
                // used as both the CDN file and the local file, and the crop values stay null when
                // the image has no crop.
                val imageList = ArrayList(product.images().map {
                    Photo().apply {
                        filename = it.fileName()
                        isSuccessfullyUploaded = true
                        cdnFile = it.url()
                        originalLocalFile = it.url()
                        mediaId = it.mediaId()
                        cropHeight = it.crop()?.height()
                        cropWidth = it.crop()?.width()
                        cropX = it.crop()?.x()
                        cropY = it.crop()?.y()
                    }
                })

                // Replaces any photos already held. The index is set to the image count, so with 3
                // images the next photo goes to position 3.
                photoHelper.photos.apply {
                    clear()
                    addAll(imageList)
                    photoHelper.index = imageList.size
                }

                // Copies the product into the state. Tags are taken in order: with two tags,
                // tagThree is null. Colors unknown to StaticDataProvider are dropped. condition is
                // matched by enum name and is null when no name matches. bidEnabled and isInOutlet
                // only test whether the bidding and outlet objects are present. noOutletDeal is
                // true exactly when there is no original price.
                subscription.update {
                    it.copy(
                            photos = imageList,
                            category = category,
                            title = product.title(),
                            price = product.price().amount(),
                            originalPrice = product.originalPrice()?.amount(),
                            bidEnabled = product.bidding() != null,
                            parcelType = product.parcelType().fragments().baseParcelType(),
                            description = product.description(),
                            tagOne = product.tags().getOrNull(0)?.name(),
                            tagTwo = product.tags().getOrNull(1)?.name(),
                            tagThree = product.tags().getOrNull(2)?.name(),
                            colors = product.colors().mapNotNull { color -> StaticDataProvider.colors.find { it.id() == color.id() } },
                            condition = Product.Condition.values().find { it.name == product.condition().name },
                            brand = product.brand().name(),
                            productId = product.id(),
                            isInOutlet = product.outlet() != null,
                            isUnisex = product.isUnisex(),
                            sizes = product.size()?.sizeOptions()?.map { it.id() } ?: emptyList(),
                            noOutletDeal = product.originalPrice() == null
                    )
                }

                // Outlet products show a warning. Continuing only closes the dialog, while
                // cancelling also leaves the screen through the activity's back handling.
                // context!! throws if the fragment is no longer attached when this runs.
                if (product.outlet() != null) {
                    homeActivity?.runOnUiThread {
                        UWDialogBuilder(context!!)
                                .primaryContentKey("outlet_edit_warning_title")
                                .secondaryContentKey("outlet_edit_warning_expl")
                                .positiveKey("gen_yes_continue")
                                .negativeKey("gen_cancel")
                                .canceledOnTouchOutside(false)
                                .onPositive { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .onNegative { dialog, _ ->
                                    dialog.dismiss()
                                    homeActivity?.onBackPressed()
                                }.show()
                    }
                }
            }

            override fun onFailure(exception: ApolloException) {
                // Without the product there is nothing to edit: the user is told and the edit
                // screen closes.
                val home = homeActivity ?: return
                // If homeActivity is null the method has already returned, so neither the toast
                // nor the state change happens.
                home.runOnUiThread { GraphQLProvider.showToast(home, GraphQLProvider.UWError(exception)) }
                subscription.update { it.copy(step = Step.LISTING_CANCELLED) }
            }
        })

        return view
    }

    override fun getTitle(): String {
        return UWText.get("add_product_edit_product")
    }

    /**
     * Submits the edit: it builds an UpdateProductInput from the current state and sends it as a
     * mutation.
     */
    override fun addProduct() {
        // The snapshot is captured once. The callbacks use this same snapshot for the outlet check
        // and the product id, even if the state changes afterwards.
        val currentState = stateSubject.value as FragmentState
        // productId, category and price are asserted non-null with !!, so submitting without them
        // throws.
        val input = UpdateProductInput.builder().productId(currentState.productId!!).title(currentState.title)
                .biddingEnabledInput(Input.optional(currentState.bidEnabled))
                .brandInput(Input.optional(currentState.brand))
                .isUnisex(currentState.isUnisex)
                .colorIdsInput(Input.fromNullable(currentState.colors.map { it.id() }))
                .media(currentState.photos.filter { it.mediaId != null }.map {
                    // A crop is sent only when cropWidth and cropX are set. cropHeight and cropY
                    // are then asserted non-null, so a photo with width and x but no height
                    // throws.
                    if (it.cropWidth != null && it.cropX != null) {
                        ImageInput.builder().id(it.mediaId).crop(CropInput.builder().width(it.cropWidth!!).height(it.cropHeight!!).x(it.cropX!!).y(it.cropY!!).build()).build()
                    } else {
                        ImageInput.builder().id(it.mediaId).build()
                    }
                })
                .conditionInput(Input.optional(when (currentState.condition) {
                    Product.Condition.NEW_WITHOUT_TAGS -> ProductCondition.NEW_WITHOUT_TAGS
                    Product.Condition.NEW_WITH_TAGS -> ProductCondition.NEW_WITH_TAGS
                    Product.Condition.GOOD -> ProductCondition.GOOD
                    Product.Condition.VERY_GOOD -> ProductCondition.VERY_GOOD
                    else -> ProductCondition.SATISFACTORY
                }))
                .categoryId(currentState.category!!.id).sizeIds(currentState.sizes)
                .imageFileNames(currentState.photos.map { it.filename })
                .originalPriceInput(Input.fromNullable(currentState.originalPrice))
                .parcelTypeIdInput(Input.optional(currentState.parcelType?.id()))
                .price(currentState.price!!).description(currentState.description)
                .tagsInput(Input.fromNullable(listOfNotNull(currentState.tagOne, currentState.tagTwo, currentState.tagThree)))
                .build()

        // The response is handled on the UI thread because it shows toasts and navigates.
        GraphQLProvider.client.mutate(UpdateProductMutation.builder().updateProductInput(input).build()).enqueue(object : ApolloCall.Callback<UpdateProductMutation.Data>() {
            override fun onResponse(response: Response<UpdateProductMutation.Data>) {
                homeActivity?.runOnUiThread {
                    // When the response has errors, only the first message is shown, and the flow
                    // returns to the form so the user can retry.
                    if (response.hasErrors()) {
                        response.errors()?.firstOrNull()?.message()?.let { Toast.makeText(activity as Context, it, Toast.LENGTH_SHORT).show() }
                        actionSubject.onNext { it.copy(step = Step.PRODUCT_FORM) }
                    } else {
                        Toast.makeText(activity as Context, UWText.get("add_product_product_edited"), Toast.LENGTH_SHORT).show()
                        // Only outlet products are reported to analytics on a successful edit.
                        if (currentState.isInOutlet) {
                            UWEventHelper.trackEvent(Event.EDIT_OUTLET_PRODUCT, bundleOf(
                                    "product_id" to currentState.productId
                            ))
                        }
                        // After a successful save the user's addresses decide where to go next.
                        // With neither a partial nor a default address, the postal code screen is
                        // pushed. With either one, the closet replaces this screen.
                        GraphQLProvider.query(activity as Context, GetUserAddressesQuery(), {
                            val partialAddress = it.viewer()?.account()?.partialAddress()?.fragments()?.partialAddressFragment()
                            val defaultAddress = it.viewer()?.account()?.defaultAddress()?.fragments()?.addressFragment()

                            if (partialAddress == null && defaultAddress == null) {
                                UWEventHelper.trackEvent(Event.ENTER_POSTAL_CODE, bundleOf(
                                        "source" to AddPostalCodeFragment.NavigateFrom.LIST_ITEM
                                ))
                                NavigationHelper.pushStackGoTo(homeActivity, AddPostalCodeFragment.create(AddPostalCodeFragment.NextNavigation.CLOSET, "gen_continue", false, true, "add_postal_code_title_from_closet", AddPostalCodeFragment.NavigateFrom.LIST_ITEM))
                                // The step is reset to the form because this fragment stays on the
                                // back stack beneath the postal code screen.
                                actionSubject.onNext { it.copy(step = Step.PRODUCT_FORM) }
                            } else {
                                NavigationHelper.replaceGoTo(homeActivity, ClosetFragment.newInstance())
                            }
                        }, {
                            // If the address lookup fails, the error is recorded and the user is
                            // sent to the closet anyway.
                            FirebaseCrashlytics.getInstance().recordException(it)
                            NavigationHelper.replaceGoTo(homeActivity, ClosetFragment.newInstance())
                        })
                    }
                }
            }

            // A transport failure returns the flow to the form without a message, so the user can
            // submit again.
            override fun onFailure(exception: ApolloException) {
                actionSubject.onNext { it.copy(step = Step.PRODUCT_FORM) }
            }
        })
    }

    /**
     * A fixed, untranslated title, unlike getTitle, which looks its text up through UWText.
     */
    override fun getRawTitle(): String {
        return "Edit product"
    }

    companion object {
        /**
         * The key under which newInstance stores the id and from which UWCreateView reads it back.
         */
        private const val ARG_PRODUCT_ID = "product_id"

        /**
         * Assigns productId and stores it in the arguments so it survives recreation.
         */
        fun newInstance(productId: String): BaseHomeFragment {
            val fragment = EditProductFragment()
            fragment.productId = productId
            fragment.arguments = bundleOf(ARG_PRODUCT_ID to productId)
            return fragment
        }
    }
}
