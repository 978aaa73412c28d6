/*
 * Binds one model into the form row and sends each user edit up through the three callbacks; the
 * model itself is not changed here. Every bind stamps the row view with a new token, and the text
 * and date listeners added by that bind check it through isCurrent. A recycled row can therefore
 * carry listeners from several binds, but only the latest bind's listeners report anything. The
 * address fields and the region picker are bound only when isAddressFilled is false.
 */
package com.fenneto.app.verification.personaldetail

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.fenneto.app.R
import com.fenneto.app.StaticDataQuery
import com.fenneto.app.data.providers.StaticDataProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.view.uwform.UWEditTextNew
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_personal_details.*
import org.joda.time.LocalDate

/**
 * Groupie row of the personal details form: names and date of birth, and the billing address
 * fields while the account has no address yet. Edits go out through the callbacks.
 */
class PersonalDetailsItem(
    private val model: PersonalDetailsUIModel,
    private val isAddressFilled: Boolean,
    private val onUpdateField: (String?, InputFieldType) -> Unit,
    private val onUpdateDOB: (LocalDate?) -> Unit,
    private val onUpdateProvince: (StaticDataQuery.AddressRegion) -> Unit
) : Item() {

    override fun getLayout(): Int = R.layout.item_personal_details

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Values are filled in before the listeners are attached, so they are not reported back.
        // Listeners of earlier binds see another token on the row and stay silent.
        val bindToken = Any()
        viewHolder.itemView.tag = bindToken
        val isCurrent = { viewHolder.itemView.tag === bindToken }
        bindField(viewHolder.edtFirstName, "gen_first_name", model.firstName, InputFieldType.FIRSTNAME, isCurrent)
        bindField(viewHolder.edtLastName, "gen_last_name", model.lastName, InputFieldType.LASTNAME, isCurrent)
        viewHolder.dpDateOfBirth.date = model.dateOfBirth
        // Passes the new date to onUpdateDOB, possibly null, but only while this bind is still the
        // row's latest.
        viewHolder.dpDateOfBirth.addOnDateChangedListener { if (isCurrent()) onUpdateDOB.invoke(it) }

        viewHolder.groupAddress.visibility = if (isAddressFilled) View.GONE else View.VISIBLE
        // Returns before any address field or the region click listener is set up, so this bind
        // adds no address callbacks.
        if (isAddressFilled) return

        bindField(viewHolder.edtAddressLine1, "gen_address_line_1", model.addressLine1, InputFieldType.ADDRESS_LINE_1, isCurrent)
        bindField(viewHolder.edtAddressLine2, "gen_address_line_2", model.addressLine2, InputFieldType.ADDRESS_LINE_2, isCurrent)
        bindField(viewHolder.edtPostalCode, "gen_postal_code", model.postalCode, InputFieldType.POSTAL_CODE, isCurrent)
        bindField(viewHolder.edtCity, "gen_city", model.city, InputFieldType.CITY, isCurrent)

        val province = viewHolder.edtProvince
        province.setFloatingLabel("gen_region")
        // Shows the region's name, or null text when the model has no region.
        province.text = model.province?.name()
        // A tap opens the region list instead of focusing the field for typing.
        province.setFocusableInTouchMode(false)
        province.setOnClickListener {
            // The list is read on each tap, not at bind time, so the dialog shows the regions
            // StaticDataProvider holds at that moment.
            val regions = StaticDataProvider.regions
            // indexOfFirst gives -1 when the model has no region or its id is not in the list, and
            // then no item starts selected.
            MaterialDialog(province.context)
                .title(text = UWText.get("gen_region"))
                .listItemsSingleChoice(
                    items = regions.map { it.name() },
                    initialSelection = regions.indexOfFirst { it.id() == model.province?.id() }
                ) { _, index, _ ->
                    province.text = regions[index].name()
                    // The province field gets no text watcher in this class, so this call is the
                    // only way a region change is reported.
                    onUpdateProvince.invoke(regions[index])
                }
                .positiveButton(text = UWText.get("gen_confirm"))
                .negativeButton(text = UWText.get("gen_cancel"))
                .show()
        }
    }

    /**
     * Sets the label and value first, then adds a watcher that sends the field's full text and its
     * type to onUpdateField after each change, while isCurrent holds.
     */
    private fun bindField(field: UWEditTextNew, hintKey: String, value: String?, type: InputFieldType, isCurrent: () -> Boolean) {
        field.setFloatingLabel(hintKey)
        field.text = value
        field.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is passed on as a null value.
                if (isCurrent()) onUpdateField.invoke(s?.toString(), type)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    /**
     * Groupie matches rows across updates by this id; a copy of the data class keeps stableId, so
     * an edited model stays the same row.
     */
    override fun getId(): Long = model.stableId
}
