/*
 * Inflates the activity_callback layout and keeps typed references to its retry button, error
 * label and logo. Both inflate overloads go through bind. bind looks up each required child by id
 * and builds the binding only when all three are present; otherwise it throws.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ActivityCallbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWButton btnRetry;

  @NonNull
  public final UWTextView errorLabel;

  @NonNull
  public final ImageView logo;

  private ActivityCallbackBinding(@NonNull ConstraintLayout rootView, @NonNull UWButton btnRetry,
      @NonNull UWTextView errorLabel, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.errorLabel = errorLabel;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, and attaching is done by hand below. So
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_callback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallbackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this block past the return, so control reaches the throw with id
    // still naming the view that failed.
    missingId: {
      id = R.id.btnRetry;
      UWButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.errorLabel;
      UWTextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new ActivityCallbackBinding((ConstraintLayout) rootView, btnRetry, errorLabel, logo);
    }
    // getResourceName maps the int id to its full resource name. If both errorLabel and logo were
    // missing, only errorLabel is reported, because lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
