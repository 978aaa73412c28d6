/*
 * Binds the activity_migration layout: a ConstraintLayout root with an app bar, a progress bar, a
 * non-swipeable view pager and an action bar used as the toolbar. The inflate overloads produce
 * the tree and defer to bind. bind resolves the four children in the order appbar, progressBar,
 * showcasePager, toolbar and returns a binding only if all are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent view.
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

import com.google.android.material.appbar.AppBarLayout;
import com.fenneto.app.R;
import com.fenneto.app.view.NonSwipeableViewPager;
import com.fenneto.app.view.UWActionBar;

public final class ActivityMigrationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final NonSwipeableViewPager showcasePager;

    /**
     * Typed as UWActionBar, so the view with this id must be of that class, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final UWActionBar toolbar;

    private ActivityMigrationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull ProgressBar progressBar,
            @NonNull NonSwipeableViewPager showcasePager, @NonNull UWActionBar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.progressBar = progressBar;
        this.showcasePager = showcasePager;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMigrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMigrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the layout root as the return value. With attachToParent true,
        // the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_migration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMigrationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = ca.torratec.app.R.id.appbar;
            // The search covers only views below the root.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = com.fenneto.app.R.id.showcasePager;
            NonSwipeableViewPager showcasePager = ViewBindings.findChildViewById(rootView, id);
            if (showcasePager == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.toolbar;
            UWActionBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all four
            // lookups have passed.
            return new ActivityMigrationBinding((ConstraintLayout) rootView, appbar, progressBar,
                    showcasePager, toolbar);
        }
        // If appbar and progressBar exist but showcasePager does not, id holds showcasePager's id
        // and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
