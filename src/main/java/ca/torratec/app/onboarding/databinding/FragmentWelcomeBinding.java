/*
 * Binds the welcome layout, which has a logo, a welcome button and two text views under a
 * NestedScrollView root. bind checks logo, welcomeButton, welcomeDescription and welcomeText in
 * that order and throws, naming the first one absent. scrollContainer is not looked up; it is the
 * root itself, so scrollContainer and getRoot return one object.
 */
package ca.torratec.app.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.TorratecMaterialTextView;
import ca.torratec.app.designsystem.view.legacy.UWButton;
import ca.torratec.app.onboarding.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView logo;

  /**
   * Same object as rootView, so scrolling or padding set through either field acts on the one
   * view.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final UWButton welcomeButton;

  @NonNull
  public final TorratecMaterialTextView welcomeDescription;

  @NonNull
  public final TorratecMaterialTextView welcomeText;

  private FragmentWelcomeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView logo,
      @NonNull NestedScrollView scrollContainer, @NonNull UWButton welcomeButton,
      @NonNull TorratecMaterialTextView welcomeDescription,
      @NonNull TorratecMaterialTextView welcomeText) {
    this.rootView = rootView;
    this.logo = logo;
    this.scrollContainer = scrollContainer;
    this.welcomeButton = welcomeButton;
    this.welcomeDescription = welcomeDescription;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params and attached separately, so bind
    // gets the new root rather than parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast right after logo is found, so a root of another type throws
    // ClassCastException before the remaining lookups, while a missing logo is reported first as
    // NullPointerException. For example, if welcomeDescription is missing, the message ends with a
    // name of the form package:id/welcomeDescription.
    missingId: {
      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root view itself is the scroll container
      NestedScrollView scrollContainer = (NestedScrollView) rootView;

      id = R.id.welcomeButton;
      UWButton welcomeButton = (UWButton) ViewBindings.findChildViewById(rootView, id);
      if (welcomeButton == null) {
        break missingId;
      }

      id = R.id.welcomeDescription;
      TorratecMaterialTextView welcomeDescription = (TorratecMaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeDescription == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      TorratecMaterialTextView welcomeText = (TorratecMaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // rootView and scrollContainer are the same reference, so a NestedScrollView root is
      // required twice over and both casts succeed or fail together.
      return new FragmentWelcomeBinding((NestedScrollView) rootView, logo, scrollContainer,
          welcomeButton, welcomeDescription, welcomeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
