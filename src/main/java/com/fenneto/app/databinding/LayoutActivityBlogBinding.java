/*
 * Gives typed access to a screen layout that pairs a UWActionBar with an AdvancedWebView under a
 * ConstraintLayout root. Either inflate overload creates the tree from the layout resource,
 * optionally attaches it, and passes it to bind. bind finds the action bar first and the web view
 * second. If both are present, it wraps them with the root in a holder. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWActionBar;

import im.delight.android.webview.AdvancedWebView;

public final class LayoutActivityBlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWActionBar actionBar;

  /**
   * The web view found inside the root. The holder only stores the reference and does not manage
   * it.
   */
  @NonNull
  public final AdvancedWebView webView;

  private LayoutActivityBlogBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWActionBar actionBar, @NonNull AdvancedWebView webView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the parent is used only for layout params. It is
    // attached by the addView below only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_activity_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityBlogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // actionBar is checked before webView. A layout with neither reports actionBar, because the
    // block exits at the first null.
    missingId: {
      id = ca.torratec.app.R.id.actionBar;
      UWActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.webView;
      // The assignment target fixes the expected type. A view with this id that is not an
      // AdvancedWebView throws ClassCastException rather than being reported as missing.
      AdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast, not looked up, and this happens only after both children are found.
      return new LayoutActivityBlogBinding((ConstraintLayout) rootView, actionBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
