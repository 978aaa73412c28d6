/*
 * Binds one verification entry into its row layout, showing either an action button or a filled-in
 * info block depending on whether the model's filledInfo is null. Text views receive translation
 * keys through setKey, while the button label is resolved through UWText.get. Both the button and
 * the filled-info click overlay call the same onItemClick callback.
 */
package com.fenneto.app.verification.item

import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.verification.UserVerificationType
import com.fenneto.app.verification.UserVerificationUIModel
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class UserVerificationItem(
    val model: UserVerificationUIModel,
    private val onItemClick: () -> Unit
) : Item() {

    /**
     * Groupie uses this id to match rows across list updates, so two items whose models share a
     * stableId are treated as the same row.
     */
    override fun getId(): Long {
        return model.stableId
    }

    override fun getLayout(): Int {
        return R.layout.item_user_verification
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val context = viewHolder.containerView.context
        viewHolder.containerView.findViewById<UWTextView>(R.id.tvTitle).setKey(model.titleKey)
        viewHolder.containerView.findViewById<UWTextView>(R.id.tvDescription)
            .setKey(model.descriptionKey)
        viewHolder.containerView.findViewById<UWTextView>(R.id.tvInputCaption)
            .setKey(model.inputCaptionKey)
        viewHolder.containerView.findViewById<Button>(R.id.btnAction).text =
            UWText.get(model.actionKey)
        // The button and the filled-info group switch on the same null check with opposite
        // results, so exactly one of them is visible after each bind.
        viewHolder.containerView.findViewById<Button>(R.id.btnAction).isVisible =
            model.filledInfo == null
        viewHolder.containerView.findViewById<Group>(R.id.groupFilledInfo).isVisible =
            model.filledInfo != null
        model.filledInfo?.let { filledInfo ->
            if (model.verificationType == UserVerificationType.KYC_INFO) {
                viewHolder.containerView.findViewById<UWTextView>(R.id.tvFilledInfoFirst)
                    .setKey(filledInfo.filledInfoFirstText)
            } else {
                viewHolder.containerView.findViewById<UWTextView>(R.id.tvFilledInfoFirst).text =
                    filledInfo.filledInfoFirstText
            }
            // secondTextColor must be a color resource id, because ContextCompat.getColor resolves
            // it against the row's context.
            viewHolder.containerView.findViewById<UWTextView>(R.id.tvFilledInfoSecond)
                .setTextColor(context.let {
                    ContextCompat
                        .getColor(context, filledInfo.secondTextColor)
                })
            viewHolder.containerView.findViewById<ImageView>(R.id.imgFilledInfo)
                .setBackgroundResource(filledInfo.image)
            viewHolder.containerView.findViewById<View>(R.id.viewFilledInfoClick)
                .setOnClickListener {
                    onItemClick.invoke()
                }
            viewHolder.containerView.findViewById<UWTextView>(R.id.tvFilledInfoSecond)
                .setKey(filledInfo.filledInfoSecondText)
        }
        // This listener is set on every bind, including when the button is hidden.
        viewHolder.containerView.findViewById<Button>(R.id.btnAction)
            .setOnClickListener { onItemClick.invoke() }
    }
}
