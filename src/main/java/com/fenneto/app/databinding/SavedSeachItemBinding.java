/*
 * Binds saved_seach_item, a ConstraintLayout with a plain View separator, two ImageViews ssArrow
 * and ssImage, and a UWTextView ssSizes. inflate builds the tree and defers to bind. bind finds
 * the four ids in order and returns a binding only when all of them are present. Otherwise it
 * throws, naming the first absent id.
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
import com.fenneto.app.view.uwtext.UWTextView;

public final class SavedSeachItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ImageView ssArrow;

  @NonNull
  public final ImageView ssImage;

  @NonNull
  public final UWTextView ssSizes;

  private SavedSeachItemBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
      @NonNull ImageView ssArrow, @NonNull ImageView ssImage, @NonNull UWTextView ssSizes) {
    this.rootView = rootView;
    this.separator = separator;
    this.ssArrow = ssArrow;
    this.ssImage = ssImage;
    this.ssSizes = ssSizes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedSeachItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSeachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below runs when attachToParent is true and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.saved_seach_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSeachItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups go separator, ssArrow, ssImage, ssSizes. If ssArrow is missing, id stays at
    // R.id.ssArrow, and the later two are never checked.
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.ssArrow;
      ImageView ssArrow = ViewBindings.findChildViewById(rootView, id);
      if (ssArrow == null) {
        break missingId;
      }

      id = R.id.ssImage;
      ImageView ssImage = ViewBindings.findChildViewById(rootView, id);
      if (ssImage == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.ssSizes;
      UWTextView ssSizes = ViewBindings.findChildViewById(rootView, id);
      if (ssSizes == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed. A different root class throws
      // ClassCastException here.
      return new SavedSeachItemBinding((ConstraintLayout) rootView, separator, ssArrow, ssImage,
          ssSizes);
    }
    // The message is built from the failed id, resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
