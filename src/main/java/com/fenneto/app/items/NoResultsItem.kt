/*
 * Shows an empty-results message in the item_no_results layout, using the given label or, when it
 * is null, the text looked up under the gen_no_results_found key.
 */
package com.fenneto.app.items

import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class NoResultsItem(private val label: String? = null) : Item() {
    override fun getLayout(): Int {
        return R.layout.item_no_results
    }

    override fun bind(vh: GroupieViewHolder, position: Int) {
        vh.containerView.findViewById<UWTextView>(R.id.label).text =
            label ?: UWText.get("gen_no_results_found")
    }
}
