/*
 * Binds the onboarding layout, which has a back image, a pager with a tab indicator and two
 * toolbar text views under a LinearLayout root. bind looks up each child id in order and builds
 * the instance only when every lookup succeeds; otherwise it throws, naming the first missing id.
 * coordinatorLayoutSlide is not looked up but is the root itself, so it and getRoot return the
 * same object. This class does not link the TabLayout to the ViewPager2, so any such linking is
 * done by the holder of the binding.
 */
package ca.torratec.app.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ca.torratec.app.designsystem.view.TorratecMaterialTextView;
import ca.torratec.app.onboarding.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  /**
   * Refers to the same LinearLayout as rootView, so changes made through either field apply to one
   * view.
   */
  @NonNull
  public final LinearLayout coordinatorLayoutSlide;

  @NonNull
  public final ViewPager2 showcasePager;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final TorratecMaterialTextView uwToolbarSkip;

  @NonNull
  public final TorratecMaterialTextView uwToolbarTitle;

  private FragmentOnboardingBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonBack,
      @NonNull LinearLayout coordinatorLayoutSlide, @NonNull ViewPager2 showcasePager,
      @NonNull TabLayout tlIndicator, @NonNull TorratecMaterialTextView uwToolbarSkip,
      @NonNull TorratecMaterialTextView uwToolbarTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.coordinatorLayoutSlide = coordinatorLayoutSlide;
    this.showcasePager = showcasePager;
    this.tlIndicator = tlIndicator;
    this.uwToolbarSkip = uwToolbarSkip;
    this.uwToolbarTitle = uwToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is added separately so that bind receives the
    // inflated root and not parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is buttonBack, showcasePager, tlIndicator, uwToolbarSkip, uwToolbarTitle.
    // If several are absent, only the first in this order is reported, because id stops changing
    // at the break.
    missingId: {
      id = R.id.buttonBack;
      ImageView buttonBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      // The root view itself is the slide container
      LinearLayout coordinatorLayoutSlide = (LinearLayout) rootView;

      id = R.id.showcasePager;
      ViewPager2 showcasePager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (showcasePager == null) {
        break missingId;
      }

      id = R.id.tlIndicator;
      TabLayout tlIndicator = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlIndicator == null) {
        break missingId;
      }

      id = R.id.uwToolbarSkip;
      TorratecMaterialTextView uwToolbarSkip = (TorratecMaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (uwToolbarSkip == null) {
        break missingId;
      }

      id = R.id.uwToolbarTitle;
      TorratecMaterialTextView uwToolbarTitle = (TorratecMaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (uwToolbarTitle == null) {
        break missingId;
      }

      // rootView is passed both as the root and as coordinatorLayoutSlide, so the two fields
      // always hold one object. A root that is not a LinearLayout throws ClassCastException at the
      // earlier cast, but only after buttonBack has been found.
      return new FragmentOnboardingBinding((LinearLayout) rootView, buttonBack,
          coordinatorLayoutSlide, showcasePager, tlIndicator, uwToolbarSkip, uwToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
