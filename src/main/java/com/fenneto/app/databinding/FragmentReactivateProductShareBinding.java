/*
 * Holds typed references to the views of the fragment_reactivate_product_share layout, so callers
 * can skip repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind checks each required child in a fixed order and builds the immutable holder only when
 * every one is present. Callers reach the root through getRoot and the children through the public
 * final fields.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentReactivateProductShareBinding implements ViewBinding {
  /**
   * The layout root, and the same ScrollView object that the public scrollView field holds,
   * because bind passes the root for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton copyToInstagram;

  @NonNull
  public final UWButton nextButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final UWTextView shareUrl;

  @NonNull
  public final AppCompatButton shareWithFacebook;

  private FragmentReactivateProductShareBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton copyToInstagram, @NonNull UWButton nextButton,
      @NonNull ScrollView scrollView, @NonNull UWTextView shareUrl,
      @NonNull AppCompatButton shareWithFacebook) {
    this.rootView = rootView;
    this.copyToInstagram = copyToInstagram;
    this.nextButton = nextButton;
    this.scrollView = scrollView;
    this.shareUrl = shareUrl;
    this.shareWithFacebook = shareWithFacebook;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReactivateProductShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReactivateProductShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_reactivate_product_share, parent, false);
    // When attachToParent is true the parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReactivateProductShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.copyToInstagram;
      AppCompatButton copyToInstagram = ViewBindings.findChildViewById(rootView, id);
      if (copyToInstagram == null) {
        break missingId;
      }

      id = R.id.nextButton;
      UWButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root itself is the scroll view, so it is cast rather than searched for; a root of
      // another type throws ClassCastException here instead of reaching the missing-id report.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.shareUrl;
      UWTextView shareUrl = ViewBindings.findChildViewById(rootView, id);
      if (shareUrl == null) {
        break missingId;
      }

      id = R.id.shareWithFacebook;
      AppCompatButton shareWithFacebook = ViewBindings.findChildViewById(rootView, id);
      if (shareWithFacebook == null) {
        break missingId;
      }

      return new FragmentReactivateProductShareBinding((ScrollView) rootView, copyToInstagram,
          nextButton, scrollView, shareUrl, shareWithFacebook);
    }
    // Reached only by a break, so id names the first absent view in check order: if both
    // nextButton and shareUrl are missing, nextButton is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
