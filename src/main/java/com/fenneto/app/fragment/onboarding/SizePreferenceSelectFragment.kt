package com.fenneto.app.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenneto.app.R
import com.fenneto.app.view.uwtext.UWTextView
import com.fenneto.app.viewmodels.SizeTypeOption
import com.fenneto.app.viewmodels.UserPreferenceViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * Bottom sheet listing size options under a title; Save applies the picks and closes the sheet.
 * The title and options are kept in the arguments, so the sheet the system makes again has them.
 */
class SizePreferenceSelectFragment() : BottomSheetDialogFragment() {

    constructor(title: String, items: List<SizeTypeOption>) : this() {
        arguments = bundleOf("title" to title, "items" to items.toTypedArray())
    }

    val title: String get() = requireArguments().getString("title")!!
    val items: List<SizeTypeOption> get() = requireArguments().getParcelableArray("items")!!.map { it as SizeTypeOption }

    /**
     * The sheet shares the view model of the size screen that opens it, so it starts from the
     * sizes already chosen and that screen sees the saved result.
     */
    val viewModel: UserPreferenceViewModel by viewModels({ requireParentFragment() })
    val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_descriptive_item_multi_select, container, false) as ViewGroup

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<UWTextView>(R.id.toolbarTitle).text = title
        requireView().findViewById<RecyclerView>(R.id.list).adapter = adapter
        // One row per option in the given order; an empty list shows an empty sheet.
        adapter.addAll(items.map { SizeSelectItem(it) })
        requireView().findViewById<UWTextView>(R.id.btnSave).setOnClickListener {
            viewModel.updateUserSortedPrefSizeList()
            dismiss()
        }
    }

    inner class SizeSelectItem(
        var option: SizeTypeOption
    ) :
        Item(){
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {

            viewHolder.containerView.findViewById<UWTextView>(R.id.itemTitle).text =
                option.title
            // Checked when the option's id is among the view model's current sizes
            viewHolder.containerView.findViewById<AppCompatCheckBox>(R.id.checkBox).isChecked =
                viewModel.sizeList.map { it.id }.contains(option.id)
            // Tapping the box and tapping the row run the same toggle, so option.selected, the box
            // and the view model's sizes change together.
            viewHolder.containerView.findViewById<AppCompatCheckBox>(R.id.checkBox)?.apply {
                setOnClickListener {
                    option.selected = !option.selected
                    viewHolder.containerView.findViewById<AppCompatCheckBox>(R.id.checkBox).isChecked =
                        option.selected
                    viewModel.addOrRemoveFromSizes(option)
                }
            }

            viewHolder.itemView.setOnClickListener {
                option.selected = !option.selected
                viewHolder.containerView.findViewById<AppCompatCheckBox>(R.id.checkBox).isChecked =
                    option.selected
                viewModel.addOrRemoveFromSizes(option)
            }
        }

        override fun getLayout(): Int = R.layout.category_item_multi_select
    }

    /**
     * Styles the sheet's dialog window.
     */
    override fun getTheme(): Int =
        R.style.Theme_NoWiredStrapInNavigationBar
}
