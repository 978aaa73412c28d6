/*
 * Drives the condition row of the add-product form. A tap pushes ConditionSelectFragment onto the
 * HomeActivity stack with the current condition preselected, and the chosen condition comes back
 * through a callback that writes a copy of the shared state. invalidate then shows either a
 * validation error or the selected condition's label from that state.
 */
package com.fenneto.app.fragment.addproduct

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.data.models.legacyapi.Product
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.view.uwtext.UWTextView

class ConditionItem(parent: ViewGroup, private val subscription: AddProductFragment.FragmentSubscription, private val activityContext: Context) : BaseItem(parent) {
    override val layout: Int get() = R.layout.item_to_slide

    init {
        vg.setOnClickListener {
            selectCondition()
        }
    }

    private fun selectCondition(){
        val fragment = ConditionSelectFragment.newInstance(subscription.state.condition) { condition ->
            setCondition(condition)
        }
        // activityContext must be a HomeActivity; any other Context makes this cast throw
        // ClassCastException.
        NavigationHelper.pushStackGoTo(
            activityContext as HomeActivity,
            fragment
        )
    }

    override fun invalidate() {
        vg.findViewById<UWTextView>(R.id.title).apply {
            text = UWText.get("gen_condition")
        }

        subscription.state.apply {
            // This runs before the condition block, so when a condition is set its CG3 label
            // overwrites the error. When there is neither an error nor a condition, the label
            // keeps whatever visibility it already had.
            if(hasError && errors?.condition != null) {
                vg.findViewById<UWTextView>(R.id.selectedItemTitle).apply {
                    visibility = View.VISIBLE
                    setTextColor(ContextCompat.getColor(vg.context, R.color.CS3))
                    text = errors!!.condition
                }
            }

            if(condition != null) {
                vg.findViewById<UWTextView>(R.id.selectedItemTitle).apply {
                    setTextColor(ContextCompat.getColor(vg.context, R.color.CG3))
                    visibility = View.VISIBLE
                    // The enum's key is used as a UWText lookup key.
                    text = UWText.get(condition.key)
                }
            }
        }

    }

    private fun setCondition(condition: Product.Condition) {
        subscription.update { currentState ->
            if (currentState.condition != condition) {
                currentState.copy(condition = condition)
            } else {
                null
            }
        }
    }
}
