/*
 * Lets the user find a service point for a shipper by postal code and apply it to several cart
 * groups. A search goes through CartUseCase on the io scheduler and fills the Groupie adapter with
 * ServicePointItems whose tap calls select. select applies the point to each group id in order.
 * When none fails, it pops the screen and posts the chosen point's external id as the
 * "select_service_point" fragment result. The postal code passed in is searched once when the view
 * is created, and all subscriptions are cleared along with the view.
 */
package com.fenneto.app.fragment.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView

import com.fenneto.app.R
import com.fenneto.app.data.models.cart.ServicePoint
import com.fenneto.app.data.models.cart.ServicePointItem
import com.fenneto.app.data.providers.CartUseCase
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.hideKeyboard
import com.fenneto.app.view.UWToolbar
import com.fenneto.app.view.uwform.UWEditTextNew
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Searches the shipper's service points near a postal code in the region and sets the chosen one
 * on every given cart group, then posts "select_service_point" and goes back.
 */
@AndroidEntryPoint
@OptionalInject
class ServicePointSearchFragment : Hilt_ServicePointSearchFragment() {

    /**
     * Filled by Hilt on attach, before any view method uses it.
     */
    @Inject
    lateinit var cartUseCase: CartUseCase

    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val disposables = CompositeDisposable()
    /**
     * Blocks a second selection while one is being saved; every end of the save stream clears it.
     */
    private var saving = false

    /**
     * Arguments are read on every access. A missing group list reads as empty, and a missing
     * region or shipper id throws at the !!.
     */
    private val groupIds get() = requireArguments().getStringArrayList(ARG_GROUP_IDS) ?: arrayListOf<String>()
    private val regionId get() = requireArguments().getString(ARG_REGION_ID)!!
    private val shipperId get() = requireArguments().getString(ARG_SHIPPER_ID)!!

    override fun UWCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewGroup {
        mRootView = inflater.inflate(R.layout.fragment_service_points, container, false) as ViewGroup
        mRootView.findViewById<UWTextView>(R.id.spTitle).setKey("shipping_service_points")
        mRootView.findViewById<RecyclerView>(R.id.spRecyclerView).adapter = adapter
        val postalCode = mRootView.findViewById<UWEditTextNew>(R.id.spPostalCode)
        postalCode.sethint(UWText.get("settings_address_postalcode"))
        // The postal code of the billing address fills the field and is searched right away.
        postalCode.setEtText(requireArguments().getString(ARG_POSTAL_CODE) ?: "")
        // The editor action searches whatever is typed, and a null text counts as empty.
        postalCode.setOnEditActionListener { search(postalCode.text ?: "") }
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val postalCode = requireArguments().getString(ARG_POSTAL_CODE) ?: ""
        // Blank codes are skipped here and again in search, which still hides the keyboard first.
        if (postalCode.isNotBlank()) search(postalCode)
    }

    private fun search(postalCode: String) {
        hideKeyboard()
        if (postalCode.isBlank()) return
        cartUseCase.searchServicePoints(regionId, postalCode.trim(), shipperId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ points ->
                    mRootView.findViewById<UWTextView>(R.id.spResultsTitle).text = "${points.size}"
                    // update compares the new list against the one shown. The results title shows
                    // only the count.
                    adapter.update(points.map { ServicePointItem(it, ::select) })
                }, { error ->
                    Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
                })
                .addTo(disposables)
    }

    /**
     * Sets the point on each group in turn; the first group that fails stops the rest and shows its
     * error.
     */
    private fun select(servicePoint: ServicePoint) {
        if (saving) return
        saving = true
        // concatMapSingle sends one request at a time in list order, and a pair whose first value
        // is true counts as a failure that carries its error as the second value. With groups a, b
        // and c, a failure on b means c is never sent, the error is shown and the screen stays. An
        // empty list completes at once, so the screen closes with the result.
        Observable.fromIterable(groupIds)
                .concatMapSingle { cartUseCase.setServicePointForCartGroup(servicePoint, it) }
                .filter { it.first }
                .firstElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ failed ->
                    saving = false
                    Toast.makeText(context, failed.second.localizedMessage, Toast.LENGTH_SHORT).show()
                }, { error ->
                    saving = false
                    // An error from the stream itself also ends the run without leaving the
                    // screen.
                    Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
                }, {
                    saving = false
                    activity?.supportFragmentManager?.popBackStack()
                    setFragmentResult("select_service_point", bundleOf("service_point" to servicePoint.externalId))
                })
                .addTo(disposables)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses clear rather than dispose, which leaves the container usable if the view is created
        // again.
        disposables.clear()
    }

    override fun getTitle(): String = UWText.get("shipping_service_points")

    override fun getRawTitle(): String = "Service point search"

    override fun getToolbarType() = UWToolbar.UWToolBarType.EMPTY

    override fun showsUpInGA() = true

    companion object {
        private const val ARG_GROUP_IDS = "groupIds"
        private const val ARG_REGION_ID = "regionId"
        private const val ARG_SHIPPER_ID = "shipperId"
        private const val ARG_POSTAL_CODE = "postalCode"

        /**
         * The ids are copied into an ArrayList so that getStringArrayList can read them back.
         */
        fun newInstance(groupIds: List<String>, regionId: String, shipperId: String, postalCode: String) =
                ServicePointSearchFragment().apply {
                    arguments = bundleOf(
                            ARG_GROUP_IDS to ArrayList(groupIds),
                            ARG_REGION_ID to regionId,
                            ARG_SHIPPER_ID to shipperId,
                            ARG_POSTAL_CODE to postalCode
                    )
                }
    }
}
