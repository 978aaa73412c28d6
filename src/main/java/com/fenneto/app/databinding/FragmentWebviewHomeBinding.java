/*
 * Binds the fragment_webview_home layout, a RelativeLayout root holding a progress spinner and a
 * WebView. The inflate overloads create the root without attaching it during inflation and pass it
 * to bind. bind finds the spinner and then the WebView by id. It throws on the first one missing,
 * naming its resource.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;

public final class FragmentWebviewHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final WebView webview;

  private FragmentWebviewHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar spinner, @NonNull WebView webview) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root, not the parent. The parent, when given, only
    // supplies layout params here and receives the view through addView below.
    View root = inflater.inflate(R.layout.fragment_webview_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow field order, so if both views were missing the message would name spinner.
      // If the layout gives this id to a view that is not a ProgressBar, the assignment throws
      // ClassCastException.
      id = ca.torratec.app.R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Both children are non-null at this point. The root must be a RelativeLayout for the cast
      // to succeed.
      return new FragmentWebviewHomeBinding((RelativeLayout) rootView, spinner, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
