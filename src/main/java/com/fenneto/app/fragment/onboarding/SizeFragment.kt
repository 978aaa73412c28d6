/*
 * Shows a multi-select list of size options for each size type named in the fragment's arguments
 * and hands the chosen size ids back through a callback. onCreateView stores the container in
 * parent. onViewCreated builds one UWItemSelect per matching type, with options pre-checked from
 * selectedSizes, and each toggle adds to or removes from that list. Submit passes the list to
 * callback and then goes back.
 */
package com.fenneto.app.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.fenneto.app.R
import com.fenneto.app.data.providers.StaticDataProvider
import com.fenneto.app.view.uwform.UWItemSelect
import com.fenneto.app.view.uwform.UWSelectItem
import com.fenneto.app.view.uwtext.UWTextView

class SizeFragment : Fragment() {
    /**
     * onCreateView fills this in, and onViewCreated adds every UWItemSelect to it, so it must be
     * set before onViewCreated runs.
     */
    lateinit var parent: LinearLayout
    /**
     * newInstance keeps ids and selectedSizes in the arguments and assigns callback. onViewCreated
     * and the submit click read them; a fragment the system makes again has no callback, so its
     * submit throws UninitializedPropertyAccessException.
     */
    @Suppress("UNCHECKED_CAST")
    val ids: List<String> get() = requireArguments().getSerializable("ids") as List<String>
    @Suppress("UNCHECKED_CAST")
    val selectedSizes: MutableList<String> get() = requireArguments().getSerializable("selected") as MutableList<String>
    lateinit var callback: (List<String>) -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_sizes_select, container, false) as ViewGroup
        parent = view.findViewById(R.id.filterContainer)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<UWTextView>(R.id.savedSearchTitle).visibility = View.GONE

        // Keeps the order of StaticDataProvider.sizeTypes, not the order of ids; an id with no
        // matching type adds nothing.
        val sizes = ids.let {
            StaticDataProvider.sizeTypes.filter { sizeType -> it.contains(sizeType.id()) }
        }

        sizes.forEach { sizeType ->
            val filterItem = UWItemSelect(requireActivity()).apply {
                isMultiSelect = true
                setStaticLabelText(sizeType.title())
                setupView()
            }

            // An option starts checked when its id is already in selectedSizes.
            val items = sizeType.options().map { size ->
                UWSelectItem(size.title(), size.id(), selectedSizes.contains(size.id()))
            }

            filterItem.updateItems(items)
            filterItem.setOnItemStateChangeListener { item ->
                addOrRemoveFromSizes(item)
            }

            parent.addView(filterItem)
        }

        // The callback receives the list before the back press closes the screen.
        requireView().findViewById<UWTextView>(R.id.btnSubmit).setOnClickListener({
            callback(selectedSizes)
            activity?.onBackPressed()
        })
    }

    private fun addOrRemoveFromSizes(item: UWSelectItem) {
        // An id is removed only when its item is unselected and the list holds it, and then only
        // the first equal entry goes. Every other change appends item.id.
        if (!item.selected && selectedSizes.contains(item.id)) {
            val sizeId = selectedSizes.firstOrNull { it == item.id }
            selectedSizes.remove(sizeId)
        } else {
            selectedSizes.add(item.id)
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(sizeTypes: List<String>, selected: MutableList<String>, callback: (List<String>) -> Unit) =
                SizeFragment().apply {
                    // The keys "ids" and "selected" must match the keys read by the ids and
                    // selectedSizes getters.
                    arguments = bundleOf("ids" to sizeTypes, "selected" to selected)
                    this.callback = callback
                }
    }
}
