/*
 * Binds the newsletter layout, a LinearLayout root holding a continue button and a toggle switch,
 * to typed fields. inflate creates the tree and hands its root to bind, which looks up both ids
 * and throws if either is absent, so a returned binding always has both views set.
 */
package ca.torratec.app.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.legacy.UWButton;
import ca.torratec.app.onboarding.R;

public final class FragmentNewsLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWButton continueButton;

  @NonNull
  public final SwitchCompat newsletterToggle;

  private FragmentNewsLetterBinding(@NonNull LinearLayout rootView,
      @NonNull UWButton continueButton, @NonNull SwitchCompat newsletterToggle) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.newsletterToggle = newsletterToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached after inflating so the method keeps a handle on the new root rather
    // than on parent, which LayoutInflater would return if attach were true. Passing parent still
    // lets its layout params apply, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsLetterBinding bind(@NonNull View rootView) {
    int id;
    // If continueButton is missing, id still holds R.id.continueButton when the break runs, so the
    // toggle is never looked up and only the button is named in the exception.
    missingId: {
      id = R.id.continueButton;
      UWButton continueButton = (UWButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.newsletterToggle;
      SwitchCompat newsletterToggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (newsletterToggle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after both child lookups have passed.
      return new FragmentNewsLetterBinding((LinearLayout) rootView, continueButton,
          newsletterToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
