/*
 * Shows one photo row in a Groupie list. Picasso loads the image into the ivPhoto view of
 * item_return_request_image. getId returns the model's stableId for stable adapter identity.
 */
package com.fenneto.app.returnrequest.status.requestdetail.item

import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.returnrequest.status.requestdetail.ImageUIModel
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ImageItem(val uiModel: ImageUIModel) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // fit() waits until the ImageView has a measured size, and centerCrop then fills it and
        // crops the overflow.
        Picasso.get().load(uiModel.image)
            .fit()
            .centerCrop()
            .into(viewHolder.containerView.findViewById<ImageView>(R.id.ivPhoto))
    }

    override fun getLayout(): Int = R.layout.item_return_request_image
    override fun getId(): Long = uiModel.stableId
}
