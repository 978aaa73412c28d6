/*
 * Draws the product screen's primary and secondary buttons from the shared product State each time
 * stateChanged runs. It picks each button's text key, visibility, activation and click handler
 * from the product state and from whether the viewer is the seller. Click handlers either send
 * GraphQL mutations (delete, add to cart, reactivation request) or navigate to a URL for the
 * activity resolved from the clicked view's context. For another person's listing, the secondary
 * button starts openBidDialog. That flow checks account activation, then one-time acceptance of
 * the bid conditions, then opens MakeBidFragment, and on a successful offer it calls
 * showSuccessDialog.
 */
package com.fenneto.app.activities.product

import android.content.Context
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import ca.torratec.app.core.util.ContextHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.input.input
import com.fenneto.app.AddToCartMutation
import com.fenneto.app.Application
import com.fenneto.app.DeleteProductMutation
import com.fenneto.app.LegacyRequestReactivationMutation
import com.fenneto.app.R
import com.fenneto.app.bid.MakeBidFragment
import com.fenneto.app.bid.NewProductBid
import com.fenneto.app.data.UWCallback
import com.fenneto.app.data.models.legacyapi.BaseModel
import com.fenneto.app.data.models.legacyapi.UserWrapper
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.CheckoutHandler
import com.fenneto.app.navigation.pathhandlers.EditProductHandler
import com.fenneto.app.navigation.pathhandlers.ReactivateProductsHandler
import com.fenneto.app.type.DeleteProductInput
import com.fenneto.app.util.UWDialogBuilder
import com.fenneto.app.view.UWButton

/**
 * Works on the primaryButton and secondaryButton views inside vg. The subscription's state is read
 * fresh on every stateChanged and openBidDialog call, and the click lambdas keep the State object
 * that was current when they were attached.
 */
