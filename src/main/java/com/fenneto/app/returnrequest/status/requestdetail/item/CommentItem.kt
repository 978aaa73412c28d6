/*
 * Shows one comment row in a Groupie list. Each bind writes the model's title and description into
 * the two text views of item_return_request_comment. getId uses the model's stableId so the
 * adapter can match rows across updates.
 */
package com.fenneto.app.returnrequest.status.requestdetail.item

import com.fenneto.app.R
import com.fenneto.app.returnrequest.status.requestdetail.CommentUIModel
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class CommentItem(val uiModel: CommentUIModel) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<UWTextView>(R.id.tvTitle).text = uiModel.title
        viewHolder.containerView.findViewById<UWTextView>(R.id.tvDescription).text =
            uiModel.description
    }

    override fun getLayout(): Int = R.layout.item_return_request_comment
    override fun getId(): Long = uiModel.stableId
}
