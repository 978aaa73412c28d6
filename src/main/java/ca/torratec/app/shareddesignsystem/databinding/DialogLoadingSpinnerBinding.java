/*
 * Wraps the dialog_loading_spinner layout, whose root is a RelativeLayout and which binds no child
 * views by ID. inflate builds the view tree and hands its root to bind, which casts the root and
 * wraps it. getRoot returns that same root.
 */
package ca.torratec.app.shareddesignsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ca.torratec.app.shareddesignsystem.R;

public final class DialogLoadingSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogLoadingSpinnerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can work out layout params, and attaching is done with
    // addView below; if attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_loading_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingSpinnerBinding bind(@NonNull View rootView) {
    // Gives an explicit, named error for callers that pass null despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a RelativeLayout, the cast throws ClassCastException.
    return new DialogLoadingSpinnerBinding((RelativeLayout) rootView);
  }
}
