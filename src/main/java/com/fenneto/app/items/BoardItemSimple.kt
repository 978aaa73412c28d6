/*
 * Renders one board as a fixed-width grid card showing its product count, title and a collage of
 * up to four product images. Each bind clears the image container and inflates a collage layout
 * sized to the number of product nodes. It then loads each node's image with Picasso into the slot
 * at the same index. The overflow menu is always hidden here.
 */
package com.fenneto.app.items

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.mikepenz.iconics.view.IconicsImageView
import com.squareup.picasso.Picasso
import com.fenneto.app.BoardsQuery
import com.fenneto.app.R
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.helpers.UIUtils
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class BoardItemSimple(val board: BoardsQuery.Node, private val userID: String) : Item() {
    private val ownBoard: Boolean = (userID == UserProvider.getInstance().getCurrentUser().id)
    
    override fun getLayout(): Int {
        return R.layout.item_product_list_board
    }

    override fun bind(vh: GroupieViewHolder, position: Int) {
        // The card width is pinned to 160dp converted to pixels, overriding whatever width the
        // layout declares.
        vh.itemView.layoutParams.width = UIUtils.convertDpToPx(160f)

        vh.containerView.findViewById<UWTextView>(R.id.fav_count).text = board.productCount().toString()
        vh.containerView.findViewById<UWTextView>(R.id.label).text = board.title()

        // Holders are recycled, so the previous bind's collage must be removed first; otherwise
        // inflating with attach set to true would stack a second layout inside the container.
        vh.containerView.findViewById<RelativeLayout>(R.id.image_container).removeAllViews()
        // The layout is chosen by node count: three nodes inflate item_board_3, so slots image_1
        // to image_3 exist for the loop below. Zero nodes fall to the else branch and get the
        // single-slot layout with nothing loaded.
        when (board.productsConnection().nodes().size) {
            1 -> LayoutInflater.from(vh.itemView.context).inflate(R.layout.item_board_1,vh.containerView.findViewById<RelativeLayout>(R.id.image_container), true)
            2 -> LayoutInflater.from(vh.itemView.context).inflate(R.layout.item_board_2,vh.containerView.findViewById<RelativeLayout>(R.id.image_container), true)
            3 -> LayoutInflater.from(vh.itemView.context).inflate(R.layout.item_board_3,vh.containerView.findViewById<RelativeLayout>(R.id.image_container), true)
            4 -> LayoutInflater.from(vh.itemView.context).inflate(R.layout.item_board_4,vh.containerView.findViewById<RelativeLayout>(R.id.image_container), true)
            else -> {
                LayoutInflater.from(vh.itemView.context).inflate(R.layout.item_board_1,vh.containerView.findViewById<RelativeLayout>(R.id.image_container), true)
            }
        }

        for(idx in 0 until (board.productsConnection().nodes().size)){
            val img = vh.containerView.findViewById<RelativeLayout>(R.id.image_container).findViewById<ImageView>(
                IMAGE_VIEW_IDS[idx]
            )
            //init or default img
            Picasso.get()
                .load(board.productsConnection().nodes()[idx].image()?.url())
                .fit()
                .centerCrop()
                .into(img)
        }

        // The board picker offers no edit/delete menu, so the overflow stays hidden and the footer
        // keeps its right padding.
        vh.containerView.findViewById<IconicsImageView>(R.id.overflow).visibility = View.GONE
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int = 1

    companion object {
        private val IMAGE_VIEW_IDS = intArrayOf(R.id.image_1, R.id.image_2,R.id.image_3,R.id.image_4)
    }
}
