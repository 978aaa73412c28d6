/*
 * Produces a typed binding for the personal-details layout. Its ConstraintLayout root holds a
 * UWButton, a FrameLayout, an ImageView, a LinearLayout, a ContentLoadingProgressBar, a
 * RecyclerView and three UWTextViews. inflate loads the resource and delegates to bind, which
 * checks the nine children in order and builds the object only when all exist. A failed lookup
 * ends in a NullPointerException naming the missing view's resource, so a partly filled binding is
 * never returned.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentPersonalDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UWButton btnSave;

    @NonNull
    public final FrameLayout flProgressbar;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout llVerificationDesc;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final RecyclerView rvPersonalDetails;

    @NonNull
    public final UWTextView tvCaption;

    @NonNull
    public final UWTextView tvSubTitle;

    @NonNull
    public final UWTextView tvTitle;

    private FragmentPersonalDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull UWButton btnSave, @NonNull FrameLayout flProgressbar,
            @NonNull ImageView imgBack, @NonNull LinearLayout llVerificationDesc,
            @NonNull ContentLoadingProgressBar progressBar, @NonNull RecyclerView rvPersonalDetails,
            @NonNull UWTextView tvCaption, @NonNull UWTextView tvSubTitle,
            @NonNull UWTextView tvTitle) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.flProgressbar = flProgressbar;
        this.imgBack = imgBack;
        this.llVerificationDesc = llVerificationDesc;
        this.progressBar = progressBar;
        this.rvPersonalDetails = rvPersonalDetails;
        this.tvCaption = tvCaption;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, shapes LayoutParams only; adding to it is a separate step, and
        // that step needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_personal_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPersonalDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The order is btnSave, flProgressbar, imgBack, llVerificationDesc, progressBar,
        // rvPersonalDetails, then the three text views. If progressBar is missing, four views are
        // found first and id holds the progressBar id when the break fires.
        missingId: {
            id = ca.torratec.app.R.id.btnSave;
            UWButton btnSave = (UWButton) ViewBindings.findChildViewById(rootView,
                    ca.torratec.app.R.id.btnSave);
            if (btnSave == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.flProgressbar;
            FrameLayout flProgressbar = (FrameLayout) ViewBindings.findChildViewById(rootView,
                    ca.torratec.app.R.id.flProgressbar);
            if (flProgressbar == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.imgBack;
            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView,
                    ca.torratec.app.R.id.imgBack);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.llVerificationDesc;
            LinearLayout llVerificationDesc = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.llVerificationDesc);
            if (llVerificationDesc == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.progressBar;
            // The cast requires a ContentLoadingProgressBar or a subclass; a plain ProgressBar
            // with this id would throw ClassCastException.
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(
                    rootView, ca.torratec.app.R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.rvPersonalDetails;
            // The RecyclerView is only located here; this class sets no adapter or layout manager
            // on it.
            RecyclerView rvPersonalDetails = (RecyclerView) ViewBindings.findChildViewById(rootView,
                    ca.torratec.app.R.id.rvPersonalDetails);
            if (rvPersonalDetails == null) {
                break missingId;
            }

            id = R.id.tvCaption;
            UWTextView tvCaption = (UWTextView) ViewBindings.findChildViewById(rootView, R.id.tvCaption);
            if (tvCaption == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.tvSubTitle;
            UWTextView tvSubTitle = (UWTextView) ViewBindings.findChildViewById(rootView,
                    ca.torratec.app.R.id.tvSubTitle);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.tvTitle;
            UWTextView tvTitle = (UWTextView) ViewBindings.findChildViewById(rootView,
                    ca.torratec.app.R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // All nine children were found; the root must be a ConstraintLayout for the cast to
            // succeed.
            return new FragmentPersonalDetailsBinding((ConstraintLayout) rootView, btnSave,
                    flProgressbar, imgBack, llVerificationDesc, progressBar, rvPersonalDetails,
                    tvCaption, tvSubTitle, tvTitle);
        }
        // id holds the first missing view's id, which getResourceName expands for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