class ButtonsComponent(val subscription: Subscription<State>, parent: ViewGroup) :
    Component(R.layout.item_product_fragment_buttons, parent) {

    /**
     * Each branch sets only some properties of the two buttons. Anything a branch leaves alone
     * keeps the value from the layout or from an earlier call, including click listeners attached
     * by an earlier pass.
     */
    override fun stateChanged() {
        val state = subscription.state

        // While the product is loading nothing is touched, so the buttons keep their layout
        // defaults until a later state arrives.
        if (state.step === Step.PRODUCT_LOADING) {
            return
        }

        // A null biddingEnabled does not match false, so only an explicit false hides the bid
        // button here. Some branches below (an owner's under-review product, any owned product)
        // make it visible again.
        if (state.biddingEnabled == false) {
            vg.findViewById<UWButton>(R.id.secondaryButton).visibility = View.GONE
        }

        // The status states are checked before ownership, so under review, sold, blocked, deleted
        // and holiday always win over the seller view. Each shows a status label on a deactivated
        // primary button.
        if (state.productState == ProductState.UNDER_REVIEW) {
            vg.findViewById<UWButton>(R.id.primaryButton).setKey("product_under_review")
            vg.findViewById<UWButton>(R.id.primaryButton).visibility = View.VISIBLE
            vg.findViewById<UWButton>(R.id.primaryButton).isActivated = false

            //If user owns the product he can edit it
            if (state.viewerIsSeller!!) {
                // The owner of an under-review product can still edit it. The !! in the condition
                // above throws if viewerIsSeller is null.
                vg.findViewById<UWButton>(R.id.secondaryButton).visibility = View.VISIBLE
                vg.findViewById<UWButton>(R.id.secondaryButton).setKey("gen_edit")
                // Navigation happens only when an activity can be resolved from the button's
                // context; otherwise the click does nothing.
                vg.findViewById<UWButton>(R.id.secondaryButton).setOnClickListener { view ->
                    if (ContextHelper.getActivityContext(view.context) != null) {
                        Navigation.navigate(
                            EditProductHandler.getUrl(state.productId),
                            ContextHelper.getActivityContext(
                                view.context
                            )!!
                        )
                    }
                }
            } else {
                vg.findViewById<UWButton>(R.id.secondaryButton).visibility = View.GONE
            }
        } else if (state.productState == ProductState.SOLD) {
            vg.findViewById<UWButton>(R.id.primaryButton).setKey("product_sold")
            vg.findViewById<UWButton>(R.id.primaryButton).visibility = View.VISIBLE
            vg.findViewById<UWButton>(R.id.primaryButton).isActivated = false
            vg.findViewById<UWButton>(R.id.secondaryButton).visibility = View.GONE
        } else if (state.productState == ProductState.BLOCKED) {
            vg.findViewById<UWButton>(R.id.primaryButton).setKey("product_blocked")
            vg.findViewById<UWButton>(R.id.primaryButton).visibility = View.VISIBLE
            vg.findViewById<UWButton>(R.id.primaryButton).isActivated = false
            vg.findViewById<UWButton>(R.id.secondaryButton).visibility = View.GONE
        } else if (state.productState == ProductState.DELETED) {
            vg.findViewById<UWButton>(R.id.primaryButton).setKey("gen_deleted")
            vg.findViewById<UWButton>(R.id.primaryButton).visibility = View.VISIBLE
            vg.findViewById<UWButton>(R.id.primaryButton).isActivated = false
            vg.findViewById<UWButton>(R.id.secondaryButton).visibility = View.GONE
        } else if (state.productState == ProductState.USER_ON_HOLIDAY) {
            vg.findViewById<UWButton>(R.id.primaryButton).setKey("product_user_holiday")
            vg.findViewById<UWButton>(R.id.primaryButton).visibility = View.VISIBLE
            vg.findViewById<UWButton>(R.id.primaryButton).isActivated = false
            vg.findViewById<UWButton>(R.id.secondaryButton).visibility = View.GONE
        } else if (state.viewerIsSeller!!) { //The user owns the product

            // Reached only for a product the viewer owns that is in none of the status states
            // above; a null viewerIsSeller would already have thrown in the condition.
            vg.findViewById<UWButton>(R.id.primaryButton).visibility = View.VISIBLE

            //If user is viewing a expired product show additional option for re-activating
            if (state.productState == ProductState.EXPIRED) {
                // An owned expired product gets reactivation in place of editing on the primary
                // button, while the delete option below stays.
                vg.findViewById<UWButton>(R.id.primaryButton).setKey("reactivation_reactivate")
                vg.findViewById<UWButton>(R.id.primaryButton).setOnClickListener { view ->
                    if (ContextHelper.getActivityContext(view.context) != null) {
                        Navigation.navigate(
                            ReactivateProductsHandler.getUrl(state.productId),
                            ContextHelper.getActivityContext(
                                view.context
                            )!!
                        )
                    }
                }
            } else {
                vg.findViewById<UWButton>(R.id.primaryButton).setKey("gen_edit")
                vg.findViewById<UWButton>(R.id.primaryButton).setOnClickListener { view ->
                    if (ContextHelper.getActivityContext(view.context) != null) {
                        Navigation.navigate(
                            EditProductHandler.getUrl(state.productId),
                            ContextHelper.getActivityContext(
                                view.context
                            )!!
                        )
                    }
                }
            }

            vg.findViewById<UWButton>(R.id.secondaryButton).visibility = View.VISIBLE
            vg.findViewById<UWButton>(R.id.secondaryButton).setKey("gen_delete")
            // Delete asks for confirmation first. On yes, DeleteProductMutation is sent with the
            // product id and, on success, the hosting activity is finished. The error callback is
            // empty, so a failed delete leaves the screen as it was.
            vg.findViewById<UWButton>(R.id.secondaryButton).setOnClickListener { view ->
                MaterialDialog(view.context)
                    .message(text = UWText.get("closet_delete_product_q"))
                    .positiveButton(text = UWText.get("gen_yes"), click = {
                        GraphQLProvider.mutate(
                            ContextHelper.getActivityContext(view.context),
                            DeleteProductMutation.builder()
                                .input(
                                    DeleteProductInput.builder()
                                        .productId(state.productId)
                                        .build()
                                )
                                .build(),
                            {
                                // leave the screen of the deleted product
                                ContextHelper.getActivityContext(view.context)?.finish()
                            },
                            { }
                        )
                    })
                    .negativeButton(text = UWText.get("gen_no"))
                    .show()
            }
        } else { //other person's product
            // Pending verification only relabels and deactivates the primary button; its
            // visibility is not set here and stays as before.
            if (state.productState == ProductState.USER_PENDING_KYC) {
                vg.findViewById<UWButton>(R.id.primaryButton).setKey("product_verification_pending")
                vg.findViewById<UWButton>(R.id.primaryButton).isActivated = false
                vg.findViewById<UWButton>(R.id.secondaryButton).visibility = View.GONE
            } else if (state.productState == ProductState.EXPIRED) {
                vg.findViewById<UWButton>(R.id.primaryButton).visibility = View.VISIBLE
                vg.findViewById<UWButton>(R.id.secondaryButton).visibility = View.GONE
                vg.findViewById<UWButton>(R.id.primaryButton).setKey("reactivation_send_request")
                // Each tap sends the legacy reactivation request with the product id passed as an
                // Int; the response's legacyRequestReactivation field is mapped to BaseModel.
                vg.findViewById<UWButton>(R.id.primaryButton).setOnClickListener { view ->
                    GraphQLProvider.legacyMutation(
                        ContextHelper.getActivityContext(view.context),
                        BaseModel::class.java,
                        LegacyRequestReactivationMutation.builder()
                            .product_id(state.productId.toInt())
                            .build(),
                        { data -> data.legacyRequestReactivation() },
                        object : UWCallback<BaseModel>() {
                            // After a successful request the button looks inactive and stops
                            // taking clicks, so it cannot be sent twice from this screen.
                            override fun success(response: BaseModel?) {
                                // the request has been sent, it can't be sent again
                                vg.findViewById<UWButton>(R.id.primaryButton).isActivated = false
                                view.isEnabled = false
                            }
                        }
                    )
                }
            } else {

                // A product already in the cart sends the buyer to checkout instead of adding it
                // again.
                if (state.inCart) {
                    vg.findViewById<UWButton>(R.id.primaryButton).setKey("checkout_checkout")
                    vg.findViewById<UWButton>(R.id.primaryButton)
                        .setOnClickListener { view ->
                            if (ContextHelper.getActivityContext(view.context) != null) {
                                Navigation.navigate(
                                    CheckoutHandler.url,
                                    ContextHelper.getActivityContext(
                                        view.context
                                    )!!
                                )
                            }
                        }
                } else {
                    // Only an explicit false relabels the button as add to cart; otherwise the key
                    // set by the layout or an earlier call stays.
                    if (state.biddingEnabled == false) {
                        vg.findViewById<UWButton>(R.id.primaryButton)
                            .setKey("cart_add_to_cart_2")
                    }
                    vg.findViewById<UWButton>(R.id.primaryButton)
                        .setOnClickListener { view ->
                            if (state.viewerIsSeller!!) {
                                Toast.makeText(
                                    view.context,
                                    UWText.get("product_own_product_cart_err"),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // No error callback is passed. On success the captured State is
                                // marked inCart and stateChanged re-renders, which turns the
                                // primary button into the checkout button.
                                GraphQLProvider.mutate(
                                    ContextHelper.getActivityContext(view.context),
                                    AddToCartMutation(state.productId),
                                    {
                                        // the product is in the cart now, show the checkout button
                                        state.inCart = true
                                        stateChanged()
                                    }
                                )
                            }
                        }
                }
                // Visibility of the bid button is not set in this branch; it follows the
                // biddingEnabled check at the top of stateChanged.
                vg.findViewById<UWButton>(R.id.secondaryButton).setOnClickListener { view ->
                    openBidDialog(view)
                }
            }
        }
    }

    /**
     * Starts the bid flow for the current product and re-enters itself after an activation refresh
     * or after the conditions are accepted. Every pass therefore repeats all checks from the
     * seller test onward.
     */
    private fun openBidDialog(v: View) {
        val state = subscription.state
        if (state.viewerIsSeller!!) {
            Toast.makeText(
                v.context,
                UWText.get("product_own_product_bid_err"),
                Toast.LENGTH_SHORT
            ).show()
        } else {

            // An unactivated cached user is refreshed first, and this call returns at once, so the
            // bid flow continues only from the refresh callback. If the refreshed response has no
            // user, nothing more happens.
            if (!UserProvider.getInstance().currentUser.activated) {
                UserProvider.getInstance()
                    .invalidateUser(object : UWCallback<UserWrapper>() {
                        override fun success(response: UserWrapper?) {
                            val user = response?.user
                            if (user == null) {
                                return
                            }
                            if (user.activated) {
                                openBidDialog(v)
                            } else {
                                // The dialog is prefilled with the user's email. Its input
                                // callback only assigns the typed text to user.email, and the
                                // positive button has no click action of its own.
                                MaterialDialog(v.context)
                                    .title(text = UWText.get("login_activate_account"))
                                    .message(text = UWText.get("login_activate_account_bid"))
                                    .input(
                                        hint = UWText.get("gen_email_address"),
                                        prefill = user.email,
                                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                                        callback = { _, email ->
                                            user.email = email.toString()
                                        }
                                    )
                                    .positiveButton(text = UWText.get("chat_send"))
                                    .negativeButton(text = UWText.get("gen_cancel"))
                                    .show()
                            }
                        }
                    })
                return
            }


            // The acceptance flag is stored through Application, so once the conditions dialog is
            // confirmed it is skipped on later bids.
            if (Application.getBoolean("BidConditionsAccepted")) {
                // minimum bid is the higher of the product's minimum bid or the highest current bid
                val value = Math.max(state.minimumBid!!, state.highestBid ?: 0)

                // Example: minimumBid 50 and highestBid 80 give a minimum of 80, and a null
                // highestBid gives 50. A null minimumBid throws at the !!. A null price becomes 0,
                // null images give no image, and an empty image list makes first() throw.
                val fragment = MakeBidFragment.newInstance(
                    NewProductBid(
                        title = state.title,
                        subTitle = state.sizeLabel,
                        minBidPrice = value,
                        productsPrice = state.price ?: 0,
                        viewerIsSeller = state.viewerIsSeller ?: false,
                        productId = state.productId,
                        image = state.images?.first()
                    )
                )
                // The context is cast straight to FragmentActivity, so this fails if no activity
                // is resolved or it is not a FragmentActivity.
                fragment.show(
                    (ContextHelper.getActivityContext(v.context) as FragmentActivity)
                        .supportFragmentManager,
                    MakeBidFragment::class.simpleName
                )


                // The success callback is registered after show, and the bid group id it receives
                // is handed to showSuccessDialog with the button's context.
                fragment.setOfferSuccessCallback { bidGroupId ->
                    showSuccessDialog(
                       bidGroupId, v.context
                   )
               }

            } else {
                // The conditions dialog shows the terms layout. Confirming stores acceptance and
                // re-enters openBidDialog, which then reaches the bid fragment; cancelling leaves
                // the flag unset, so the dialog shows again on the next tap.
                UWDialogBuilder(v.context)
                    .positiveKey("bids_place_bid")
                    .negativeKey("gen_cancel")
                    .customView(R.layout.dialog_bids_tscs)
                    .onPositive { _, _ ->
                        Application.set("BidConditionsAccepted", true)
                        openBidDialog(v)
                    }
                    .show()

            }
        }
    }

    /**
     * Shows a modal confirmation only when an activity can be resolved from the given context;
     * both of its buttons just close the dialog.
     */
    private fun showSuccessDialog(

        bidGroupId: String,
        context: Context
    ) {

        if (ContextHelper.getActivityContext(context) != null) {
            MaterialDialog(
                ContextHelper.getActivityContext(context)!!,
                ModalDialog
            ).title(text = UWText.get("bids_place_bid_confirm_title"))
                .message(text = UWText.get("bids_place_bid_confirm_expl"))
                .positiveButton(
                    text = UWText.get("bids_go_to_offer_button"),
                    click = { dialog -> dialog.dismiss() }
                )
                .negativeButton(text = UWText.get("gen_close"))
                .show()
        }
    }
}
