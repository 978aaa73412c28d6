/*
 * Binds the item_return_request_comment layout and exposes its description text, title text and
 * line view as final fields. Every binding is created through bind, whether the layout comes from
 * the inflate overloads or is supplied by the caller. bind checks the children in the order
 * description, title, line, and fails on the first one it cannot find.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemReturnRequestCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWTextView tvDescription;

  @NonNull
  public final UWTextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemReturnRequestCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWTextView tvDescription, @NonNull UWTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnRequestCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is a shortcut for a detached item with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnRequestCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_return_request_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnRequestCommentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing child view.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error code below while
    // id still names that view. Reaching the end of the block means every lookup succeeded, and
    // the method returns there.
    missingId: {
      id = ca.torratec.app.R.id.tvDescription;
      UWTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvTitle;
      UWTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemReturnRequestCommentBinding((ConstraintLayout) rootView, tvDescription,
          tvTitle, viewLine);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception message is
    // readable. For example, the message names viewLine when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
