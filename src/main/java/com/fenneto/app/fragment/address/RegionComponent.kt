/*
 * Shows a region picker field driven by a RegionState subscription. Tapping the field opens a
 * single-choice dialog listing StaticDataProvider.regions, and picking an entry reduces the state
 * to that region's id. stateChanged copies any billingRegion into the state and toggles the
 * billing notice and dimming from billingEnabled. It then shows the name for the current id, and
 * shows the fieldError text only when no name resolves and validation errors are requested.
 */
package com.fenneto.app.fragment.address

import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.fenneto.app.R
import com.fenneto.app.data.providers.StaticDataProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import kotlinx.android.synthetic.main.item_region.view.*

class RegionComponent(
    private val subscription: Subscription<RegionState>,
    parent: ViewGroup,
    val fieldError: String
) : Component(R.layout.item_region, parent) {
    init {
        vg.edtProvince.setFloatingLabel("gen_region")
        vg.edtProvince.setEnabled(subscription.state.billingEnabled)
        vg.edtProvince.setFocusable(subscription.state.billingEnabled)
        // Touch does not give the field input focus; only the click listener below handles taps.
        vg.edtProvince.setFocusableInTouchMode(false)
        vg.edtProvince.setOnClickListener {
            val state = subscription.state
            val regions = StaticDataProvider.regions
            val context = vg.context
            // When no region matches state.id, firstOrNull yields null and indexOf(null) returns
            // -1, so the dialog opens with nothing preselected.
            MaterialDialog(context)
                .title(text = UWText.get("gen_region"))
                .listItemsSingleChoice(
                    items = regions.map { it.name() },
                    initialSelection = regions.indexOf(regions.firstOrNull { it.id() == state.id })
                ) { _, index, _ ->
                    vg.edtProvince.hideError()
                    // The index is taken against the regions list captured when the dialog opened,
                    // so the stored id matches the item that was shown.
                    subscription.reduce { prevState -> prevState.copy(id = regions[index].id()) }
                }
                .positiveButton(text = UWText.get("gen_confirm"))
                .negativeButton(text = UWText.get("gen_cancel"))
                .show()
        }
    }

    override fun stateChanged() {
        // A non-null billingRegion overwrites the selected id on every call, so the picked value
        // and billingRegion end up the same.
        subscription.state.billingRegion?.let { region ->
            subscription.reduce { prevState -> prevState.copy(id = region) }
            // This text is replaced further down by the name looked up for state.id.
            vg?.edtProvince?.text = region
        }

        if(!subscription.state.billingEnabled){
            vg?.billingInfo?.visibility = View.VISIBLE
            vg?.edtProvince?.alpha = 0.6f
        } else {
            vg?.billingInfo?.visibility = View.GONE
            vg?.edtProvince?.alpha = 1f
        }

        vg?.edtProvince?.text = getRegion(subscription.state.id) ?: ""

        // An id with no matching region gives "", so an unknown id counts as empty here too.
        if (vg?.edtProvince?.text.isNullOrEmpty() && subscription.state.showValidationError) {
            vg?.edtProvince?.showError(UWText.get(fieldError))
        } else {
            vg?.edtProvince?.hideError()
        }
    }

    // Returns null when no region's id equals id, for example when id is empty.
    fun getRegion(id: String): String? = StaticDataProvider.regions.firstOrNull { it.id() == id }?.name()
}
