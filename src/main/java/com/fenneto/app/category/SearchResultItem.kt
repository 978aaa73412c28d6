/*
 * Binds one search hit as a row with its icon, title and a breadcrumb of ancestor titles. A tap
 * reports SELECT_PARENT with the category through callback. The icon view is shown and loaded with
 * Picasso when icon is set, and hidden otherwise.
 */
package com.fenneto.app.category

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class SearchResultItem(
    val category: Category,
    val callback: (type: CategoryCallbackType, selectedCategory: Category) -> Unit
) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // let returns the Unit result of into, which is not null, so the apply branch runs only
        // when icon is null.
        category.icon?.let {
            viewHolder.containerView.findViewById<AppCompatImageView>(R.id.resultIcon).visibility = View.VISIBLE
            Picasso.get().load(it).into(viewHolder.containerView.findViewById<AppCompatImageView>(R.id.resultIcon))
        } ?: apply {
            viewHolder.containerView.findViewById<AppCompatImageView>(R.id.resultIcon).visibility = View.GONE
        }
        // Breadcrumb example: a leaf "T-Shirts" under "Tops" under "Men" shows "Men > Tops". A
        // child of a top-level category shows only the parent title, and a top-level category
        // shows empty text.
        viewHolder.containerView.findViewById<UWTextView>(R.id.resultTitle).text = category.title
        // Shows grandparent and parent titles; a missing level is left out.
        viewHolder.containerView.findViewById<UWTextView>(R.id.parentCategory).text =
            listOfNotNull(category.parent?.parent?.title, category.parent?.title).joinToString(" > ")

        viewHolder.itemView.setOnClickListener {
            callback(CategoryCallbackType.SELECT_PARENT, category)
        }
    }


    override fun getLayout(): Int {
        return R.layout.category_item_search
    }

}
