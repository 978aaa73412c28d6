/*
 * Shows a screen with its own toolbar and two tabs, placed and received bids, each a page created
 * by BidsPagerAdapter. onViewCreated links the tab layout to the pager, then selects the tab
 * chosen by the arguments after a 100 ms delay. onDestroyView cancels that delayed selection. The
 * fragment also relays offer_change results to its child fragments and hides the host's home
 * toolbar while resumed.
 */
package com.fenneto.app.bid.overview

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.viewpager2.widget.ViewPager2
import ca.torratec.app.designsystem.view.TorratecMaterialTextView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText

class BidsOverviewFragment : Fragment() {

    private lateinit var bidsPageAdapter: BidsPagerAdapter

    /**
     * Kept so onDestroyView can drop the pending tab selection, whose callback calls requireView,
     * which throws once the view is gone.
     */
    private var tabSelectHandler: Handler? = null

    /**
     * The relayed result always carries an empty bundle, so any data in the incoming offer_change
     * result does not reach the children.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forward offer changes to the child fragments
        setFragmentResultListener("offer_change") { _, _ ->
            childFragmentManager.setFragmentResult("offer_change", bundleOf())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_bids_overview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TorratecMaterialTextView>(R.id.tvOffers).setKey("bids_bids")
        requireView().findViewById<MaterialToolbar>(R.id.toolbar)
            .setNavigationOnClickListener { requireActivity().onBackPressed() }

        // Missing arguments default to false, which opens the received tab.
        val isSentBids = arguments?.getBoolean(ARG_IS_SENT_BIDS) ?: false

        bidsPageAdapter = BidsPagerAdapter(this)
        requireView().findViewById<ViewPager2>(R.id.vpBids).adapter = bidsPageAdapter

        // Position 0 is labelled placed and position 1 received. attach needs the pager's adapter,
        // which is set just above.
        TabLayoutMediator(
            requireView().findViewById(R.id.tlIndicator),
            requireView().findViewById(R.id.vpBids)
        ) { tab, position ->
            tab.text = UWText.get(
                if (position == 0) "bids_placed_2" else "bids_received_2"
            )
        }.attach()

        // Example: isSentBids true selects tab 0 and page 0 (placed); false selects tab 1 and page
        // 1 (received). The Handler uses the current thread's looper, falling back to the main
        // looper.
        Handler(Looper.myLooper() ?: Looper.getMainLooper()).also { tabSelectHandler = it }.postDelayed({
            requireView().findViewById<TabLayout>(R.id.tlIndicator)
                .getTabAt(if (!isSentBids) 1 else 0)
                ?.select()
            requireView().findViewById<ViewPager2>(R.id.vpBids).setCurrentItem(if (!isSentBids) 1 else 0)
        }, 100)
    }

    override fun onDestroyView() {
        tabSelectHandler?.removeCallbacksAndMessages(null)
        tabSelectHandler = null
        super.onDestroyView()
    }

    // The screen's own toolbar stands for the home toolbar, which is hidden while it shows.
    override fun onResume() {
        super.onResume()
        (activity as? HomeActivity)?.toggleToolbarVisibility(false)
    }

    /**
     * Shows the home toolbar again, undoing onResume.
     */
    override fun onPause() {
        super.onPause()
        (activity as? HomeActivity)?.toggleToolbarVisibility(true)
    }

    companion object {
        private const val ARG_IS_SENT_BIDS = "arg_is_sent_bids"

        /**
         * The flag goes into arguments so it survives fragment recreation and is read back in
         * onViewCreated.
         */
        @JvmStatic
        fun newInstance(isSentBids: Boolean): BidsOverviewFragment {
            val fragment = BidsOverviewFragment()
            fragment.arguments = bundleOf(
                ARG_IS_SENT_BIDS to isSentBids
            )
            return fragment
        }
    }
}
