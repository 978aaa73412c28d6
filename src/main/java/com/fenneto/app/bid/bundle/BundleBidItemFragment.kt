/*
 * Full-screen dialog that lists the items of a bundle. newInstance stores the item list in the
 * fragment arguments, and onViewCreated reads it back, maps each model to a row and fills a
 * Groupie adapter that lives as long as the fragment. The RecyclerView and toolbar are then wired
 * to that adapter and to dismissal.
 */
package com.fenneto.app.bid.bundle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.fenneto.app.R
import com.fenneto.app.bid.BundleItemUIModel
import com.fenneto.app.bid.BundleUIModel
import com.fenneto.app.bid.ItemUIModel
import com.fenneto.app.bid.ProductItem
import com.fenneto.app.data.services.UWText
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.ProductHandler
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class BundleBidItemFragment : DialogFragment() {

	companion object {
		/**
		 * Key for the item list in the arguments; newInstance writes it and onViewCreated reads
		 * it, so both must use the same key.
		 */
		private const val ARG_BUNDLE_ITEMS = "arg_bundle_items"

		@JvmStatic
		fun newInstance(bundleItems: List<ItemUIModel>) =
				BundleBidItemFragment().apply {
					// Passing the list through arguments keeps it available when the system
					// recreates the fragment.
					arguments = bundleOf(
							ARG_BUNDLE_ITEMS to bundleItems
					)
				}
	}

	private val bidsAdapter = GroupAdapter<GroupieViewHolder>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The style must be set in onCreate, before the dialog is built, so the full-screen theme
		// takes effect.
		setStyle(STYLE_NO_FRAME, R.style.Torratec_Theme_Dialog_FullScreen)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
			inflater.inflate(R.layout.fragment_bundle_bid_items, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The list comes back untyped from the Bundle, hence the unchecked cast; with no arguments
		// nothing is added.
		@Suppress("UNCHECKED_CAST")
		(arguments?.get(ARG_BUNDLE_ITEMS) as List<ItemUIModel>?)?.let { bundle ->
			bidsAdapter.clear()
			// Clearing first stops rows from doubling when the view is recreated, because the
			// adapter field outlives the view.
			bidsAdapter.addAll(bundle.map { it.mapToBidItem() })
		}

		// view is already set here, since onViewCreated runs after onCreateView has returned the
		// inflated layout.
		val toolbar = this.view!!.findViewById<MaterialToolbar>(R.id.toolbar)
		toolbar.title = UWText.get("bids_bundle_bid")
		toolbar.setNavigationOnClickListener { dismiss() }

		val rvBids = this.view!!.findViewById<RecyclerView>(R.id.rvBids)
		rvBids.adapter = bidsAdapter
		rvBids.layoutManager = LinearLayoutManager(requireContext())
	}

	/**
	 * The bundle itself becomes a ProductItem whose taps do nothing, and each bundle entry becomes
	 * a BundleItem that opens its product page. Any other model maps to null.
	 */
	private fun ItemUIModel?.mapToBidItem() = when (this) {
		is BundleUIModel -> ProductItem(
				uiModel = this,
				onClick = {}
		)
		is BundleItemUIModel -> BundleItem(
				uiModel = this,
				onClick = {
					Navigation.navigate(ProductHandler.getUrl(productId), requireActivity())
				}
		)
		else -> null
	}

}
