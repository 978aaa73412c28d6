/*
 * Binds a layout rooted in a RelativeLayout that holds a preview image, two icon views and a
 * footer, keeping each as a final field. Either inflate method produces the root and passes it to
 * bind. bind checks each child in order and throws NullPointerException naming the first one that
 * is absent, so a returned binding always has all four views.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;

public final class FragmentConfirmImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconicsImageView cancel;

  @NonNull
  public final IconicsImageView confirm;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView preview;

  private FragmentConfirmImageBinding(@NonNull RelativeLayout rootView,
      @NonNull IconicsImageView cancel, @NonNull IconicsImageView confirm,
      @NonNull LinearLayout footer, @NonNull ImageView preview) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.footer = footer;
    this.preview = preview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller places getRoot in its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_image, parent, false);
    // Inflation used false so that the returned view is this layout's root; a true flag with a
    // null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      // The variable's type fixes what findChildViewById returns, so a view with this ID that
      // isn't an IconicsImageView throws ClassCastException here.
      IconicsImageView cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      IconicsImageView confirm = ViewBindings.findChildViewById(rootView, R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.footer);
      if (footer == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, R.id.preview);
      if (preview == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if bind is called on a view with
      // another root type.
      return new FragmentConfirmImageBinding((RelativeLayout) rootView, cancel, confirm, footer,
          preview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
