/*
 * Binds the form_give_rating layout, whose root is itself a UWForm holding a text input and a
 * rating view. inflate creates the layout, optionally adds it to the parent and hands the root to
 * bind, which looks up the two children, takes the root itself as the form and throws naming the
 * first id that is missing.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.forms.GiveRatingView;
import com.fenneto.app.forms.UWForm;
import com.fenneto.app.forms.UWFormTextInput;

public final class FormGiveRatingBinding implements ViewBinding {
  @NonNull
  private final UWForm rootView;

  @NonNull
  public final UWFormTextInput description;

  @NonNull
  public final UWForm form;

  @NonNull
  public final GiveRatingView rating;

  /**
   * form and rootView receive the same object from bind, so getRoot and the form field return one
   * view.
   */
  private FormGiveRatingBinding(@NonNull UWForm rootView,
      @NonNull UWFormTextInput description, @NonNull UWForm form,
      @NonNull GiveRatingView rating) {
    this.rootView = rootView;
    this.description = description;
    this.form = form;
    this.rating = rating;
  }

  @Override
  @NonNull
  public UWForm getRoot() {
    return rootView;
  }

  @NonNull
  public static FormGiveRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormGiveRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_give_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormGiveRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This id comes from a second R class; it must equal the id the layout assigns for the
      // lookup to succeed.
      id = ca.torratec.app.R.id.description;
      UWFormTextInput description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The form is the root itself, not a child, so it is taken by cast instead of being searched
      // for and cannot be reported missing; a root of another type throws ClassCastException
      // before rating is looked up.
      UWForm form = (UWForm) rootView;

      id = R.id.rating;
      GiveRatingView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as the form field.
      return new FormGiveRatingBinding((UWForm) rootView, description, form, rating);
    }
    // id still holds whichever lookup failed: the description's id if that one failed first,
    // otherwise the rating's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
