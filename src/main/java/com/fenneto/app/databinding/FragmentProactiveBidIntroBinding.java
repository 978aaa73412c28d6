/*
 * Binds the proactive-bid intro layout, a ConstraintLayout root with a UWButton, an ImageView and
 * two UWTextViews, and exposes that root a second time as cLContainer. inflate creates the tree
 * and passes its root to bind. bind looks up four children by id and throws a NullPointerException
 * naming the first one not found. Because cLContainer is the root, getRoot() and cLContainer refer
 * to the same object, and changes made through one show through the other.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentProactiveBidIntroBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UWButton btnClose;

    @NonNull
    public final ConstraintLayout cLContainer;

    @NonNull
    public final ImageView imgSuccess;

    @NonNull
    public final UWTextView tvHeadLine;

    @NonNull
    public final UWTextView tvSubLine;

    private FragmentProactiveBidIntroBinding(@NonNull ConstraintLayout rootView,
            @NonNull UWButton btnClose, @NonNull ConstraintLayout cLContainer,
            @NonNull ImageView imgSuccess, @NonNull UWTextView tvHeadLine,
            @NonNull UWTextView tvSubLine) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.cLContainer = cLContainer;
        this.imgSuccess = imgSuccess;
        this.tvHeadLine = tvHeadLine;
        this.tvSubLine = tvSubLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProactiveBidIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the result detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProactiveBidIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_proactive_bid_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProactiveBidIntroBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Four id lookups run: btnClose, imgSuccess, tvHeadLine, tvSubLine. cLContainer needs no
        // lookup, so it can never be the view reported as missing.
        missingId: {
            id = ca.torratec.app.R.id.btnClose;
            UWButton btnClose = (UWButton) ViewBindings.findChildViewById(rootView,
                    ca.torratec.app.R.id.btnClose);
            if (btnClose == null) {
                break missingId;
            }

            // The container is the root view itself.
            ConstraintLayout cLContainer = (ConstraintLayout) rootView;

            // The container cast above runs before this lookup, so a root that is not a
            // ConstraintLayout throws ClassCastException even if later views are missing. If
            // imgSuccess is absent, the message names imgSuccess.
            id = R.id.imgSuccess;
            ImageView imgSuccess = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgSuccess);
            if (imgSuccess == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.tvHeadLine;
            UWTextView tvHeadLine = (UWTextView) ViewBindings.findChildViewById(rootView,
                    ca.torratec.app.R.id.tvHeadLine);
            if (tvHeadLine == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.tvSubLine;
            UWTextView tvSubLine = (UWTextView) ViewBindings.findChildViewById(rootView,
                    ca.torratec.app.R.id.tvSubLine);
            if (tvSubLine == null) {
                break missingId;
            }

            // The root is cast here again for the rootView field; it is the same instance already
            // stored in cLContainer.
            return new FragmentProactiveBidIntroBinding((ConstraintLayout) rootView, btnClose,
                    cLContainer, imgSuccess, tvHeadLine, tvSubLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
