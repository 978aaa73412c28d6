/*
 * Groupie list row that shows an icon, a title and a subtitle from a DescriptionItemUIModel. On
 * each bind it re-anchors the icon's vertical constraints to the title according to the model's
 * IconPosition.
 */
package com.fenneto.app.items.refactored

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fenneto.app.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_description_with_icon.view.*

class DescriptionItem(val uiModel: DescriptionItemUIModel) : Item() {

    override fun getLayout(): Int = R.layout.item_description_with_icon

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.apply {
            containerView.apply {
                val context = viewHolder.containerView.context
                // uiModel.icon is used as a drawable resource id, so it must resolve in this
                // context.
                imgIcon.setImageDrawable(ContextCompat.getDrawable(context, uiModel.icon))
                // The float setter on TextView reads the size in scaled pixels.
                tvTitle.textSize = uiModel.titleFontSize
                tvTitle.setKey(uiModel.titleKey)
                tvSubTitle.setKey(uiModel.subTitleKey)
                // Anchor the icon to the title according to the requested position
                (imgIcon.layoutParams as ConstraintLayout.LayoutParams).also {
                    when (uiModel.iconPosition) {
                        IconPosition.CENTER -> {
                            // The id comes from ca.torratec.app.R, so it must equal tvTitle's id in
                            // this layout for the constraint to attach.
                            it.bottomToBottom = ca.torratec.app.R.id.tvTitle
                            it.topToTop = ca.torratec.app.R.id.tvTitle
                        }
                        IconPosition.TOP -> {
                            // Clearing the bottom constraint matters because recycled rows keep
                            // the layout params from an earlier CENTER bind; without it the icon
                            // would stay centered.
                            it.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                            it.topToTop = ca.torratec.app.R.id.tvTitle
                        }
                    }
                }
            }
        }
    }
}
