/*
 * Binds the activity_optimize layout: a LinearLayout root holding a logo image, a progress bar and
 * two text views, one for a title and one for body text. The inflate overloads create the tree and
 * call bind. bind looks up the four children in order and either returns a binding with all of
 * them or throws, naming the first missing one.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

/**
 * Holds only view references; it never sets text or progress on the views.
 */
public final class ActivityOptimizeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ProgressBar optimizeProgressBar;

    @NonNull
    public final UWTextView optimizeText;

    @NonNull
    public final UWTextView optimizeTitle;

    private ActivityOptimizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
            @NonNull ProgressBar optimizeProgressBar, @NonNull UWTextView optimizeText,
            @NonNull UWTextView optimizeTitle) {
        this.rootView = rootView;
        this.logo = logo;
        this.optimizeProgressBar = optimizeProgressBar;
        this.optimizeText = optimizeText;
        this.optimizeTitle = optimizeTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOptimizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that root is the layout root; when attaching, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_optimize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOptimizeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The order here decides the reported id: if logo is missing, the later views are
            // never checked.
            id = ca.torratec.app.R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = com.fenneto.app.R.id.optimize_progress_bar;
            ProgressBar optimizeProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (optimizeProgressBar == null) {
                break missingId;
            }

            id = com.fenneto.app.R.id.optimize_text;
            UWTextView optimizeText = ViewBindings.findChildViewById(rootView, id);
            if (optimizeText == null) {
                break missingId;
            }

            id = com.fenneto.app.R.id.optimize_title;
            UWTextView optimizeTitle = ViewBindings.findChildViewById(rootView, id);
            if (optimizeTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all four lookups succeed, and any other
            // root type throws ClassCastException.
            return new ActivityOptimizeBinding((LinearLayout) rootView, logo,
                    optimizeProgressBar, optimizeText, optimizeTitle);
        }
        // For example, if only optimize_title is absent, every earlier lookup passes and id holds
        // optimize_title's id when this runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
