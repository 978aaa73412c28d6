/*
 * Binds the item_german_tc layout, a LinearLayout root holding a checkbox, an icon, a subtitle and
 * a title, to typed final fields. inflate builds the view tree and hands it to bind. bind checks
 * the four children in order and returns a binding only when all are present. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemGermanTcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AppCompatCheckBox; the binding only exposes it, and reading or changing its checked state
   * is left to the caller.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final IconicsImageView icon;

  @NonNull
  public final UWTextView subtitle;

  @NonNull
  public final UWTextView title;

  private ItemGermanTcBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox checkbox,
      @NonNull IconicsImageView icon, @NonNull UWTextView subtitle, @NonNull UWTextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGermanTcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root has no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGermanTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point; attaching is done by addView and only
    // on request.
    View root = inflater.inflate(R.layout.item_german_tc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGermanTcBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run checkbox, icon, subtitle, title; for example, if icon and title are both
    // missing, the message ends in id/icon.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.icon;
      IconicsImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      UWTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all four children are found, so a root of
      // another type raises ClassCastException, not the missing-id error.
      return new ItemGermanTcBinding((LinearLayout) rootView, checkbox, icon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
