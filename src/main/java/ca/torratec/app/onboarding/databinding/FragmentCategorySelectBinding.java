/*
 * Binds the category-select layout to typed fields, so a caller can reach its button, three text
 * views and list without looking each one up. A caller either uses inflate, which builds the view
 * tree and passes its root to bind, or calls bind directly on a tree it already holds. bind checks
 * each required id in a fixed order and builds an instance only when all five are found. Every
 * field is final and set once in the private constructor, so an instance never changes which views
 * it points at.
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

public final class FragmentCategorySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWButton btnNext;

  @NonNull
  public final TorratecMaterialTextView explText;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView, so the holder of
   * the binding must set them before any items appear.
   */
  @NonNull
  public final RecyclerView rvProductSize;

  @NonNull
  public final TorratecMaterialTextView subtitle;

  @NonNull
  public final TorratecMaterialTextView title;

  private FragmentCategorySelectBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with parent only so that parent's layout params apply, and it is
   * attached afterwards. Inflating with attach set to true would make LayoutInflater return the
   * parent instead of the new root that bind needs. When attachToParent is true, parent must be
   * non-null.
   */
  @NonNull
  public static FragmentCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategorySelectBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves the block with the id of the first
    // missing view, and the exception names that view. For example, if btnNext is found but
    // explText is not, the message ends with a name of the form package:id/explText.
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

      return new FragmentCategorySelectBinding((ConstraintLayout) rootView, btnNext, explText,
          rvProductSize, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
