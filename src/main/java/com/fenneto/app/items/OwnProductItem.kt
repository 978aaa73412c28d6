/*
 * Renders a seller's own product in a list and turns the item's favorite icon into an options menu
 * for that product. When bound in an eligible state, the icon shows an ellipsis. Clicking it
 * builds a list of localized options and shows it in a dialog. The chosen text is routed to
 * reactivation, editing, identity verification or a confirmed deletion. A successful delete emits
 * on invalidateSubject so subscribers can refresh the list, while other states hide the icon.
 */
package com.fenneto.app.items

import android.net.Uri
import android.view.View
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.mikepenz.iconics.view.IconicsImageView
import com.fenneto.app.DeleteProductMutation
import com.fenneto.app.R
import com.fenneto.app.activities.product.ProductState
import com.fenneto.app.data.ProductSource
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.EditProductHandler
import com.fenneto.app.navigation.pathhandlers.ReactivateProductsHandler
import com.fenneto.app.type.DeleteProductInput
import com.fenneto.app.verification.personaldetail.PersonalDetailsFragment
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

import ca.torratec.app.core.util.ContextHelper

import androidx.fragment.app.FragmentActivity

import io.reactivex.subjects.PublishSubject

/**
 * invalidateSubject is shared with whoever owns the list and receives one Unit for each successful
 * deletion.
 */
class OwnProductItem(
    val invalidateSubject: PublishSubject<Unit>,
    private val isExpired: Boolean,
    id: String,
    image: Uri?,
    price: Int,
    brand: String,
    private val productState: ProductState,
    sizeLabel: String?,
    inOutlet: Boolean,
    preOutletPrice: Int?,
    outletDiscount: Int?,
    source: ProductSource
) : ProductItem(id, image, brand, price, productState, sizeLabel, false, inOutlet, false, preOutletPrice, outletDiscount, source) {
    override fun bind(vh: GroupieViewHolder, position: Int) {
        super.bind(vh, position)

        // Only these five states get the menu; any other state falls to the else branch and hides
        // the icon entirely.
        if (arrayOf(ProductState.ACTIVE, ProductState.EXPIRED, ProductState.USER_ON_HOLIDAY, ProductState.USER_PENDING_KYC, ProductState.UNDER_REVIEW).contains(productState)) {
            val favorite: IconicsImageView = vh.containerView.findViewById(R.id.favorite)
            favorite.icon?.icon(FontAwesome.Icon.faw_ellipsis_v)
            favorite.visibility = View.VISIBLE
            vh.containerView.findViewById<IconicsImageView>(R.id.favorite).setOnClickListener { v: View ->
                val context = v.context
                // Options depend on both flags. An expired ACTIVE item yields reactivate, edit,
                // remove. An UNDER_REVIEW item that is not expired yields only edit. A
                // USER_PENDING_KYC item that is not expired yields complete verification, edit,
                // remove.
                val items = arrayListOf<String>()
                if (isExpired) {
                    items.add(UWText.get("reactivation_reactivate"))
                }
                if (productState == ProductState.USER_PENDING_KYC) {
                    items.add(UWText.get("complete_verification_title"))
                }
                items.add(UWText.get("gen_edit"))
                if (productState != ProductState.UNDER_REVIEW) {
                    items.add(UWText.get("closet_remove_product"))
                }
                MaterialDialog(context).listItems(items = items.toList()) { _, index, _ ->
                    val context = ContextHelper.getActivityContext(context) ?: return@listItems
                    // The choice is identified by comparing its localized text against the same
                    // keys, so the branch order below decides which action runs if two keys ever
                    // resolve to identical text.
                    val selected = items[index]
                    if (selected == UWText.get("reactivation_reactivate")) {
                        val url = ReactivateProductsHandler.getUrl(productId)
                        Navigation.navigate(url, context)
                    } else if (selected == UWText.get("gen_edit")) {
                        val url = EditProductHandler.getUrl(productId)
                        Navigation.navigate(url, context)
                    } else if (selected == UWText.get("closet_remove_product")) {
                        MaterialDialog(context).show {
                            message(text = UWText.get("closet_delete_product_q"))
                            negativeButton(text = UWText.get("gen_no"))
                            positiveButton(text = UWText.get("gen_yes")) {
                                // Deletion runs only after the user presses yes in the
                                // confirmation, and the mutation sends nothing but the product id.
                                GraphQLProvider.mutate(
                                    v.context,
                                    DeleteProductMutation.builder()
                                        .input(
                                            DeleteProductInput.builder()
                                                .productId(productId)
                                                .build()
                                        )
                                        .build(),
                                    {
                                        // On success the toast is shown and the list is
                                        // invalidated; the error callback only prints the stack
                                        // trace, so the item stays displayed.
                                        if (v.context != null) {

                                            Toast.makeText(v.context, UWText.get("closet_product_deleted"), Toast.LENGTH_SHORT).show()
                                            invalidateSubject.onNext(Unit)
                                        }
                                    }, {
                                        it.printStackTrace()
                                    }
                                )
                            }
                        }
                    } else if (selected == UWText.get("complete_verification_title")) {
                        // Verification opens as a fragment pushed onto the hosting
                        // FragmentActivity's stack.
                        val activity = ContextHelper.getActivityContext(v.context) as FragmentActivity

                        NavigationHelper.pushStackGoTo(
                            activity,
                            PersonalDetailsFragment.create("complete_verification_title", "complete_verification_data_not_share_expl", "complete_verification_title")
                        )
                    }
                }.show()
            }
        } else {
            vh.containerView.findViewById<IconicsImageView>(R.id.favorite).visibility = View.GONE
        }
    }
}
