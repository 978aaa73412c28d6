/*
 * Holds typed references to the views of the item_conversation layout under a ConstraintLayout
 * root that is also exposed as container. The views are a profile image, a message icon, a
 * separator, and text views for name, message, date and unread count. inflate creates the tree and
 * calls bind. bind checks seven children in a fixed order and throws on the first missing one,
 * naming its resource. Nothing is stored until all seven are found.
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

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final IconicsImageView messageIcon;

  /**
   * This field is typed as plain View, so any view class with the separator id satisfies the
   * lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final UWTextView txtDate;

  @NonNull
  public final UWTextView txtMessage;

  @NonNull
  public final UWTextView txtName;

  @NonNull
  public final UWTextView txtUnreadMessages;

  private ItemConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imgProfile,
      @NonNull IconicsImageView messageIcon, @NonNull View separator, @NonNull UWTextView txtDate,
      @NonNull UWTextView txtMessage, @NonNull UWTextView txtName,
      @NonNull UWTextView txtUnreadMessages) {
    this.rootView = rootView;
    this.container = container;
    this.imgProfile = imgProfile;
    this.messageIcon = messageIcon;
    this.separator = separator;
    this.txtDate = txtDate;
    this.txtMessage = txtMessage;
    this.txtName = txtName;
    this.txtUnreadMessages = txtUnreadMessages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the seven lookups, so after an early exit it names exactly one
    // view. For example, if txt_date exists but txt_message does not, the exception text contains
    // the txt_message resource name and the later ids are never checked.
    missingId: {
      // The root serves as container with no lookup, so this step never leaves the block early. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.message_icon;
      IconicsImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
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

      id = R.id.txt_name;
      UWTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_unread_messages;
      UWTextView txtUnreadMessages = ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadMessages == null) {
        break missingId;
      }

      // All seven children are non-null at this point, matching the @NonNull fields. The root is
      // cast again for rootView, so rootView and container hold the same object.
      return new ItemConversationBinding((ConstraintLayout) rootView, container, imgProfile,
          messageIcon, separator, txtDate, txtMessage, txtName, txtUnreadMessages);
    }
    // Resolves the stored id to its full resource name, so the message identifies the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
