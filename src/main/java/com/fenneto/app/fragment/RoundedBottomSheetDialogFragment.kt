/*
 * Shows the delivery choices for one cart group in a fully expanded bottom sheet and reports the
 * confirmed choice. setupDialog inflates the layout, attaches the list to the adapter and keeps
 * the sheet open at content height. setDeliveryMethods then fills the adapter with a title, an
 * optional buyer pickup row, one row per parcel and a confirm button. All rows share one
 * BehaviorSubject that holds the selected position, and each new value redraws the whole list.
 * Confirming sends the group id, paired with either a fixed pickup string or the parcel id, to the
 * caller's subject and shows the progress bar.
 */
package com.fenneto.app.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenneto.app.R
import com.fenneto.app.data.models.cart.GroupFooterModel
import com.fenneto.app.fragment.checkout.BottomSheetTitle
import com.fenneto.app.fragment.checkout.BuyerPickupItem
import com.fenneto.app.fragment.checkout.CartDeliveryButton
import com.fenneto.app.fragment.checkout.CartDeliveryItem
import com.fenneto.app.fragment.checkout.CartItemDecoration
import com.fenneto.app.helpers.UIUtils
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.type.DeliveryType
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlin.Pair

class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private lateinit var contentView: View
    private lateinit var progressBar: ContentLoadingProgressBar
    private lateinit var recyclerView: RecyclerView

    var submitAfter: Boolean = false
        private set

    /**
     * Created with the fragment rather than in setupDialog, so setDeliveryMethods can fill it
     * before or after the dialog is set up.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Selected position within the section, or -1 when nothing is selected; every row gets this
     * same subject, and the confirm button reads its latest value.
     */
    private val selectionSubject: BehaviorSubject<Int> = BehaviorSubject.create()


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), this.theme)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        selectionSubject.subscribe()
        contentView = View.inflate(context, R.layout.bottom_sheet_cart, null)
        dialog.setContentView(contentView)

        this.recyclerView = contentView.findViewById(R.id.deliveryRecyclerView)
        this.progressBar = contentView.findViewById(ca.torratec.app.R.id.progressBar)

        this.recyclerView.adapter = adapter
        this.recyclerView.addItemDecoration(
            CartItemDecoration(
                ContextCompat.getColor(
                    dialog.context,
                    R.color.uw_separator
                ), UIUtils.convertDpToPx(1.0f)
            )
        )
        // Expand the sheet fully and match the peek height to the content
        contentView.viewTreeObserver.addOnGlobalLayoutListener {
            // The sheet view is the content's parent. This runs on every layout pass, so the sheet
            // is forced open again and the peek height follows the content height (no new layout
            // is asked for here: that would run this again on every frame, without end).
            val behavior = BottomSheetBehavior.from(contentView.parent as View)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = contentView.height
        }
    }

    fun setDeliveryMethods(
        groupFooter: GroupFooterModel,
        deliverySubject: PublishSubject<Pair<String, String>>,
    ) {
        val section = Section(BottomSheetTitle())

        // Becomes -1 when the current parcel id matches none of the available parcels.
        val selectedParcelIndex =
            groupFooter.availableParcels.indexOfFirst { it.id == groupFooter.currentParcelId }

        // Position in the section: the title is not counted, buyer pickup comes before the parcels
        val selectedIndex = when {
            // With a pickup row and the current parcel at index 1 of availableParcels,
            // selectedIndex is 1 + 2 = 3; without a pickup row, the same parcel gives 1 + 1 = 2.
            groupFooter.deliveryType == DeliveryType.BUYER_PICKUP && groupFooter.buyerPickup != null -> 1
            groupFooter.deliveryType == DeliveryType.SHIPMENT && groupFooter.buyerPickup != null && selectedParcelIndex >= 0 -> selectedParcelIndex + 2
            groupFooter.deliveryType == DeliveryType.SHIPMENT && groupFooter.buyerPickup == null -> selectedParcelIndex + 1
            else -> -1
        }

        groupFooter.availableParcels.indexOfFirst { it.id == groupFooter.currentParcelId }
        groupFooter.buyerPickup

        // Every emitted position, including the first one sent below, rebinds all rows.
        selectionSubject.subscribeBy(onNext = {
            adapter.notifyDataSetChanged()
        })

        groupFooter.buyerPickup?.also {
            section.add(BuyerPickupItem(selectionSubject))
        }

        groupFooter.availableParcels.forEach {
            section.add(CartDeliveryItem(it, selectionSubject))
        }

        section.setFooter(CartDeliveryButton())
        adapter.add(section)
        // Emitted only after all rows are added, so the first redraw already includes them; a
        // BehaviorSubject also hands this value to anything that subscribes later.
        selectionSubject.onNext(selectedIndex)

        adapter.setOnItemClickListener { item, _ ->
            when (item) {
                is CartDeliveryButton -> {
                    // Confirm does nothing while no position is selected, meaning no value has
                    // been emitted yet or the value is -1.
                    if ((selectionSubject.value ?: -1) < 0) return@setOnItemClickListener

                    UWEventHelper.trackEvent(Event.CONFIRM_SELECT_SHIPPING_METHOD)
                    toggleProgressBar(true)
                    // The stored position is looked up in the section; a row that is neither
                    // pickup nor parcel sends no event, and the progress bar is hidden again.
                    when (val selected = section.getItem(selectionSubject.value ?: 0)) {
                        is BuyerPickupItem -> deliverySubject.onNext(Pair(groupFooter.id, "buyer pick-up"))
                        is CartDeliveryItem -> deliverySubject.onNext(
                            Pair(
                                groupFooter.id,
                                selected.parcel.id
                            )
                        )
                        else -> toggleProgressBar(false)
                    }
                }
            }
        }
    }

    /**
     * INVISIBLE, unlike GONE, keeps the list's space, so the content height, and with it the peek
     * height, does not collapse while loading.
     */
    private fun toggleProgressBar(show: Boolean) {
        if (show) {
            recyclerView.visibility = View.INVISIBLE
            progressBar.show()
        } else {
            recyclerView.visibility = View.VISIBLE
            progressBar.hide()
        }
    }

    /**
     * The same style reaches BottomSheetDialog in onCreateDialog through this.theme.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }


    companion object {
        /**
         * The setter is private, so this factory is the only place the flag is set.
         */
        fun newInstance(submitAfter: Boolean): RoundedBottomSheetDialogFragment {
            return RoundedBottomSheetDialogFragment().also {
                it.submitAfter = submitAfter
            }
        }
    }
}
