/*
 * Lets the user pick a shoe size from a horizontal, snapping list and saves it to the current
 * user. initializeNumberPicker wires the RecyclerView to a PickerLayoutManager, a LinearSnapHelper
 * and a PickerAdapter. The layout manager's scroll-stop listener writes the centered item's text
 * into selectedSize. The size button then copies that value onto UserProvider's current user and
 * calls updateUser, so nothing is saved until a scroll has stopped on an item.
 */
package com.fenneto.app.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenneto.app.R
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.view.UWButton
import travel.ithaka.android.horizontalpickerlib.PickerLayoutManager

class ShoeSizeFragment : Fragment() {
    /**
     * Only the scroll-stop listener sets this. Until it does, the property is uninitialized and
     * the button click does nothing.
     */
    private lateinit var selectedSize: String

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_shoe_size, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeNumberPicker()

        requireView().findViewById<UWButton>(R.id.sizeButton).setOnClickListener {
            if (!::selectedSize.isInitialized) return@setOnClickListener
            val user = UserProvider.getInstance().currentUser
            user.shoe_size = selectedSize
            UserProvider.updateUser()
        }
    }

    fun convertDpToPx(dp: Float): Float {
        // Multiplies by the screen density; for example, 90 dp at density 3.0 gives 270 px.
        return dp * context!!.getResources().getDisplayMetrics().density;
    }

    private fun initializeNumberPicker() {
        val layoutManager = PickerLayoutManager(activity!!, PickerLayoutManager.HORIZONTAL, false)
        layoutManager.setChangeAlpha(false)
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(requireView().findViewById(R.id.recyclerView))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(layoutManager)
        val displayWidth = requireContext().getResources().displayMetrics.widthPixels
        // This side padding lets the first and last items reach the middle. On a 1080 px wide
        // screen at density 3.0 it is (1080 - 270) / 2 = 405 px.
        val padding = (displayWidth - convertDpToPx(90f)) / 2
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setPadding(padding.toInt(), 0, padding.toInt(), 0)

        val adapter = PickerAdapter(requireContext(), shoeSizes().toList(), requireView().findViewById(R.id.recyclerView))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // After loading, the list scrolls right by twelve paddings (4860 px in the example above),
        // so the picker does not start at the smallest size.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).smoothScrollBy((padding * 12).toInt(), 0)
        layoutManager.setOnScrollStopListener(object : PickerLayoutManager.onScrollStopListener {
            override fun selectedView(view: View?) {
                if (view != null) {
                    val textView = view as TextView
                    selectedSize = textView.text.toString()
                }
            }
        })
    }

    private fun shoeSizes(): Array<String> {
        // Builds 41 half-size steps: i = 0 gives "30", i = 1 gives "30.5" and i = 40 gives "50".
        return Array(41, { i ->
            var size = ((i / 2) + 30).toString()
            if (i % 2 == 1) {
                size += ".5"
            }
            size
        })
    }
}
