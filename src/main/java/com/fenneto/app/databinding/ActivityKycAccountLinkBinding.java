/*
 * Binds the activity_kyc_account_link layout, whose ConstraintLayout root must hold an action bar,
 * a progress spinner and a web view. The inflate overloads build the tree and pass its root to
 * bind. bind looks the three views up in that order and stops at the first absent one, throwing
 * with its resource name.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWActionBar;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityKycAccountLinkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UWActionBar actionBar;

    @NonNull
    public final ProgressBar spinner;

    @NonNull
    public final AdvancedWebView webView;

    private ActivityKycAccountLinkBinding(@NonNull ConstraintLayout rootView,
            @NonNull UWActionBar actionBar, @NonNull ProgressBar spinner,
            @NonNull AdvancedWebView webView) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.spinner = spinner;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKycAccountLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKycAccountLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that the returned view is the layout root rather than the
        // parent. Joining the parent happens explicitly below and requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_kyc_account_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKycAccountLinkBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = ca.torratec.app.R.id.actionBar;
            // A null result means no descendant carries this id, and the break skips the remaining
            // lookups.
            UWActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.spinner;
            ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.webView;
            AdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise,
            // even after every lookup has succeeded.
            return new ActivityKycAccountLinkBinding((ConstraintLayout) rootView, actionBar, spinner,
                    webView);
        }
        // id holds whichever lookup failed. For example, it holds spinner's id if actionBar was
        // found but spinner was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
