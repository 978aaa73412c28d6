/*
 * Shows a read-only card with the title naming the user, the explanation text, the reason and a
 * round avatar. Everything is set once in `init`. `stateChanged` is empty, so the card never
 * changes after it is built, whatever happens to shared state.
 */
package com.fenneto.app.fragment.cancellationrequest

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.view.uwtext.UWTextView

class ExplanationComponent(
    userName: String,
    explanation: String,
    profileImage: Uri?,
    reason: String?,
    initiatedByViewer: Boolean,
    parent: ViewGroup
) : Component(R.layout.item_cancellation_reason_review, parent) {
    init {
        // The title key depends on whether the viewer started the request. userName fills both
        // keys.
        if (initiatedByViewer) {
            vg.findViewById<UWTextView>(R.id.title).setKey("order_cancellation_request_explanation_by_viewer_c", userName)
        } else {
            vg.findViewById<UWTextView>(R.id.title).setKey("order_cancellation_request_explanation_c", userName)
        }
        vg.findViewById<UWTextView>(R.id.explanation).text = explanation
        vg.findViewById<UWTextView>(R.id.reason).text = reason
        // With a `null` image URI, the `R.drawable.ic_symbol` drawable is shown instead. Both
        // branches fit, center-crop and circle-crop into the same `ImageView`, so the avatar keeps
        // the same shape and size in either case.
        if (profileImage != null) {
            Picasso.get()
                .load(profileImage)
                .fit()
                .centerCrop()
                .transform(CircleTransform())
                .into(vg.findViewById<ImageView>(R.id.profileImage))
        } else {
            Picasso.get()
                .load(R.drawable.ic_symbol)
                .fit()
                .centerCrop()
                .transform(CircleTransform())
                .into(vg.findViewById<ImageView>(R.id.profileImage))
        }
    }
    /**
     * Nothing to refresh, because the content comes only from constructor arguments.
     */
    override fun stateChanged() {}
}
