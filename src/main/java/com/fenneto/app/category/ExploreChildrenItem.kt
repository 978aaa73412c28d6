/*
 * Binds one category as a browsing row. The icon is loaded with Picasso or the icon view is hidden
 * when icon is null, and the row shows the title and a right arrow. A tap reports SHOW_CHILDREN
 * with this category through callback.
 */
package com.fenneto.app.category

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ExploreChildrenItem(
    val category: Category,
    val callback: (type: CategoryCallbackType, selectedCategory: Category) -> Unit
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

        // run returns the Unit result of into, which is not null, so the GONE branch runs only
        // when icon is null. VISIBLE is set again because a bound row can reuse a view that an
        // earlier bind hid.
        category.icon?.run {
            viewHolder.containerView.findViewById<AppCompatImageView>(R.id.itemIcon).visibility = View.VISIBLE
            Picasso.get().load(this).into(viewHolder.containerView.findViewById<AppCompatImageView>(R.id.itemIcon))
        } ?: kotlin.run {
            viewHolder.containerView.findViewById<AppCompatImageView>(R.id.itemIcon).visibility = View.GONE
        }

        viewHolder.containerView.findViewById<UWTextView>(R.id.itemTitle).text = category.title
        viewHolder.itemView.setOnClickListener {
            callback(CategoryCallbackType.SHOW_CHILDREN, category)
        }
        viewHolder.containerView.findViewById<AppCompatImageView>(R.id.ssArrow)
            .setBackgroundResource(R.drawable.ic_arrow_right)
    }

    override fun getLayout(): Int {
        return R.layout.category_item_explore
    }


}
