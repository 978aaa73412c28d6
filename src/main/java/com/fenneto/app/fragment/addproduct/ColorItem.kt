/*
 * Shows the product's chosen colors on a dropdown row and lets the user pick them from a
 * multi-choice dialog. Each invalidate reads the shared form state, fills or hides the value
 * label, and rebinds the row's click listener. The dialog's picked indices are turned back into
 * color objects and handed to the subscription as a new copy of the state.
 */
package com.fenneto.app.fragment.addproduct

import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.fenneto.app.R
import com.fenneto.app.data.providers.StaticDataProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.view.uwtext.UWTextView

class ColorItem(parent: ViewGroup, val subscription: AddProductFragment.FragmentSubscription) : BaseItem(parent) {
    override val layout: Int get() = R.layout.item_add_product_fragment_dropdown

    override fun invalidate() {
        subscription.state.apply {
            if (colors.isNotEmpty()) {
                vg.findViewById<UWTextView>(R.id.valueLabel).apply {
                    visibility = View.VISIBLE
                    // joinToString with no arguments separates titles with ", ", so two colors
                    // titled Red and Blue show as "Red, Blue".
                    text = colors.joinToString { color -> color.title() }
                }
            } else {
                vg.findViewById<UWTextView>(R.id.valueLabel).apply {
                    visibility = View.GONE
                }
            }

            vg.setOnClickListener {

                val allColors = StaticDataProvider.colors
                // Initial checks are positions in StaticDataProvider.colors, matched with equals.
                // The state used here is the one captured by this invalidate, not any later state.
                val selected = this.colors.map { color -> allColors.indexOf(color) }.toIntArray()

                MaterialDialog(vg.context).show {
                    title(text = UWText.get("gen_colors"))
                    listItemsMultiChoice(items = allColors.map { it.title() }, initialSelection = selected) { _, indices, _ ->
                        subscription.update { currentState ->
                            val newColors = indices.map { allColors[it] }
                            // List equality is order-sensitive, so the same colors in a different
                            // order count as a change. The lambda yields null when nothing
                            // differs.
                            if (currentState.colors != newColors) {
                                currentState.copy(
                                    colors = newColors
                                )
                            } else null
                        }
                    }
                    positiveButton(text = UWText.get("gen_confirm"))
                    negativeButton(text = UWText.get("gen_cancel"))
                }
            }
        }
    }
}
