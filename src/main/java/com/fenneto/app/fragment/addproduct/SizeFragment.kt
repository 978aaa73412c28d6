package com.fenneto.app.fragment.addproduct

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ca.torratec.app.designsystem.view.legacy.UWItemSelect
import ca.torratec.app.designsystem.view.legacy.UWSelectItem
import com.fenneto.app.R
import com.fenneto.app.data.providers.StaticDataProvider
import com.fenneto.app.view.uwtext.UWTextView

/**
 * ids and selectedSizes are kept in the arguments by newInstance. callback is set by newInstance,
 * or by the listing form when the system makes this fragment again; a submit before that throws
 * UninitializedPropertyAccessException.
 */
class SizeFragment : Fragment() {
    @Suppress("UNCHECKED_CAST")
    val ids: List<String> get() = requireArguments().getSerializable("ids") as List<String>
    lateinit var callback: (List<String>) -> Unit
    lateinit var parent: LinearLayout
    @Suppress("UNCHECKED_CAST")
    val selectedSizes: MutableList<String> get() = requireArguments().getSerializable("selected") as MutableList<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_sizes_select, container, false) as ViewGroup
        parent = view.findViewById<LinearLayout>(R.id.filterContainer)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<UWTextView>(R.id.savedSearchTitle).visibility = View.GONE

        val sizeTypes =
            StaticDataProvider.sizeTypes.filter { ids.contains(it.id()) }

        sizeTypes.forEach { sizeType ->
            val select = UWItemSelect(activity!!)
            // One choice per size type, but choices from every type collect in the single
            // selectedSizes list.
            select.isMultiSelect = false
            select.setStaticLabelText(sizeType.title())
            select.setupView()

            select.updateItems(sizeType.options().map {
                UWSelectItem(
                    it.title(),
                    it.id(),
                    selectedSizes.contains(it.id())
                )
            })

            select.setOnItemStateChangeListener {
                addOrRemoveFromSizes(it)
            }
            parent.addView(select)
        }

        requireView().findViewById<UWTextView>(R.id.btnSubmit).setOnClickListener {
            // Results go back to the caller before this screen is left.
            callback.invoke(selectedSizes)
            activity?.onBackPressed()
        }
    }

    /**
     * Deselecting removes one matching id; selecting adds the id when it is not already in the
     * list.
     */
    private fun addOrRemoveFromSizes(item: UWSelectItem) {
        if (!item.selected && selectedSizes.contains(item.id)) {
            selectedSizes.remove(selectedSizes.firstOrNull { it == item.id })
        } else if (item.selected && !selectedSizes.contains(item.id)) {
            selectedSizes.add(item.id)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(sizeTypes: List<String>, selected: MutableList<String>, callback: (List<String>) -> Unit) =
            SizeFragment().apply {
                // The caller's lists are kept in the arguments and edited in place, not copied.
                arguments = bundleOf("ids" to sizeTypes, "selected" to selected)
                this.callback = callback
            }
    }
}
