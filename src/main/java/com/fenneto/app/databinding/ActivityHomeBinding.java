/*
 * Wraps the inflated activity_home layout and exposes each required view in it as a final field,
 * so callers reach them without their own lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up every child by id in a fixed order and either returns
 * a fully filled binding or throws, naming the first id it could not find. The root must be a
 * CoordinatorLayout, and it doubles as the activityContainer field.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

/**
 * Instances exist only through bind, so every public field is non-null once an object is returned.
 */
public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Same object as rootView, taken from the cast root without a separate id lookup.
     */
    @NonNull
    public final CoordinatorLayout activityContainer;

    @NonNull
    public final ImageView alert;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatImageView btnShare;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView navigationButton;

    @NonNull
    public final ImageView productThumbnail;

    @NonNull
    public final View separator;

    @NonNull
    public final UWTextView title;

    @NonNull
    public final Toolbar toolbar;

    private ActivityHomeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout activityContainer, @NonNull ImageView alert,
            @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView btnShare,
            @NonNull FrameLayout fragmentContainer, @NonNull ImageView navigationButton,
            @NonNull ImageView productThumbnail, @NonNull View separator,
            @NonNull UWTextView title, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.activityContainer = activityContainer;
        this.alert = alert;
        this.appBarLayout = appBarLayout;
        this.btnShare = btnShare;
        this.fragmentContainer = fragmentContainer;
        this.navigationButton = navigationButton;
        this.productThumbnail = productThumbnail;
        this.separator = separator;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false because LayoutInflater returns the parent, not the layout
        // root, when it attaches. A non-null parent still supplies layout params, and attaching is
        // done by hand just below.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // If the root is not a CoordinatorLayout, this cast throws ClassCastException before
            // any child lookup runs.
            CoordinatorLayout activityContainer = (CoordinatorLayout) rootView;

            id = ca.torratec.app.R.id.alert;
            // findChildViewById searches below the root, so an id that sits on the root view
            // itself is not matched here.
            ImageView alert = ViewBindings.findChildViewById(rootView, id);
            if (alert == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = com.fenneto.app.R.id.btnShare;
            AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = com.fenneto.app.R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.navigationButton;
            ImageView navigationButton = ViewBindings.findChildViewById(rootView, id);
            if (navigationButton == null) {
                break missingId;
            }

            id = com.fenneto.app.R.id.productThumbnail;
            ImageView productThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (productThumbnail == null) {
                break missingId;
            }

            id = com.fenneto.app.R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = com.facebook.R.id.title;
            UWTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only once all nine lookups above have succeeded.
            return new ActivityHomeBinding((CoordinatorLayout) rootView, activityContainer, alert,
                    appBarLayout, btnShare, fragmentContainer, navigationButton, productThumbnail,
                    separator, title, toolbar);
        }
        // Example: if alert and appBarLayout are found but btnShare is not, id still holds
        // btnShare's id. getResourceName turns that id into its full package:type/name form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
