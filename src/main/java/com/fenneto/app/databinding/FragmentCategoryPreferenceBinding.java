/*
 * Binds a layout with two option containers, a next button and three text views, keeping each as a
 * final field. Either inflate method inflates the layout and hands the root to bind, and bind can
 * also be called on a view that already holds this layout. Lookups run in a fixed order, and the
 * first missing view ends binding with a NullPointerException naming that resource, so no
 * half-filled binding is ever returned.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentCategoryPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnFemale;

  @NonNull
  public final LinearLayout btnMale;

  @NonNull
  public final UWButton btnNext;

  @NonNull
  public final UWTextView explText;

  @NonNull
  public final UWTextView subtitle;

  @NonNull
  public final UWTextView title;

  private FragmentCategoryPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnFemale, @NonNull LinearLayout btnMale, @NonNull UWButton btnNext,
      @NonNull UWTextView explText, @NonNull UWTextView subtitle, @NonNull UWTextView title) {
    this.rootView = rootView;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.btnNext = btnNext;
    this.explText = explText;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root unattached and without parent layout params, so the
    // caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryPreferenceBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when one fails, the break leaves it pointing at the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.btnFemale;
      // findChildViewById infers its result type from the variable, so a view with this ID but of
      // another class fails with ClassCastException rather than returning null.
      LinearLayout btnFemale = ViewBindings.findChildViewById(rootView, R.id.btnFemale);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btnMale;
      LinearLayout btnMale = ViewBindings.findChildViewById(rootView, R.id.btnMale);
      if (btnMale == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.btnNext;
      UWButton btnNext = ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.btnNext);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.explText;
      UWTextView explText = ViewBindings.findChildViewById(rootView, R.id.explText);
      if (explText == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.subtitle;
      UWTextView subtitle = ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, com.facebook.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout; every child lookup has already succeeded by this point.
      return new FragmentCategoryPreferenceBinding((ConstraintLayout) rootView, btnFemale, btnMale,
          btnNext, explText, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
