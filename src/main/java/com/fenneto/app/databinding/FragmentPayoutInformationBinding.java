/*
 * Binds the payout-information layout, a ConstraintLayout root with an inner ConstraintLayout,
 * four UWEditTextNew fields, a UWButton, an ImageView, a LinearLayout and three UWTextViews.
 * inflate builds the view tree from the layout resource and hands the root to bind. bind resolves
 * the eleven children one at a time in constructor order. The first child it cannot find stops the
 * sequence and produces a NullPointerException carrying that child's resource name, so a returned
 * binding always has every field set.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwform.UWEditTextNew;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentPayoutInformationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UWButton btnSave;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final UWEditTextNew editAccountHolderName;

    @NonNull
    public final UWEditTextNew edtAccountNumber;

    @NonNull
    public final UWEditTextNew edtInstitutionNumber;

    @NonNull
    public final UWEditTextNew edtTransitNumber;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout llVerificationDesc;

    @NonNull
    public final UWTextView tvCaption;

    @NonNull
    public final UWTextView tvSubTitle;

    @NonNull
    public final UWTextView tvTitle;

    private FragmentPayoutInformationBinding(@NonNull ConstraintLayout rootView,
            @NonNull UWButton btnSave, @NonNull ConstraintLayout clMain,
            @NonNull UWEditTextNew editAccountHolderName, @NonNull UWEditTextNew edtAccountNumber,
            @NonNull UWEditTextNew edtInstitutionNumber, @NonNull UWEditTextNew edtTransitNumber,
            @NonNull ImageView imgBack, @NonNull LinearLayout llVerificationDesc,
            @NonNull UWTextView tvCaption, @NonNull UWTextView tvSubTitle,
            @NonNull UWTextView tvTitle) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.clMain = clMain;
        this.editAccountHolderName = editAccountHolderName;
        this.edtAccountNumber = edtAccountNumber;
        this.edtInstitutionNumber = edtInstitutionNumber;
        this.edtTransitNumber = edtTransitNumber;
        this.imgBack = imgBack;
        this.llVerificationDesc = llVerificationDesc;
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
    public static FragmentPayoutInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayoutInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root; when
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_payout_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPayoutInformationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Eleven lookups run in a fixed order and each must succeed. For instance, if imgBack is
        // missing, the first six views are found, id becomes the imgBack id, and the break jumps
        // to the error path without creating a binding.
        missingId: {
            id = ca.torratec.app.R.id.btnSave;
            UWButton btnSave = (UWButton) ViewBindings.findChildViewById(rootView,
                    ca.torratec.app.R.id.btnSave);
            if (btnSave == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.clMain;
            // clMain is searched for under the root by id rather than taken from the root itself,
            // so a layout without this id fails here.
            ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                    ca.torratec.app.R.id.clMain);
            if (clMain == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.editAccountHolderName;
            // Each of the four UWEditTextNew lookups casts its result; if the layout uses a
            // different widget for one of these ids, the cast throws ClassCastException instead of
            // the missing-view error.
            UWEditTextNew editAccountHolderName = (UWEditTextNew) ViewBindings.findChildViewById(rootView,
                    ca.torratec.app.R.id.editAccountHolderName);
            if (editAccountHolderName == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.edtAccountNumber;
            UWEditTextNew edtAccountNumber = (UWEditTextNew) ViewBindings.findChildViewById(rootView,
                    ca.torratec.app.R.id.edtAccountNumber);
            if (edtAccountNumber == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.edtInstitutionNumber;
            UWEditTextNew edtInstitutionNumber = (UWEditTextNew) ViewBindings.findChildViewById(rootView,
                    ca.torratec.app.R.id.edtInstitutionNumber);
            if (edtInstitutionNumber == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.edtTransitNumber;
            UWEditTextNew edtTransitNumber = (UWEditTextNew) ViewBindings.findChildViewById(rootView,
                    ca.torratec.app.R.id.edtTransitNumber);
            if (edtTransitNumber == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.imgBack;
            // The ImageView cast accepts any ImageView subclass with this id.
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

            // All eleven children were found; the root must be a ConstraintLayout for this cast to
            // succeed.
            return new FragmentPayoutInformationBinding((ConstraintLayout) rootView, btnSave,
                    clMain, editAccountHolderName, edtAccountNumber, edtInstitutionNumber,
                    edtTransitNumber, imgBack, llVerificationDesc, tvCaption, tvSubTitle, tvTitle);
        }
        // Reached only through a break, so id names exactly one missing view, the earliest in
        // lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
