/*
 * A Groupie list row that shows a person's first name, last name and date of birth from a
 * NameAndDOBUIModel and reports each user edit through one of three callbacks. Each bind tags the
 * row view with a fresh token, and the listeners added in that bind forward changes only while the
 * tag still holds their token. getId returns the model's stableId.
 */
package com.fenneto.app.verification.personaldetail

import android.text.Editable
import android.text.TextWatcher
import com.fenneto.app.R
import com.fenneto.app.verification.NameAndDOBUIModel
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_name_and_dob.*
import org.joda.time.LocalDate

class NameAndDOBItem(
    private val model: NameAndDOBUIModel,
    private val onUpdateFirstName: (String) -> Unit,
    private val onUpdateLastName: (String) -> Unit,
    private val onUpdateDOB: (LocalDate) -> Unit
) : Item() {

    override fun getLayout(): Int = R.layout.item_name_and_dob

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Watchers added by earlier binds of a reused holder stay attached. Setting the tag before
        // the fields are filled makes those old watchers ignore the refill. This bind's watchers
        // are added only after filling, so the initial values are not reported back.
        val bindToken = Any()
        viewHolder.itemView.tag = bindToken
        viewHolder.edtFirstName.text = model.firstName
        viewHolder.edtLastName.text = model.lastName
        viewHolder.dpDateOfBirth.date = model.dateOfBirth

        viewHolder.edtFirstName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Identity (===) is compared, so only watchers from the most recent bind of this
                // view call the callback.
                if (viewHolder.itemView.tag === bindToken) onUpdateFirstName.invoke(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

        })

        viewHolder.edtLastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (viewHolder.itemView.tag === bindToken) onUpdateLastName.invoke(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

        })

        viewHolder.dpDateOfBirth.addOnDateChangedListener {
            // A null date from the picker is dropped, so onUpdateDOB only ever receives a real
            // LocalDate.
            if (viewHolder.itemView.tag === bindToken) it?.let { date -> onUpdateDOB.invoke(date) }
        }
    }

    override fun getId(): Long = model.stableId
}
