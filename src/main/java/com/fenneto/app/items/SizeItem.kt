/*
 * Renders one size label as a grid cell whose activated state shows selection, and all items share
 * one BehaviorSubject of labels. A tap only emits the label; each item's subscription then toggles
 * selected when the value equals its own label, so every item with that label flips together, and
 * the new state shows on the next bind.
 */
package com.fenneto.app.items

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.utils.MDUtil
import com.fenneto.app.R
import com.fenneto.app.helpers.dpToPx
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

class SizeItem(var label: String, private val subject: BehaviorSubject<String>) : Item() {
    override fun getLayout(): Int = R.layout.size_selector_item

    var selected = false

    init {
        // A BehaviorSubject replays its latest value on subscribe, so an item created after its
        // label was emitted starts out selected.
        subject.subscribeBy(onNext = {
            if (it == label) {
                selected = !selected
            }
        })
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val layoutParams = viewHolder.itemView.layoutParams as GridLayoutManager.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        viewHolder.itemView.layoutParams = layoutParams

        viewHolder.containerView?.findViewById<UWTextView>(R.id.label)!!.setText(label)
        with(MDUtil) {
            viewHolder.containerView?.findViewById<View>(R.id.label).updatePadding(left = 6.dpToPx().toInt(),
                right = 6.dpToPx().toInt())
        }
        viewHolder.itemView.isActivated = selected

        viewHolder.itemView.setOnClickListener {
            subject.onNext(label)
        }
    }
}
