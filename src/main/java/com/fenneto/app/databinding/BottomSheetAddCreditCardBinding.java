/*
 * Binds the bottom_sheet_add_credit_card layout, rooted in a ScrollView, to its cancel and pay
 * controls, a security image with a caption, a title and a multi-line card-entry widget. inflate
 * builds the view tree and hands the root to bind. bind looks up each of the six children by id
 * and passes them to the private constructor, or throws at the first one missing, so a returned
 * binding always has every field set.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.view.CardMultilineWidget;
import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class BottomSheetAddCreditCardBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView, so the layout's top element must be a ScrollView or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound as a UWTextView, unlike btnPay, which is a UWButton, so only text-view API is available
   * on this field.
   */
  @NonNull
  public final UWTextView btnCancel;

  @NonNull
  public final UWButton btnPay;

  @NonNull
  public final ImageView imgSecurity;

  @NonNull
  public final UWTextView txtPayTitle;

  @NonNull
  public final UWTextView txtSecurityCaption;

  /**
   * The Stripe Android library's CardMultilineWidget. Like the other views it is required, and its
   * absence makes bind throw.
   */
  @NonNull
  public final CardMultilineWidget viewCard;

  /**
   * Called only from bind once all six lookups have returned non-null views.
   */
  private BottomSheetAddCreditCardBinding(@NonNull ScrollView rootView,
      @NonNull UWTextView btnCancel, @NonNull UWButton btnPay, @NonNull ImageView imgSecurity,
      @NonNull UWTextView txtPayTitle, @NonNull UWTextView txtSecurityCaption,
      @NonNull CardMultilineWidget viewCard) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
    this.imgSecurity = imgSecurity;
    this.txtPayTitle = txtPayTitle;
    this.txtSecurityCaption = txtSecurityCaption;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that adding the view is left to the flag below, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_add_credit_card, parent, false);
    // parent must be non-null when attachToParent is true, because addView is invoked on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddCreditCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If btnPay and viewCard are both missing,
      // btnPay is named.
      id = R.id.btnCancel;
      UWTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPay;
      UWButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.imgSecurity;
      ImageView imgSecurity = ViewBindings.findChildViewById(rootView, id);
      if (imgSecurity == null) {
        break missingId;
      }

      id = R.id.txtPayTitle;
      UWTextView txtPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPayTitle == null) {
        break missingId;
      }

      id = R.id.txtSecurityCaption;
      UWTextView txtSecurityCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtSecurityCaption == null) {
        break missingId;
      }

      id = R.id.viewCard;
      CardMultilineWidget viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      // All lookups succeeded, so every field of the new binding is non-null.
      return new BottomSheetAddCreditCardBinding((ScrollView) rootView, btnCancel, btnPay,
          imgSecurity, txtPayTitle, txtSecurityCaption, viewCard);
    }
    // The numeric id of the failed lookup is turned into its resource name, so the thrown message
    // identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
