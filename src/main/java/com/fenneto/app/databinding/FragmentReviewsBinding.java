/*
 * Binds the reviews layout, whose LinearLayout root holds one required ListView; inflate delegates
 * to bind, which fails at once if that list is missing.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;

public final class FragmentReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView reviewlist;

  private FragmentReviewsBinding(@NonNull LinearLayout rootView, @NonNull ListView reviewlist) {
    this.rootView = rootView;
    this.reviewlist = reviewlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the LinearLayout root that bind casts; attaching
    // is done afterwards only when asked.
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    // With just one view to check, no labeled block or id variable is needed; the resource name is
    // built inline when the list is absent.
    ListView reviewlist = ViewBindings.findChildViewById(rootView, R.id.reviewlist);
    if (reviewlist == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.reviewlist)));
    }

    return new FragmentReviewsBinding((LinearLayout) rootView, reviewlist);
  }
}
