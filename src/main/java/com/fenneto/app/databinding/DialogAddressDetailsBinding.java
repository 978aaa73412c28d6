/*
 * Binds the address-details dialog layout: a root LinearLayout with a favorite icon, a plain icon,
 * dismiss, primary and secondary buttons, primary and secondary content texts, and a title.
 * Inflation runs through bind, which looks up the eight children one by one and returns an
 * instance only after all of them are found. The first absent child ends the search and is
 * reported by resource name in a NullPointerException, so code holding an instance can use every
 * field without null checks.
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

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class DialogAddressDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconicsImageView dialogFavoriteIcon;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final UWButton dismissButton;

  @NonNull
  public final UWButton primaryButton;

  @NonNull
  public final UWTextView primaryContent;

  @NonNull
  public final UWButton secondaryButton;

  @NonNull
  public final UWTextView secondaryContent;

  @NonNull
  public final UWTextView title;

  /**
   * Receives views that have already been found; because it is private, it is reached only through
   * bind, which ensures none of the arguments is null.
   */
  private DialogAddressDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull IconicsImageView dialogFavoriteIcon, @NonNull ImageView dialogIcon,
      @NonNull UWButton dismissButton, @NonNull UWButton primaryButton,
      @NonNull UWTextView primaryContent, @NonNull UWButton secondaryButton,
      @NonNull UWTextView secondaryContent, @NonNull UWTextView title) {
    this.rootView = rootView;
    this.dialogFavoriteIcon = dialogFavoriteIcon;
    this.dialogIcon = dialogIcon;
    this.dismissButton = dismissButton;
    this.primaryButton = primaryButton;
    this.primaryContent = primaryContent;
    this.secondaryButton = secondaryButton;
    this.secondaryContent = secondaryContent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this dialog's root; attaching below keeps that
    // return value while still allowing attachment.
    View root = inflater.inflate(R.layout.dialog_address_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the view being searched; for example, if dismissButton is absent, the break leaves
    // id at the dismissButton id and the five later lookups are skipped.
    missingId: {
      id = ca.torratec.app.R.id.dialogFavoriteIcon;
      IconicsImageView dialogFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogFavoriteIcon == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.dialogIcon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.dismissButton;
      UWButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.primaryButton;
      UWButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.primaryContent;
      UWTextView primaryContent = ViewBindings.findChildViewById(rootView, id);
      if (primaryContent == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.secondaryButton;
      UWButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.secondaryContent;
      UWTextView secondaryContent = ViewBindings.findChildViewById(rootView, id);
      if (secondaryContent == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the constructor only when title is also found.
      id = com.facebook.R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogAddressDetailsBinding((LinearLayout) rootView, dialogFavoriteIcon,
          dialogIcon, dismissButton, primaryButton, primaryContent, secondaryButton,
          secondaryContent, title);
    }
    // Reached only by a break, so id is the first missing child; getResourceName turns it into the
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
