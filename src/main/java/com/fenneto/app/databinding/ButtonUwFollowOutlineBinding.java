/*
 * Binds the button_uw_follow_outline layout, a FrameLayout root with one UWTextView child. It has
 * the same shape as the ButtonUwFollowBinding class, but it inflates a different layout. bind
 * finds buttonText by id, then returns the binding or throws, naming the absent id.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ButtonUwFollowOutlineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UWTextView buttonText;

  /**
   * Called only by bind once the single child lookup has succeeded, so both fields are non-null.
   */
  private ButtonUwFollowOutlineBinding(@NonNull FrameLayout rootView,
      @NonNull UWTextView buttonText) {
    this.rootView = rootView;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonUwFollowOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonUwFollowOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_uw_follow_outline, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonUwFollowOutlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If this lookup fails, the block exits with this id still set, so the exception names
      // buttonText.
      id = R.id.buttonText;
      UWTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // Requires the outline layout's root to be a FrameLayout for the cast to succeed.
      return new ButtonUwFollowOutlineBinding((FrameLayout) rootView, buttonText);
    }
    // Resolves the failing id to its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
