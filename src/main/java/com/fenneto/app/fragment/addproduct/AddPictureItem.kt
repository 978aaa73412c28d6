package com.fenneto.app.fragment.addproduct

import com.fenneto.app.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * The add tile after the photos in PicturesItem's row; PicturesItem opens the image picker when it is tapped.
 */
class AddPictureItem : Item() {
  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
  }

  override fun getLayout() = R.layout.item_add_product_fragment_add_pictures
}
