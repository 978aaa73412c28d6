/*
 * Confirmation screen for reposting the product of an order after a return request. Submitting the
 * form asks for confirmation, then kycCheck loads the account's KYC status. If
 * VerifyIdentityFragment.shouldShow accepts it, the user goes to identity verification carrying
 * the order id and this screen's factory key; otherwise repostProduct sends the legacy repost
 * mutation and, on success, opens the current user's closet. The action button goes on to
 * ReturnRequestCreateFragment with the same order id instead. mOrderId is the only state and
 * survives recreation through Icepick.
 */
package com.fenneto.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf

import com.afollestad.materialdialogs.MaterialDialog
import com.mikepenz.iconics.IconicsColor
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.IconicsSize
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.fenneto.app.KYCRequirementQuery
import com.fenneto.app.LegacyRepostProductMutation
import com.fenneto.app.R
import com.fenneto.app.data.UWCallback
import com.fenneto.app.data.models.legacyapi.BaseModel
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.KYCStatusProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.forms.UWForm
import com.fenneto.app.fragment.closet.ClosetTab
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.navigation.FragmentFactory
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.UserHandler
import com.fenneto.app.view.UWToolbar

import icepick.Icepick
import icepick.State

class ReturnRequestRepostFragment : com.fenneto.app.fragment.BaseHomeFragment() {
    /**
     * Set through newInstance and saved with the instance state. repostProduct parses it with
     * parseInt, so it must be a non-null decimal integer string by then.
     */
    @JvmField
    @State
    var mOrderId: String? = null

    companion object {
        /**
         * Sets the field directly rather than through fragment arguments, so the id is kept only
         * by the Icepick-saved state.
         */
        fun newInstance(orderId: String?): ReturnRequestRepostFragment {
            val fragment = ReturnRequestRepostFragment()
            fragment.mOrderId = orderId
            return fragment
        }
    }

    override fun UWCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewGroup {
        val form = inflater.inflate(
                R.layout.fragment_return_request_repost, container,
                false
        ) as UWForm
        // The mutation is not sent straight from submit: the dialog's confirm button starts
        // kycCheck, and cancel leaves the form as it was.
        form.setOnSubmitListener {
            MaterialDialog(context!!).show {
                title(text = UWText.get("gen_sure_q"))
                message(text = UWText.get("return_request_place_again_warning"))
                negativeButton(text = UWText.get("gen_cancel"))
                positiveButton(text = UWText.get("gen_confirm")) { kycCheck() }
            }
        }
        form.actionButton.setImageDrawable(
                IconicsDrawable(context!!)
                        .icon(FontAwesome.Icon.faw_angle_right)
                        .color(IconicsColor.colorRes(R.color.uw_background_primary))
                        .size(IconicsSize.dp(20))
        )
        // Skips the repost flow and replaces this fragment with the create step for the same
        // order.
        form.actionButton.setOnClickListener {
            NavigationHelper.replaceGoTo(
                    homeActivity, ReturnRequestCreateFragment.newInstance(
                    mOrderId
            )
            )
        }
        return form
    }

    override fun getToolbarType(): UWToolbar.UWToolBarType = UWToolbar.UWToolBarType.TITLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores mOrderId right after super.onCreate, so a recreated fragment has the id back
        // before any click handler reads it.
        Icepick.restoreInstanceState(this, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Icepick.saveInstanceState(this, outState)
    }

    override fun getTitle(): String {
        return UWText.get("return_request_title", "1", "3")!!
    }

    override fun getRawTitle(): String {
        return "Return request repost"
    }

    override fun showsUpInGA(): Boolean {
        return true
    }

    /**
     * Shows the loading dialog and sends the legacy repost mutation, mapping the response through
     * legacyRepostProduct into a BaseModel. Both callbacks hide the dialog.
     */
    private fun repostProduct() {
        showLoadingDialog()
        GraphQLProvider.legacyMutation(
                activity,
                BaseModel::class.java,
                LegacyRepostProductMutation.builder()
                        .order_id(Integer.parseInt(mOrderId!!))
                        .build(),
                LegacyRepostProductMutation.Data::legacyRepostProduct,
                object : UWCallback<BaseModel?>() {
                    // result is forced non-null. When success is true, it navigates to the closet
                    // tab of the profile URL built from the current user's userId; otherwise the
                    // server's msg is shown as a short toast.
                    override fun success(result: BaseModel?) {
                        hideLoadingDialog()
                        if (result!!.success) {
                            Navigation.navigate(
                                    UserHandler.getUrl(
                                            UserProvider.getInstance().currentUser.userId.toString(),
                                            ClosetTab.CLOSET
                                    ),
                                    activity!!
                            )
                        } else {
                            Toast.makeText(context, result.msg, Toast.LENGTH_SHORT).show()
                        }
                    }

                    // A failed call only clears the loading dialog, so no message is shown and the
                    // user stays on this screen.
                    override fun failure() {
                        hideLoadingDialog()
                    }
                }
        )
    }

    /**
     * Shows the loading dialog once; each of the three outcomes (status present, status missing,
     * query error) hides it again.
     */
    fun kycCheck() {
        showLoadingDialog()

        GraphQLProvider.query(context, KYCRequirementQuery(), { data ->
            val requirement = data.viewer()?.account()?.kycStatus()
            if (requirement != null) {
                // Publishes the fresh status to KYCStatusProvider.subject before deciding, so
                // subscribers see it whichever branch follows.
                KYCStatusProvider.subject.onNext(requirement)
                hideLoadingDialog()
                if (VerifyIdentityFragment.shouldShow(requirement)) {
                    // Passes RETURN_REQUEST_REPOST and the order id under "orderId" so the
                    // verification screen can come back to this flow; repostProduct is not called
                    // on this branch.
                    NavigationHelper.replaceGoTo(
                            homeActivity, VerifyIdentityFragment.newInstance(
                            FragmentFactory.RETURN_REQUEST_REPOST,
                            bundleOf("orderId" to mOrderId)
                    )
                    )
                } else {
                    repostProduct()
                }
            } else {
                // A missing viewer, account or status ends the flow silently, with neither
                // navigation nor mutation.
                hideLoadingDialog()
            }
        }) { error ->
            GraphQLProvider.showToast(context, error)
            hideLoadingDialog()
        }
    }
}
