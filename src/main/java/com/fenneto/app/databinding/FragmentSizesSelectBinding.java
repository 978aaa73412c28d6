/*
 * Binds the size selection layout: inflate builds the view tree from fragment_sizes_select, and
 * bind checks that the submit text, the filter container and the title are present before wrapping
 * them with the root. The root must be a NestedScrollView. A missing child stops binding with an
 * exception naming its resource.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentSizesSelectBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as a text view rather than a button type, matching the view class bind expects under
   * this ID.
   */
  @NonNull
  public final UWTextView btnSubmit;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final UWTextView savedSearchTitle;

  private FragmentSizesSelectBinding(@NonNull NestedScrollView rootView,
      @NonNull UWTextView btnSubmit, @NonNull LinearLayout filterContainer,
      @NonNull UWTextView savedSearchTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.filterContainer = filterContainer;
    this.savedSearchTitle = savedSearchTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSizesSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSizesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the parent only for layout params; attachment, when requested, is done separately
    // so the root is added once.
    View root = inflater.inflate(R.layout.fragment_sizes_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnSubmit, then filterContainer, then savedSearchTitle; the first missing one is the
   * one named in the exception, even if later ones are also absent.
   */
  @NonNull
  public static FragmentSizesSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID goes into the exception below.
    int id;
    missingId: {
      id = ca.torratec.app.R.id.btnSubmit;
      UWTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.savedSearchTitle;
      UWTextView savedSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchTitle == null) {
        break missingId;
      }

      // All three children exist at this point; the root must still be a NestedScrollView or the
      // cast throws.
      return new FragmentSizesSelectBinding((NestedScrollView) rootView, btnSubmit,
          filterContainer, savedSearchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
