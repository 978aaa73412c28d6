/*
 * Binds the size-overview layout to typed fields: a next button, three text views and a list under
 * a ConstraintLayout root. The field set matches FragmentCategorySelectBinding, but the ids here
 * are resolved inside fragment_size_overview, so the two bindings point at different view trees.
 * bind checks the five ids in order and throws naming the first missing one; otherwise it returns
 * an instance whose final fields never change.
 */
package ca.torratec.app.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.TorratecMaterialTextView;
import ca.torratec.app.designsystem.view.legacy.UWButton;
import ca.torratec.app.onboarding.R;

public final class FragmentSizeOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWButton btnNext;

  @NonNull
  public final TorratecMaterialTextView explText;

  /**
   * This class never configures the RecyclerView, so the holder of the binding must set its
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvProductSize;

  @NonNull
  public final TorratecMaterialTextView subtitle;

  @NonNull
  public final TorratecMaterialTextView title;

  private FragmentSizeOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWButton btnNext, @NonNull TorratecMaterialTextView explText,
      @NonNull RecyclerView rvProductSize, @NonNull TorratecMaterialTextView subtitle,
      @NonNull TorratecMaterialTextView title) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.explText = explText;
    this.rvProductSize = rvProductSize;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSizeOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation, and attaching afterwards keeps the
   * returned root as the inflated view rather than parent. A true attachToParent with a null
   * parent fails at addView.
   */
  @NonNull
  public static FragmentSizeOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_size_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSizeOverviewBinding bind(@NonNull View rootView) {
    int id;
    // If several views are absent, only the first in the order btnNext, explText, rvProductSize,
    // subtitle, title is reported, because id stops changing once the break runs.
    missingId: {
      id = R.id.btnNext;
      UWButton btnNext = (UWButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.explText;
      TorratecMaterialTextView explText = (TorratecMaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (explText == null) {
        break missingId;
      }

      id = R.id.rvProductSize;
      RecyclerView rvProductSize = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProductSize == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TorratecMaterialTextView subtitle = (TorratecMaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TorratecMaterialTextView title = (TorratecMaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes after all child lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only when every child is present.
      return new FragmentSizeOverviewBinding((ConstraintLayout) rootView, btnNext, explText,
          rvProductSize, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
