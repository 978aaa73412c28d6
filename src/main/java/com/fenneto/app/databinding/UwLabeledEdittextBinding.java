/*
 * Binds the uw_labeled_edittext layout, whose views are inflated straight into a parent the caller
 * gives. The binding's root is therefore that parent, not a view from the layout. The only inflate
 * overload requires a parent, always attaches to it, and then binds the parent, which must then
 * contain the edit text and its label.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwform.UWEditTextNew;
import com.fenneto.app.view.uwtext.UWTextView;

public final class UwLabeledEdittextBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever parent the views were inflated into or handed to
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final UWEditTextNew ssTitleEt;

  @NonNull
  public final UWTextView ssTitleLabel;

  private UwLabeledEdittextBinding(@NonNull View rootView, @NonNull UWEditTextNew ssTitleEt,
      @NonNull UWTextView ssTitleLabel) {
    this.rootView = rootView;
    this.ssTitleEt = ssTitleEt;
    this.ssTitleLabel = ssTitleLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UwLabeledEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the inflated views need a parent to be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the inflated views to parent, so this method has no
    // attachToParent option.
    inflater.inflate(R.layout.uw_labeled_edittext, parent);
    return bind(parent);
  }

  @NonNull
  public static UwLabeledEdittextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The edit text is looked up before the label, so if both are absent the message names
      // ssTitleEt.
      id = ca.torratec.app.R.id.ssTitleEt;
      UWEditTextNew ssTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (ssTitleEt == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.ssTitleLabel;
      UWTextView ssTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (ssTitleLabel == null) {
        break missingId;
      }

      // No cast here: rootView is kept as the general View that was passed in.
      return new UwLabeledEdittextBinding(rootView, ssTitleEt, ssTitleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
