/*
 * Binds the views of the postal-code bottom-sheet layout to typed final fields, so callers can
 * reach each widget without their own findViewById calls. Either inflate overload inflates the
 * layout and passes the new root to bind. bind looks up each required child by id in a fixed order
 * and calls the private constructor only after every lookup succeeds. A missing child stops the
 * lookups and raises an exception naming its id. The root must be a ConstraintLayout and is stored
 * both as the root and as cLContainer, and instances hold no state beyond these view references.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwform.UWEditTextNew;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentAddPostalCodeBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UWButton btnClose;

    @NonNull
    public final UWButton btnPrimaryAction;

    @NonNull
    public final ConstraintLayout cLContainer;

    @NonNull
    public final UWEditTextNew edtPostalCode;

    @NonNull
    public final FrameLayout flProgressbar;

    @NonNull
    public final ImageView imgSuccess;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final UWTextView tvHeadLine;

    @NonNull
    public final UWTextView tvPostalCodeError;

    @NonNull
    public final UWTextView tvSubLine;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FragmentAddPostalCodeBottomSheetBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull UWButton btnClose, @NonNull UWButton btnPrimaryAction,
                                                    @NonNull ConstraintLayout cLContainer,
                                                    @NonNull UWEditTextNew edtPostalCode,
                                                    @NonNull FrameLayout flProgressbar, @NonNull ImageView imgSuccess,
                                                    @NonNull ContentLoadingProgressBar progressBar,
                                                    @NonNull UWTextView tvHeadLine,
                                                    @NonNull UWTextView tvPostalCodeError,
                                                    @NonNull UWTextView tvSubLine) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnPrimaryAction = btnPrimaryAction;
        this.cLContainer = cLContainer;
        this.edtPostalCode = edtPostalCode;
        this.flProgressbar = flProgressbar;
        this.imgSuccess = imgSuccess;
        this.progressBar = progressBar;
        this.tvHeadLine = tvHeadLine;
        this.tvPostalCodeError = tvPostalCodeError;
        this.tvSubLine = tvSubLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddPostalCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container, and the
        // caller must place getRoot into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddPostalCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but the root is never attached here, so the inflater can build the
        // root's layout params from the parent while the adding step stays under this method's
        // control.
        View root = inflater.inflate(R.layout.fragment_add_postal_code_bottom_sheet, parent, false);
        // When attachToParent is true, parent must be non-null, because it is dereferenced to add
        // the root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddPostalCodeBottomSheetBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break out of this labelled block skips the return and falls through to the error
        // report, with id still holding the id of the view that was not found. For example, if
        // both buttons are found but edtPostalCode is not, the message names edtPostalCode.
        missingId: {
            id = ca.torratec.app.R.id.btnClose;
            // findChildViewById searches the descendants of rootView and returns null when none of
            // them carries this id.
            UWButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.btnPrimaryAction;
            UWButton btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
            if (btnPrimaryAction == null) {
                break missingId;
            }

            // No lookup happens here and id is left unchanged, because the container is the root
            // itself; the cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout cLContainer = (ConstraintLayout) rootView;

            id = ca.torratec.app.R.id.edtPostalCode;
            UWEditTextNew edtPostalCode = ViewBindings.findChildViewById(rootView, id);
            if (edtPostalCode == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.flProgressbar;
            FrameLayout flProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (flProgressbar == null) {
                break missingId;
            }

            id = R.id.imgSuccess;
            ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
            if (imgSuccess == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.progressBar;
            ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.tvHeadLine;
            UWTextView tvHeadLine = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadLine == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.tvPostalCodeError;
            UWTextView tvPostalCodeError = ViewBindings.findChildViewById(rootView, id);
            if (tvPostalCodeError == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.tvSubLine;
            UWTextView tvSubLine = ViewBindings.findChildViewById(rootView, id);
            if (tvSubLine == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view, so every field of the binding is
            // filled.
            return new FragmentAddPostalCodeBottomSheetBinding((ConstraintLayout) rootView, btnClose,
                    btnPrimaryAction, cLContainer, edtPostalCode, flProgressbar, imgSuccess, progressBar, tvHeadLine,
                    tvPostalCodeError, tvSubLine);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form,
        // which the message then carries.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view ends binding with this exception, so callers never receive a
        // partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
