/*
 * Builds a list item holding the recipient name, the address form used to search for pick-up
 * points, and a nested list of search results. Edits to the street, postal code or street number
 * push a Query into a subject. After 500 ms without a new Query, the latest one starts a GraphQL
 * service-point search, as long as its postal code is non-empty. The item then shows a spinner row
 * and hands the reply to ServicePointsCallback, which fills the shared adapter. Tapping a result
 * writes the typed name and the point's id into the fragment state through subscription.update.
 */
package com.fenneto.app.fragment.addpickuppoint

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import com.mikepenz.materialdrawer.util.KeyboardUtil
import com.squareup.picasso.Picasso
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import ca.torratec.app.SearchServicePointsQuery
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.items.StaticLayoutItem
import com.fenneto.app.view.UWTextInputLayout
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.item_add_pick_up_point_fragment_pick_up_point_container.view.enableShipperContainer
import kotlinx.android.synthetic.main.item_add_pick_up_point_fragment_pick_up_point_container.view.enableShipperLabel
import kotlinx.android.synthetic.main.item_add_pick_up_point_fragment_pick_up_point_container.view.enableShipperSwitch
import kotlinx.android.synthetic.main.item_add_pick_up_point_fragment_pick_up_point_container.view.name
import kotlinx.android.synthetic.main.item_add_pick_up_point_fragment_pick_up_point_container.view.postalCode
import kotlinx.android.synthetic.main.item_add_pick_up_point_fragment_pick_up_point_container.view.printLabelInfo
import kotlinx.android.synthetic.main.item_add_pick_up_point_fragment_pick_up_point_container.view.recyclerView
import kotlinx.android.synthetic.main.item_add_pick_up_point_fragment_pick_up_point_container.view.street
import kotlinx.android.synthetic.main.item_add_pick_up_point_fragment_pick_up_point_container.view.streetNumber
import kotlinx.android.synthetic.main.item_pick_up_point.view.address
import kotlinx.android.synthetic.main.item_pick_up_point.view.distance
import kotlinx.android.synthetic.main.item_pick_up_point.view.icon
import kotlinx.android.synthetic.main.item_pick_up_point.view.pickUpPointName
import java.util.concurrent.TimeUnit

/**
 * This item displays a number of [PickUpPointItem]s using a [GroupAdapter].
 * Additionally, it manages the input form for specifying the parts that comprise the user's address.
 */
class PickUpPointsItem(private val subscription: AddPickUpPointFragment.FragmentSubscription) : Item() {

    /**
     * Receives a Query for each address edit that passes the postal-code length check; only the
     * debounced values reach the search set up in init.
     */
    internal val inputSubject = PublishSubject.create<Query>()

    /**
     * Shared with ServicePointsCallback, which replaces or clears its rows; it holds either the
     * spinner row or the PickUpPointItem results.
     */
    internal val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Seeded from the state at construction, then kept current by textChangeListener, so the click
     * handler reads the live field text rather than the saved state.
     */
    internal var name = subscription.state.name

