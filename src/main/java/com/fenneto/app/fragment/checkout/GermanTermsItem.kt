/*
 * A terms checkbox row whose state is kept in the "tscs_accepted" setting; each user toggle is
 * saved and pushed into the shared subject.
 */
package com.fenneto.app.fragment.checkout

import com.fenneto.app.Application
import com.fenneto.app.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_german_tc.*

import io.reactivex.subjects.BehaviorSubject

class GermanTermsItem(private val termsSubject: BehaviorSubject<Boolean>) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Detaches the old listener first; otherwise restoring the saved value would fire it,
        // rewriting the setting and emitting a value.
        viewHolder.checkbox.setOnCheckedChangeListener(null)
        viewHolder.checkbox.isChecked = Application.getBoolean("tscs_accepted")

        viewHolder.checkbox.setOnCheckedChangeListener { _, isChecked ->
            Application.set("tscs_accepted", isChecked)
            termsSubject.onNext(isChecked)
        }
    }

    override fun getLayout(): Int = R.layout.item_german_tc
}
