/*
 * Lets the user pick a search location and a distance radius for the feed filters, storing them in
 * FeedFiltersViewModel and LocationProvider. onCreateView inflates the layout. onViewCreated then
 * wires up the slider, the saved-address list and the buttons. onResume reloads the saved
 * addresses, which reach the list through addressListLiveData. Choosing the current position or a
 * saved address both end in selectLocation, which stores the location, fills in a default
 * distance, publishes a summary label and closes the screen.
 */
package com.fenneto.app.filters

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.data.providers.Location
import com.fenneto.app.data.providers.LocationProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.navigation.FragmentFactory
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class LocationAddressFilterFragment : Fragment() {
    val viewModel: FeedFiltersViewModel by viewModels()
    /**
     * Groupie adapter holding one FiltersAddressItem per saved address; the observer below clears
     * and refills it on each list update.
     */
    val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_distance_location_select, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so addresses added on the manual-entry screen appear when the user
        // comes back.
        viewModel.loadUserSavedAddresses(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.rvAddresses).adapter = adapter
        // The minimum can only be set from API 26; older devices keep a minimum of 0 and rely on
        // the check in onProgressChanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireView().findViewById<AppCompatSeekBar>(R.id.distanceRangeSlider).min =
                DISTANCE_SLIDER_MIN
        }
        requireView().findViewById<AppCompatSeekBar>(R.id.distanceRangeSlider).max =
            DISTANCE_SLIDER_MAX

        requireView().findViewById<AppCompatSeekBar>(R.id.distanceRangeSlider)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // The slider minimum can only be set from API 26, so lower values are ignored here
                    if (progress >= DISTANCE_SLIDER_MIN) {
                        viewModel.distance = progress
                        requireView().findViewById<TextView>(R.id.locationDistanceLabel).text =
                            "$progress km"
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }
            })

        // Restores an earlier distance; when this changes the progress, onProgressChanged also
        // refreshes the label and writes the value back.
        viewModel.distance?.let {
            requireView().findViewById<AppCompatSeekBar>(R.id.distanceRangeSlider).progress = it
        }

        requireView().findViewById<ConstraintLayout>(R.id.currentLocation).setOnClickListener {
            LocationProvider.getCurrentLocation(requireActivity()) {
                selectLocation(it)
            }
        }

        requireView().findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            requireActivity().onBackPressed()
        }

        viewModel.addressListLiveData.observe(viewLifecycleOwner) {
            // A null list is skipped, so the items already shown stay in place.
            if (it == null) return@observe
            adapter.clear()
            adapter.addAll(it.map { FiltersAddressItem(it) })
        }

        adapter.setOnItemClickListener { item, view ->
            val locationItem = item as FiltersAddressItem
            // The saved address must first become a Location; if none is found, an error dialog is
            // shown and nothing is selected.
            LocationProvider.reverseGeocode(
                requireActivity(),
                locationItem.address
            ) { location ->
                if (location == null) {
                    MaterialDialog(requireActivity())
                        .message(text = UWText.get("shipping_location_not_found_err"))
                        .negativeButton(text = UWText.get("gen_close"))
                        .show()
                    return@reverseGeocode
                } else {
                    selectLocation(location)
                }
            }
        }

        requireView().findViewById<LinearLayout>(R.id.addAddressManual).setOnClickListener {
            // Opens HomeActivity with the entry-fragment extra naming the addresses screen, where
            // an address can be entered by hand.
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra(
                HomeActivity.ENTRY_FRAGMENT,
                FragmentFactory.ADDRESSES_WITH_LOCATION.name
            )
            startActivity(intent)
        }
    }

    private fun selectLocation(location: Location) {
        LocationProvider.location = location
        // Falls back to the minimum when the slider was never moved, so a location labelled Home
        // gives "Home - 2.0km".
        if (viewModel.distance == null) viewModel.distance = DISTANCE_SLIDER_MIN
        viewModel.locationDistanceLiveData.value =
            "${LocationProvider.location?.label} - ${viewModel.distance}.0km"
        // Closes the screen right after the selection is published.
        requireActivity().onBackPressed()
    }
}
