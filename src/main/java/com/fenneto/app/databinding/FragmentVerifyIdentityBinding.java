/*
 * Binds the fragment_verify_identity layout, a ConstraintLayout root with a Group, an icon text
 * view, an image icon, an InfoView, two buttons, a subtitle and a title. Inflation always yields
 * the layout root, which bind then searches by id for each view. The search follows field order
 * and halts at the first missing view, whose resource name goes into the thrown exception.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.legacy.InfoView;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentVerifyIdentityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group content;

  @NonNull
  public final UWTextView icon;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final InfoView infoView;

  @NonNull
  public final UWButton primaryButton;

  @NonNull
  public final UWButton secondaryButton;

  @NonNull
  public final UWTextView subtitle;

  @NonNull
  public final UWTextView title;

  private FragmentVerifyIdentityBinding(@NonNull ConstraintLayout rootView, @NonNull Group content,
      @NonNull UWTextView icon, @NonNull ImageView imageIcon, @NonNull InfoView infoView,
      @NonNull UWButton primaryButton, @NonNull UWButton secondaryButton,
      @NonNull UWTextView subtitle, @NonNull UWTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.imageIcon = imageIcon;
    this.infoView = infoView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this returns the inflated root. A non-null parent is needed only when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_verify_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyIdentityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup matches on the integer value of the id constant, whichever R class it is read
      // from. That value must equal the id given to the view in the inflated layout, or the lookup
      // returns null.
      id = com.facebook.R.id.content;
      Group content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.facebook.R.id.icon;
      // A view that carries this id but is not a UWTextView causes a ClassCastException at this
      // assignment, not a missing-view error.
      UWTextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.infoView;
      InfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.primaryButton;
      UWButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.secondaryButton;
      UWButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.subtitle;
      UWTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every argument passed here has already passed its null check. The root is cast unchecked
      // and throws if the layout root is not a ConstraintLayout.
      return new FragmentVerifyIdentityBinding((ConstraintLayout) rootView, content, icon, imageIcon,
          infoView, primaryButton, secondaryButton, subtitle, title);
    }
    // id holds the last constant assigned before the break, so the message reports the first view
    // that failed in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
