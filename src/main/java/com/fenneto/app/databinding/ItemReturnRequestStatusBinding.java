/*
 * Binds the item_return_request_status layout and exposes a status image, three text views and
 * three plain views as final fields. Both inflate overloads end in bind, which looks up the seven
 * children one after another. bind constructs the binding only if all seven are found. The first
 * missing child stops the search and is reported by resource name in a NullPointerException.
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

public final class ItemReturnRequestStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final UWTextView tvDescription;

  @NonNull
  public final UWTextView tvTime;

  @NonNull
  public final UWTextView tvTitle;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  @NonNull
  public final View viewOverlay;

  /**
   * The constructor is private and only copies the references, so the seven child views are always
   * exactly those found by bind under the given root.
   */
  private ItemReturnRequestStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatus, @NonNull UWTextView tvDescription, @NonNull UWTextView tvTime,
      @NonNull UWTextView tvTitle, @NonNull View viewLineBottom, @NonNull View viewLineTop,
      @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnRequestStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnRequestStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the returned root equal to the item
    // view. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_return_request_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnRequestStatusBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing child view.
    int id;
    // The children are checked in the order ivStatus, tvDescription, tvTime, tvTitle,
    // viewLineBottom, viewLineTop, viewOverlay. If tvTime and viewOverlay were both missing, id
    // would hold tvTime's ID at the break, and only tvTime would be named.
    missingId: {
      id = ca.torratec.app.R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvDescription;
      UWTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvTime;
      UWTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvTitle;
      UWTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.viewLineBottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.viewLineTop;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.viewOverlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // Every lookup has returned a view by this point. The cast still requires the layout root to
      // be a ConstraintLayout, or a ClassCastException is thrown instead of the
      // NullPointerException below.
      return new ItemReturnRequestStatusBinding((ConstraintLayout) rootView, ivStatus, tvDescription,
          tvTime, tvTitle, viewLineBottom, viewLineTop, viewOverlay);
    }
    // This is reached only through a break, so the message always names one missing child and
    // never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
