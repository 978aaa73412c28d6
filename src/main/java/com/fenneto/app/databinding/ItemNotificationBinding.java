/*
 * Binds a notification row: a LinearLayout root, also exposed as container, holding a profile
 * image, a date text and a message text. inflate builds the row detached, attaches it only when
 * asked, and passes it to bind. bind looks up the three children in order and throws on the first
 * one missing, naming it by resource name.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final UWTextView txtDate;

  @NonNull
  public final UWTextView txtMessage;

  private ItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView imgProfile, @NonNull UWTextView txtDate, @NonNull UWTextView txtMessage) {
    this.rootView = rootView;
    this.container = container;
    this.imgProfile = imgProfile;
    this.txtDate = txtDate;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the row itself; the parent only shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first and reused as container, so container and getRoot return the same
      // object.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run img_profile, txt_date, txt_message; for example, with only txt_message absent,
      // the first two succeed and the error names txt_message.
      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.txt_date;
      UWTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_message;
      UWTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new ItemNotificationBinding((LinearLayout) rootView, container, imgProfile, txtDate,
          txtMessage);
    }
    // id still holds the ID of the failed lookup when control leaves the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
