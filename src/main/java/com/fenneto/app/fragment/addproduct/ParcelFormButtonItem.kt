/*
 * Drives the action button at the end of the parcel step. A tap moves the add-product flow on to
 * shipper selection and records a tracking event. When there are no photos, or a photo has failed,
 * the button is switched so that a tap returns to the product form, and an error text is shown
 * instead. The label changes depending on whether the state already has a product id.
 */
package com.fenneto.app.fragment.addproduct

import android.view.View
import android.view.ViewGroup
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.addproduct.AddProductFragment.FragmentSubscription
import com.fenneto.app.fragment.addproduct.AddProductFragment.Step
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwtext.UWTextView

class ParcelFormButtonItem(parent: ViewGroup, subscription: FragmentSubscription) :
  ButtonItem(parent, subscription) {
  override fun hasError(): Boolean {
    // The result comes entirely from the subscription's parcel form check.
    return subscription.parcelFormHasValidationError()
  }

  override fun submit() {
    // The current state is copied with only the step changed, so every other field carries over
    // into the next step.
    subscription.update {
      it.copy(step = Step.SELECT_SHIPPERS)
    }

    UWEventHelper.trackEvent(Event.ADD_PRODUCT_STEP_PARCEL)
  }

  override val layout get() = R.layout.item_button

  override fun invalidate() {
    // The photo checks below run after the base refresh, so the key and listener they set are the
    // last ones applied in this call.
    super.invalidate()

    // An empty photo list and any failed photo get the same handling: the button is relabelled, a
    // tap returns to PRODUCT_FORM instead of submitting, and the error text is shown.
    if (subscription.state.photos.isEmpty()) {
      this.vg.findViewById<UWButton>(R.id.button).apply {
        setKey("add_product_photo_upload_err_cta")

        setOnClickListener {
          subscription.update {
            it.copy(step = Step.PRODUCT_FORM)
          }
        }
      }

      this.vg.findViewById<UWTextView>(R.id.txtError).apply {
        visibility = View.VISIBLE
      }

    } else if (subscription.state.photos.any { it.isFailed }) {
      this.vg.findViewById<UWButton>(R.id.button).apply {
        setKey("add_product_photo_upload_err_cta")

        setOnClickListener {
          subscription.update {
            it.copy(step = Step.PRODUCT_FORM)
          }
        }
      }

      this.vg.findViewById<UWTextView>(R.id.txtError).apply {
        visibility = View.VISIBLE
      }

    } else {
      // This branch only hides the error text and leaves the button as the base refresh configured
      // it.
      this.vg.findViewById<UWTextView>(R.id.txtError).apply {
        visibility = View.GONE
      }
    }
  }

  override fun getLabel(): String {
    // A null productId picks the add label, and any id picks the edit-confirm label.
    return if (subscription.state.productId == null) {
      UWText.get("add_product_add_product")
    } else {
      UWText.get("add_product_confirm_edit")
    }
  }
}
