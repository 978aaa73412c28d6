/*
 * Binds the item_default_address layout, exposing a checkbox, a LinearLayout named
 * llVerificationDesc and two text views under a ConstraintLayout root. bind looks up
 * cbDefaultAddress, llVerificationDesc, tvDefaultAddress and tvSubTitle in that order, and throws
 * on the first missing one; inflate goes through bind. Two ids come from another package's
 * resource class and two from this package's, so the layout must assign these exact values.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemDefaultAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbDefaultAddress;

  @NonNull
  public final LinearLayout llVerificationDesc;

  @NonNull
  public final UWTextView tvDefaultAddress;

  @NonNull
  public final UWTextView tvSubTitle;

  private ItemDefaultAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbDefaultAddress, @NonNull LinearLayout llVerificationDesc,
      @NonNull UWTextView tvDefaultAddress, @NonNull UWTextView tvSubTitle) {
    this.rootView = rootView;
    this.cbDefaultAddress = cbDefaultAddress;
    this.llVerificationDesc = llVerificationDesc;
    this.tvDefaultAddress = tvDefaultAddress;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_default_address, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultAddressBinding bind(@NonNull View rootView) {
    int id;
    // An early exit leaves id holding the failing view's id. For example, a missing tvSubTitle
    // after three successful lookups gives a message containing the tvSubTitle resource name.
    missingId: {
      id = ca.torratec.app.R.id.cbDefaultAddress;
      CheckBox cbDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbDefaultAddress == null) {
        break missingId;
      }

      id = R.id.llVerificationDesc;
      LinearLayout llVerificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationDesc == null) {
        break missingId;
      }

      id = R.id.tvDefaultAddress;
      UWTextView tvDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAddress == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvSubTitle;
      UWTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so an unexpected root type fails
      // as ClassCastException rather than as a missing-view error. Here the root is not exposed
      // through any field other than rootView.
      return new ItemDefaultAddressBinding((ConstraintLayout) rootView, cbDefaultAddress,
          llVerificationDesc, tvDefaultAddress, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
