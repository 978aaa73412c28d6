package com.fenneto.app.activities.savedsearch.fragments

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.fenneto.app.R
import com.fenneto.app.SwipeHelper
import com.fenneto.app.data.services.UWText

/**
 * Adds two buttons under a swiped row; both callbacks receive the position that SwipeHelper passes
 * to the button's click handler.
 */
fun RecyclerView.addSwipeOptions(context: Context, onDelete: (Int) -> Unit, onEdit: (Int) -> Unit): SwipeHelper {
    return object : SwipeHelper(context, this@addSwipeOptions) {
        override fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder, underlayButtons: MutableList<UnderlayButton>) {

            // Delete is confirmed in a dialog first, so onDelete runs only after "yes".
            underlayButtons.add(SwipeHelper.UnderlayButton(context, UWText["gen_delete"], 0, ContextCompat.getColor(context, R.color.CS3)) { pos ->

                // Declining the deletion hands the search over to the edit callback
                MaterialDialog(context)
                        .title(text = UWText["searches_delete_search"])
                        .message(text = UWText["searches_delete_search_expl_q"])
                        .positiveButton(text = UWText["gen_yes"]) { _ -> onDelete(pos) }
                        .negativeButton(text = UWText["gen_no"]) { _ -> onEdit(pos) }
                        .show()
            })

            // The search button skips the dialog and goes straight to onEdit.
            underlayButtons.add(SwipeHelper.UnderlayButton(context, UWText["gen_search"], 0, ContextCompat.getColor(context, R.color.CP1)) { pos ->
                onEdit(pos)
            })
        }

    }
}
