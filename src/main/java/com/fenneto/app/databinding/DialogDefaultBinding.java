/*
 * Binds the dialog_default layout: a root LinearLayout with an image, primary and secondary
 * content texts, and a title. inflate loads the layout and passes the root to bind, which searches
 * for image, primaryContent, secondaryContent and title in that order. A missing child stops the
 * search and becomes a NullPointerException naming it; otherwise all four fields are set and
 * non-null.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class DialogDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final UWTextView primaryContent;

  @NonNull
  public final UWTextView secondaryContent;

  @NonNull
  public final UWTextView title;

  private DialogDefaultBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView image,
      @NonNull UWTextView primaryContent, @NonNull UWTextView secondaryContent,
      @NonNull UWTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.primaryContent = primaryContent;
    this.secondaryContent = secondaryContent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the dialog's own root; the parent, when given,
    // supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break reports the right one; if image is
      // missing, the other three are never searched.
      id = com.facebook.R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.primaryContent;
      UWTextView primaryContent = ViewBindings.findChildViewById(rootView, id);
      if (primaryContent == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.secondaryContent;
      UWTextView secondaryContent = ViewBindings.findChildViewById(rootView, id);
      if (secondaryContent == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new DialogDefaultBinding((LinearLayout) rootView, image, primaryContent, secondaryContent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
