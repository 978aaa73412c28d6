/*
 * A ConstraintLayout that loads images from URIs into ImageViews passed to it. Each image is
 * cropped to fill its view and cut to a circle by CircleTransform.
 */
package ca.torratec.app.designsystem.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform

import com.squareup.picasso.Picasso

class ImageOverlayView: ConstraintLayout {
    constructor(context: Context): super(context) {
        ImageOverlayView(context, null)
    }
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        ImageOverlayView(context, attrs, 0)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context,
        attrs,
        defStyleAttr
    )

    fun setImageList(images: List<Uri>) {
    }

    fun setImage(imageView: ImageView, uri: Uri) {
       // fit() sizes the image to the target view's measured bounds and centerCrop() fills them;
       // Picasso waits for the view to be laid out before loading.
       Picasso.get()
            .load(uri)
            .centerCrop()
            .fit()
            .transform(CircleTransform())
            .into(imageView)
    }


}
