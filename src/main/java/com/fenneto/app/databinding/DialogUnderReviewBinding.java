/*
 * Binds the under-review dialog layout and exposes its single UWButton, btnClose, over a
 * LinearLayout root. inflate builds the tree, and bind requires btnClose to exist before it
 * constructs the binding. If btnClose is missing, bind throws with its resource name.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;

public final class DialogUnderReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWButton btnClose;

  private DialogUnderReviewBinding(@NonNull LinearLayout rootView, @NonNull UWButton btnClose) {
    this.rootView = rootView;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the new root. With attachToParent true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_under_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnderReviewBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here can only mean btnClose is absent, and id always
    // holds its value when the error path runs.
    missingId: {
      id = ca.torratec.app.R.id.btnClose;
      UWButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogUnderReviewBinding((LinearLayout) rootView, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
