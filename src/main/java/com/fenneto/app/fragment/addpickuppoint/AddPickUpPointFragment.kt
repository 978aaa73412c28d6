/*
 * Runs a two-step screen for adding a pick-up point: first choose a shipper, then fill in the
 * pick-up point item. All screen state lives in one FragmentState held by a BehaviorSubject.
 * Changes arrive as state-to-state functions pushed through FragmentSubscription.update into a
 * PublishSubject. While the fragment is resumed, each function is applied to the latest state and
 * only a changed result is emitted. A second subscription redraws the list from that state: the
 * shipper section, the pick-up point section, or a loading spinner.
 */
package com.fenneto.app.fragment.addpickuppoint

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenneto.app.GetShippersQuery
import com.fenneto.app.R
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.AddressFragment
import com.fenneto.app.fragment.BaseHomeFragment
import com.fenneto.app.items.StaticLayoutItem
import com.fenneto.app.view.UWToolbar
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.mikepenz.materialdrawer.util.KeyboardUtil
import com.mikepenz.materialize.util.UIUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class AddPickUpPointFragment : BaseHomeFragment() {
    companion object {

        /**
         * Each factory sets only its own fields; everything else keeps its declared default, so
         * type stays BOTH unless the third factory is used.
         */
        fun newInstance(shipperCode: String) = AddPickUpPointFragment().apply {
            this.shipperCode = shipperCode
        }

        fun newInstance(groupId: String, parcelId: String) = AddPickUpPointFragment().apply {
            this.groupId = groupId
            this.parcelId = parcelId
        }

        fun newInstance(type: Type) = AddPickUpPointFragment().apply {
            this.type = type
        }
    }

    private var shipperCode: String? = null
    private var parcelId: String? = null
    private var groupId: String? = null
    /**
     * The adapter shows one group at a time; the state subscription replaces its whole content on
     * each state change.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val shippersSection = Section()
    private val pickUpPointsSection = Section()
    private var actionSubscription: Disposable? = null
    private var stateSubscription: Disposable? = null
    private val actionSubject: PublishSubject<(FragmentState) -> FragmentState> = PublishSubject.create()
    /**
     * Starting with a default FragmentState means the subject always holds a value, which the
     * value!! reads below rely on.
     */
    private val stateSubject: BehaviorSubject<FragmentState> = BehaviorSubject.createDefault(FragmentState())
    /**
     * Passed to PickUpPointsItem so that item can read the current state and push changes through
     * the same pipeline.
     */
    private val subscription: FragmentSubscription = FragmentSubscription(stateSubject, actionSubject)
    private var type: Type = Type.BOTH

    override fun getRawTitle() = "New pick-up point"

    override fun UWCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewGroup {
        val view = RecyclerView(context!!)
        // The 6dp padding is converted to pixels for the current screen density; clipToPadding
        // false lets rows scroll into the padded area.
        val padding = UIUtils.convertDpToPixel(6f, this@AddPickUpPointFragment.getContext()).toInt()
        view.setPadding(padding, padding, padding, padding)
        view.adapter = adapter
        view.clipToPadding = false
        view.setBackgroundResource(R.color.uw_background_secondary)
        // Touching the list clears focus and hides the keyboard
        view.setOnTouchListener { current, _ ->
            val currentlyFocusedView: View? = current.findFocus()
            currentlyFocusedView?.clearFocus()
            val imm = current.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(current.windowToken, 0)
            // Returning false leaves the touch unconsumed, so scrolling and item clicks still work
            // after the keyboard is hidden.
            false
        }
        shippersSection.setHeader(StaticLayoutItem(R.layout.item_add_pick_up_point_fragment_header))
        pickUpPointsSection.update(listOf(PickUpPointsItem(subscription)))
        view.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        // A successful query replaces the shipper rows under the fixed header; a failure is only
        // printed, leaving the rows unfilled.
        GraphQLProvider.query(activity, GetShippersQuery.builder().build(), {
            // The third argument is the negation of isDefault, so a default shipper is built with
            // that flag false.
            shippersSection.update(it.shippers().map { ShipperItem(it.id(), it.logo().url(), !it.isDefault, it.title(), it.viewerHasEnabled()) })
        }, {
            it.printStackTrace()
        })

        // Only shipper rows react to clicks here; other items handle their own input.
        adapter.setOnItemClickListener { item, _ ->
            if (item is ShipperItem) {
                selectShipper(item)
            }
        }
        return view
    }

    private fun selectShipper(item: ShipperItem) {
        subscription.update {
            // Moving to the pick-up point step carries over the chosen shipper's id, title, logo and
            // enable flags.
            it.copy(step = Step.PICK_UP_POINT, shipperId = item.shipperId, shipperTitle = item.title, icon = item.logo, shipperEnableable = item.enableable, shipperIsEnabled = item.viewerHasEnabled)
        }
    }


    override fun onPause() {
        super.onPause()
        // PublishSubject does not buffer, so updates pushed while paused are lost rather than
        // applied later.
        actionSubscription?.dispose()
        stateSubscription?.dispose()
    }

    override fun onResume() {
        super.onResume()
        actionSubscription = actionSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe { action ->
                    val last: FragmentState = stateSubject.value!!
                    val new: FragmentState = action(last)
                    // Data class equality filters out no-op reducers, such as one returning its
                    // input unchanged, so the list is not rebuilt needlessly.
                    if (last != new) {
                        stateSubject.onNext(new)
                    }
                }
        // BehaviorSubject replays its current value on subscribe, so every onResume redraws the
        // list for the latest state.
        stateSubscription = stateSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe { state: FragmentState ->
                    if (state.pickUpPointId != null) {
                        KeyboardUtil.hideKeyboard(homeActivity as Activity)
                        adapter.update(listOf(StaticLayoutItem(R.layout.dialog_loading_spinner)))
                    } else {
                        when (state.step) {
                            Step.SHIPPER -> {
                                adapter.update(listOf(shippersSection))
                            }
                            Step.PICK_UP_POINT -> {
                                adapter.update(listOf(pickUpPointsSection))
                            }
                        }
                    }
                }
    }

    enum class Type {
        ORIGIN,
        DESTINATION,
        BOTH,
    }

    enum class Step {
        SHIPPER,
        PICK_UP_POINT
    }


    class FragmentSubscription(private val stateSubject: BehaviorSubject<FragmentState>, private val actionSubject: PublishSubject<(FragmentState) -> FragmentState>) {
        /**
         * Reads the last emitted state; an update still waiting in the action pipeline is not
         * reflected yet.
         */
        val state: FragmentState get() = stateSubject.value!!

        /**
         * Only takes effect between onResume and onPause, while actionSubscription is active.
         */
        fun update(action: (FragmentState) -> FragmentState) {
            actionSubject.onNext(action)
        }
    }

    /**
     * The name default reads the current user when the instance is built; here that happens once,
     * when stateSubject is created, because copy carries existing values forward.
     */
    data class FragmentState(val step: Step = Step.SHIPPER,
                             val region: AddressFragment.Region? = null,
                             val shipperId: String? = null,
                             val shipperTitle: String? = null,
                             val icon: Uri? = null,
                             val shipperEnableable: Boolean? = null,
                             val name: String = String.format("%s %s", UserProvider.getInstance().getCurrentUser().first_name, UserProvider.getInstance().getCurrentUser().last_name),
                             val pickUpPointId: String? = null,
                             val enableShipperOverride: Boolean = true,
                             val shipperIsEnabled: Boolean = false)

    /**
     * Unlike the fixed string from getRawTitle, this title comes from UWText under the
     * parcel_pick_up_point key.
     */
    override fun getTitle(): String {
        return UWText.get("parcel_pick_up_point")
    }

    override fun showsUpInGA(): Boolean {
        return true
    }

    override fun getToolbarType(): UWToolbar.UWToolBarType {
        return UWToolbar.UWToolBarType.TITLE
    }
}
