/*
 * Binds a settings-row layout rooted at a ConstraintLayout and exposes two images, a label, a
 * separator view and a value text. inflate parses the layout detached, optionally adds it to the
 * parent, then calls bind. bind resolves the five children in declaration order and builds the
 * binding only if all are present; otherwise it throws, naming the first ID it could not resolve.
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

public final class ViewSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView angle;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final UWTextView label;

  @NonNull
  public final View separator;

  @NonNull
  public final UWTextView value;

  private ViewSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView angle,
      @NonNull ImageView imgWarning, @NonNull UWTextView label, @NonNull View separator,
      @NonNull UWTextView value) {
    this.rootView = rootView;
    this.angle = angle;
    this.imgWarning = imgWarning;
    this.label = label;
    this.separator = separator;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the row's own root, which bind then casts; a
    // non-null parent only provides layout params.
    View root = inflater.inflate(R.layout.view_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, the message below names the view
    // that was actually missing, such as imgWarning when angle was found but imgWarning was not.
    missingId: {
      id = ca.torratec.app.R.id.angle;
      ImageView angle = ViewBindings.findChildViewById(rootView, id);
      if (angle == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.label;
      UWTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.value;
      UWTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // bind must receive a ConstraintLayout root, or this cast fails after the lookups succeed.
      return new ViewSettingBinding((ConstraintLayout) rootView, angle, imgWarning, label,
          separator, value);
    }
    // Converts the last ID tried into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
