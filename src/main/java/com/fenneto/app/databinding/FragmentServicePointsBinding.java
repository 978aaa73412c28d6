/*
 * Binds the fragment_service_points layout to seven typed child views under a ConstraintLayout
 * root. The inflate overloads build the tree and call bind. bind finds each child by ID in a fixed
 * order and stops at the first one absent, throwing with that ID. Otherwise it passes all seven to
 * the private constructor. The fields are final, so a binding always refers to the views found at
 * bind time.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwform.UWEditTextNew;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentServicePointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View spDivider;

  /**
   * bind's typed assignment fails with ClassCastException if the layout puts a view of another
   * class at this ID.
   */
  @NonNull
  public final UWEditTextNew spPostalCode;

  @NonNull
  public final RecyclerView spRecyclerView;

  @NonNull
  public final Button spRegion;

  @NonNull
  public final UWTextView spRegionMessage;

  @NonNull
  public final UWTextView spResultsTitle;

  @NonNull
  public final UWTextView spTitle;

  /**
   * Called only from bind, once all seven lookups have succeeded.
   */
  private FragmentServicePointsBinding(@NonNull ConstraintLayout rootView, @NonNull View spDivider,
      @NonNull UWEditTextNew spPostalCode, @NonNull RecyclerView spRecyclerView,
      @NonNull Button spRegion, @NonNull UWTextView spRegionMessage,
      @NonNull UWTextView spResultsTitle, @NonNull UWTextView spTitle) {
    this.rootView = rootView;
    this.spDivider = spDivider;
    this.spPostalCode = spPostalCode;
    this.spRecyclerView = spRecyclerView;
    this.spRegion = spRegion;
    this.spRegionMessage = spRegionMessage;
    this.spResultsTitle = spResultsTitle;
    this.spTitle = spTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicePointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches. The explicit addView below does that, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_service_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicePointsBinding bind(@NonNull View rootView) {
    // Left holding the last ID tried, so after a break it names the missing view. For example, if
    // spRegion is absent, id is its ID and the message shows its resource name.
    int id;
    // Any break skips the return and falls through to the throw. The lookup order decides which ID
    // is reported when several are missing.
    missingId: {
      id = R.id.spDivider;
      View spDivider = ViewBindings.findChildViewById(rootView, id);
      if (spDivider == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.spPostalCode;
      UWEditTextNew spPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (spPostalCode == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.spRecyclerView;
      RecyclerView spRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (spRecyclerView == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.spRegion;
      Button spRegion = ViewBindings.findChildViewById(rootView, id);
      if (spRegion == null) {
        break missingId;
      }

      id = R.id.spRegionMessage;
      UWTextView spRegionMessage = ViewBindings.findChildViewById(rootView, id);
      if (spRegionMessage == null) {
        break missingId;
      }

      id = R.id.spResultsTitle;
      UWTextView spResultsTitle = ViewBindings.findChildViewById(rootView, id);
      if (spResultsTitle == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.spTitle;
      UWTextView spTitle = ViewBindings.findChildViewById(rootView, id);
      if (spTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, else it throws
      // ClassCastException.
      return new FragmentServicePointsBinding((ConstraintLayout) rootView, spDivider, spPostalCode,
          spRecyclerView, spRegion, spRegionMessage, spResultsTitle, spTitle);
    }
    // getResourceName turns the integer into package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
