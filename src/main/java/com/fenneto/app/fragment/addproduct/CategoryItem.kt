/*
 * Shows the chosen category, or its validation error, and on tap runs a category picker that
 * writes the choice back into the shared add-product state. The picker opens with suggestions for
 * the current title. Each level reports back through one of two callbacks that alternate as the
 * user goes deeper. Choosing a category stores it, clears the subcategory if the category changed,
 * and returns to the add-product fragment on the stack.
 */
package com.fenneto.app.fragment.addproduct

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.category.CategoriesFragment
import com.fenneto.app.category.Category
import com.fenneto.app.category.CategoryCallbackType
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.view.uwtext.UWTextView

class CategoryItem(parent: ViewGroup,
                   private val subscription: AddProductFragment.FragmentSubscription,
                   private val fragment: AddProductFragment,
                   private val activityContext: Context) : BaseItem(parent) {

    init {
        vg.setOnClickListener { selectCategory() }
    }

    override fun invalidate() {
        val state = subscription.state

        vg.visibility = View.VISIBLE

        if (state.hasError) {
            val errors = state.errors
            if (errors?.category != null) {
                val view = vg.findViewById<UWTextView>(R.id.selectedItemTitle)
                view.visibility = View.VISIBLE
                view.setTextColor(ContextCompat.getColor(vg.context, R.color.CS3))
                view.text = errors.category
            }
        }

        // This runs after the error branch, so a set category replaces any error text with its
        // title and switches the colour from CS3 to CG3.
        state.category?.let {
            val view = vg.findViewById<UWTextView>(R.id.selectedItemTitle)
            view.visibility = View.VISIBLE
            view.setTextColor(ContextCompat.getColor(vg.context, R.color.CG3))
            view.text = it.title
        }

        vg.findViewById<UWTextView>(R.id.title).text = UWText.get("gen_categories")
    }

    private fun selectCategory() {
        // The current title from state is passed along with the callback that handles the first
        // level of the picker.
        NavigationHelper.pushStackGoTo(activityContext as HomeActivity,
                CategoriesFragment.newInstanceWithSuggestions(categoryCallback, subscription.state.title))
    }

    private fun dismiss() {
        // Returns to the add-product fragment on the navigation stack, above which each picker
        // level was pushed.
        NavigationHelper.revertToFragmentOnStack(activityContext as HomeActivity, fragment)
    }

    /**
     * SHOW_CHILDREN opens the child level with childCategoryCallback, which opens the next level with
     * this callback again, so any depth of nesting keeps working.
     */
    private val categoryCallback: (CategoryCallbackType, Category) -> Unit = { type: CategoryCallbackType, cat: Category ->
        when (type) {
            CategoryCallbackType.SHOW_CHILDREN -> {
                NavigationHelper.pushStackGoTo(activityContext as HomeActivity, CategoriesFragment.newInstance(cat.id, false, childCategoryCallback))
            }
            CategoryCallbackType.SELECT_PARENT -> {
                // The choice is stored before the picker is dismissed, so the state already holds
                // it when the add-product fragment is returned to.
                updateCategory(cat)
                dismiss()
            }
            else -> Unit
        }
    }

    /**
     * Same handling as categoryCallback, but it gives categoryCallback to the next level it opens.
     */
    private val childCategoryCallback: (CategoryCallbackType, Category) -> Unit = { type: CategoryCallbackType, cat: Category ->
        when (type) {
            CategoryCallbackType.SHOW_CHILDREN -> {
                NavigationHelper.pushStackGoTo(activityContext as HomeActivity, CategoriesFragment.newInstance(cat.id, false, categoryCallback))
            }
            CategoryCallbackType.SELECT_PARENT -> {
                updateCategory(cat)
                dismiss()
            }
            else -> Unit
        }
    }

    /**
     * A different category clears the subcategory. Picking the same one again returns null
     * from the update block.
     */
    private fun updateCategory(cat: Category) {
        subscription.update { state ->
            if (state.category != cat) state.copy(category = cat, subcategory = null)
            else null
        }
    }

    override val layout get() = R.layout.item_to_slide
}
