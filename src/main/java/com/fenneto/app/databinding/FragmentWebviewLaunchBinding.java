/*
 * Binds the fragment_webview_launch layout, a CoordinatorLayout root holding a back image, a
 * spinner, a title text view and a WebView. Inflation returns the layout root, which bind searches
 * by id for each view in field order. The first view it cannot find ends the search, and its
 * resource name is reported in a NullPointerException.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentWebviewLaunchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final UWTextView title;

  @NonNull
  public final WebView webview;

  private FragmentWebviewLaunchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnBack, @NonNull ProgressBar spinner, @NonNull UWTextView title,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.spinner = spinner;
    this.title = title;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so this returns the layout's root. When the caller asks
    // for attachment, the root is added to the parent on the next line.
    View root = inflater.inflate(R.layout.fragment_webview_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewLaunchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order here decides the reported id. With btn_back and webview both missing, the first
      // break leaves id at R.id.btn_back, and only that name appears.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The match uses the integer value of this constant. It must equal the id the title view has
      // in the inflated layout, or the lookup returns null and bind throws.
      id = com.facebook.R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast fails with ClassCastException
      // if the layout root is not a CoordinatorLayout.
      return new FragmentWebviewLaunchBinding((CoordinatorLayout) rootView, btnBack, spinner, title,
          webview);
    }
    // getResourceName converts the stored int back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
