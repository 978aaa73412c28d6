/*
 * Wraps the buyer-pickup dialog layout so callers reach eight child views through typed final
 * fields instead of looking them up again. Both inflate overloads build the view tree and pass it
 * to bind. Bind resolves every required child first and only then calls the private constructor,
 * so bind is the only way to get an instance. A binding never changes after creation, and getRoot
 * returns the same LinearLayout on every call.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class DialogEnableBuyerPickupBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressButton;

  @NonNull
  public final UWTextView addressLabel;

  @NonNull
  public final UWTextView fullName;

  @NonNull
  public final UWButton primaryButton;

  @NonNull
  public final UWTextView primaryContent;

  @NonNull
  public final UWButton secondaryButton;

  @NonNull
  public final UWTextView secondaryContent;

  @NonNull
  public final LinearLayout yourAddressContainer;

  private DialogEnableBuyerPickupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressButton, @NonNull UWTextView addressLabel,
      @NonNull UWTextView fullName, @NonNull UWButton primaryButton,
      @NonNull UWTextView primaryContent, @NonNull UWButton secondaryButton,
      @NonNull UWTextView secondaryContent, @NonNull LinearLayout yourAddressContainer) {
    this.rootView = rootView;
    this.addressButton = addressButton;
    this.addressLabel = addressLabel;
    this.fullName = fullName;
    this.primaryButton = primaryButton;
    this.primaryContent = primaryContent;
    this.secondaryButton = secondaryButton;
    this.secondaryContent = secondaryContent;
    this.yourAddressContainer = yourAddressContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnableBuyerPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnableBuyerPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, because LayoutInflater returns the parent
    // rather than the new view when asked to attach. The parent is still used to build the root's
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_enable_buyer_pickup, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnableBuyerPickupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the first view that
    // was missing.
    int id;
    // Breaking out of this labeled block skips the constructor and falls to the error path. Views
    // are checked in the order written, so if addressButton is found but addressLabel is not, id
    // still holds addressLabel's id and only that view is reported.
    missingId: {
      id = ca.torratec.app.R.id.addressButton;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // Its generic result is cast to the declared local type, so a view with the right id but the
      // wrong class throws ClassCastException instead.
      LinearLayout addressButton = ViewBindings.findChildViewById(rootView, id);
      if (addressButton == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.addressLabel;
      UWTextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.fullName;
      UWTextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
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

      id = ca.torratec.app.R.id.yourAddressContainer;
      LinearLayout yourAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (yourAddressContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups are non-null, which is what backs the NonNull
      // annotations on the public fields.
      return new DialogEnableBuyerPickupBinding((LinearLayout) rootView, addressButton, addressLabel,
          fullName, primaryButton, primaryContent, secondaryButton, secondaryContent,
          yourAddressContainer);
    }
    // getResourceName renders the id in its full package:type/name form, so the message identifies
    // the view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