    private val textChangeListener = object : TextWatcher {
        override fun afterTextChanged(text: Editable?) {}
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // Null text is stored as an empty string, which the click handler treats as a missing
            // name.
            name = text?.toString() ?: ""
        }
    }

    init {
        // debounce keeps only a Query followed by 500 ms of silence, so typing 1, 2, 3, 4 quickly
        // gives one search for the last value; results are handled on the main thread because they
        // change the adapter.
        inputSubject
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe { query ->
                    if (query.postalCode.isNullOrEmpty()) {
                        // An empty postal code drops any previous results instead of searching.
                        adapter.clear()
                        return@subscribe
                    }
                    // The !! on region and shipperId throw if either is unset in the state when a
                    // search is due.
                    val searchQuery = SearchServicePointsQuery.builder()
                            .regionId(subscription.state.region!!.id())
                            .postalCode(query.postalCode)
                            .shipperId(subscription.state.shipperId!!)
                            .build()
                    // The spinner row replaces the old results until the callback swaps in the new
                    // list or clears it.
                    adapter.update(listOf(StaticLayoutItem(R.layout.item_spinner)))
                    GraphQLProvider.client.query(searchQuery).enqueue(ServicePointsCallback(this))
                }
        adapter.setOnItemClickListener { item, view ->
            if (item is PickUpPointItem) {
                // A name is required: with an empty field, a toast reports the mandatory full-name
                // field and the state is left unchanged.
                if (name.isEmpty()) {
                    Toast.makeText(view.context, UWText.get("gen_field_mandatory_err", UWText.get("gen_full_name")), Toast.LENGTH_SHORT).show()
                } else {
                    subscription.update {
                        // copy keeps every other state field and sets only the name and the chosen
                        // point's id.
                        it.copy(name = name, pickUpPointId = item.pickUpPointId)
                    }
                }
            }
        }
    }

    override fun bind(vh: GroupieViewHolder, position: Int) {
        val state = subscription.state
        vh.containerView.apply {
            name.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)
            street.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            postalCode.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
            streetNumber.setInputType(InputType.TYPE_CLASS_NUMBER)

            // The text is set before the listener is attached, so this initial fill does not pass
            // through textChangeListener.
            name.setText(state.name)
            name.newEditText?.addTextChangedListener(textChangeListener)

            setupTextInput(street, vh)
            setupTextInput(postalCode, vh)
            setupTextInput(streetNumber, vh)

            // The enable-shipper row shows only when shipperEnableable is exactly true; both null
            // and false hide it, and shipperTitle must be non-null when it shows.
            if (state.shipperEnableable == true) {
                enableShipperContainer.visibility = View.VISIBLE
                enableShipperLabel.setKey("shipping_enable_shipper", state.shipperTitle!!)
                // The switch is set before its listener is attached, so restoring the saved value
                // does not itself call subscription.update.
                enableShipperSwitch.isChecked = state.enableShipperOverride
                enableShipperSwitch.setOnCheckedChangeListener { _, value ->
                    subscription.update { it.copy(enableShipperOverride = value) }
                }
            } else {
                enableShipperContainer.visibility = View.GONE
            }

            // shipperId!! throws on a null shipper id, the same requirement the search in init
            // has.
            printLabelInfo.setKey("shipping_ups_printer_expl", state.shipperId!!)
            // The adapter is attached only once, so a rebind keeps the existing list instead of
            // resetting the RecyclerView.
            if (this.recyclerView.adapter == null) {
                recyclerView.adapter = adapter
            }
        }
    }

    private fun setupTextInput(textInput: UWTextInputLayout, vh: GroupieViewHolder) {
        textInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An edit to any of the three fields sends all three values together, but only
                // once the postal code has at least MIN_POSTAL_CODE_LENGTH characters: with "123"
                // nothing is sent, with "1234" a Query is sent.
                if (vh.containerView.postalCode.text.length >= MIN_POSTAL_CODE_LENGTH) {
                    inputSubject.onNext(Query(vh.containerView.street.text.toString(), vh.containerView.postalCode.text.toString(), vh.containerView.streetNumber.text.toString()))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        textInput.editText?.setOnEditorActionListener { v, actionId, _ ->
            // Hide the keyboard when the done action is pressed
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val context = v.context
                // Only a HomeActivity context gets the keyboard hidden, but the done action is
                // reported as handled either way.
                if (context is HomeActivity) {
                    KeyboardUtil.hideKeyboard(context)
                }
                true
            } else {
                false
            }
        }
    }

    override fun getLayout() = R.layout.item_add_pick_up_point_fragment_pick_up_point_container

    /**
     * Built from the three fields at send time; the search in init reads only postalCode from it.
     */
    data class Query(
            val address: String? = null,
            val postalCode: String? = null,
            val number: String? = null
    )

    /**
     * A child item that is displayed inside of [PickUpPointsItem] (which groups them).
     */
    inner class PickUpPointItem(val pickUpPointId: String, private val name: String, private val distance: Double, private val address: String?) : Item() {

        override fun bind(vh: GroupieViewHolder, position: Int) {
            val state = subscription.state
            // Every row shows the same icon from the fragment state, scaled to fill the view and
            // center-cropped.
            Picasso.get().load(state.icon).fit().centerCrop().into(vh.containerView.icon)
            vh.containerView.pickUpPointName.setText(name)
            vh.containerView.address.setText(address)
            // Two decimals in the default locale, e.g. a distance of 1.2345 shows as "1.23 km".
            vh.containerView.distance.text = String.format("%.2f km", distance)
        }

        override fun getLayout() = R.layout.item_pick_up_point
    }

    companion object {

        /**
         * Postal-code length required before any edit emits a Query.
         */
        private const val MIN_POSTAL_CODE_LENGTH = 4
    }
}
