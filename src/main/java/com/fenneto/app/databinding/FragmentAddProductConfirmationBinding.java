/*
 * Binds the fifteen children of the add-product confirmation layout, whose root is a
 * ConstraintLayout, to typed final fields. These are three UWButtons, a FrameLayout, a
 * ContentLoadingProgressBar, an ImageView, four UWTextViews and five plain Views. The inflate
 * overloads produce the root and pass it to bind, which looks up every child by id in declaration
 * order. The private constructor runs only when all fifteen are found. The first missing child
 * ends the lookups and is reported by resource name in a NullPointerException, so no caller ever
 * holds a binding with a null field.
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
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentAddProductConfirmationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UWButton btnGoToProfile;

    @NonNull
    public final UWButton btnPrimaryAction;

    @NonNull
    public final UWButton btnSecondaryAction;

    @NonNull
    public final FrameLayout flProgressbar;

    @NonNull
    public final View imgBottomBackground;

    @NonNull
    public final View imgLeftBackground;

    @NonNull
    public final ImageView imgProduct;

    @NonNull
    public final View imgRightBackground;

    @NonNull
    public final View imgTopBackground;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final UWTextView tvAmount;

    @NonNull
    public final UWTextView tvHeadLine;

    @NonNull
    public final UWTextView tvStatus;

    @NonNull
    public final UWTextView tvSubLine;

    @NonNull
    public final View viewProductInfo;

    /**
     * Private, so bind is the only way to create an instance. bind passes the checked lookups in
     * the same order as the fields, and a new child must be added to both in matching positions.
     */
    private FragmentAddProductConfirmationBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull UWButton btnGoToProfile,
                                                  @NonNull UWButton btnPrimaryAction,
                                                  @NonNull UWButton btnSecondaryAction,
                                                  @NonNull FrameLayout flProgressbar,
                                                  @NonNull View imgBottomBackground,
                                                  @NonNull View imgLeftBackground, @NonNull ImageView imgProduct,
                                                  @NonNull View imgRightBackground, @NonNull View imgTopBackground,
                                                  @NonNull ContentLoadingProgressBar progressBar,
                                                  @NonNull UWTextView tvAmount, @NonNull UWTextView tvHeadLine,
                                                  @NonNull UWTextView tvStatus, @NonNull UWTextView tvSubLine,
                                                  @NonNull View viewProductInfo) {
        this.rootView = rootView;
        this.btnGoToProfile = btnGoToProfile;
        this.btnPrimaryAction = btnPrimaryAction;
        this.btnSecondaryAction = btnSecondaryAction;
        this.flProgressbar = flProgressbar;
        this.imgBottomBackground = imgBottomBackground;
        this.imgLeftBackground = imgLeftBackground;
        this.imgProduct = imgProduct;
        this.imgRightBackground = imgRightBackground;
        this.imgTopBackground = imgTopBackground;
        this.progressBar = progressBar;
        this.tvAmount = tvAmount;
        this.tvHeadLine = tvHeadLine;
        this.tvStatus = tvStatus;
        this.tvSubLine = tvSubLine;
        this.viewProductInfo = viewProductInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddProductConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container-derived layout params until the
        // caller attaches getRoot somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddProductConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; the parent is given only so it can generate
        // the root's layout params, and the adding happens in the next step.
        View root = inflater.inflate(R.layout.fragment_add_product_confirmation, parent, false);
        // When attachToParent is true, parent must be non-null, because it is dereferenced to add
        // the root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddProductConfirmationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this labelled block skips the return and lands on the error report, with
        // id holding the id that failed. For example, if the three buttons and flProgressbar are
        // found but imgBottomBackground is not, id holds imgBottomBackground's id and the message
        // names it.
        missingId: {
            id = ca.torratec.app.R.id.btnGoToProfile;
            // findChildViewById searches the descendants of rootView and returns null when none of
            // them carries the id.
            UWButton btnGoToProfile = ViewBindings.findChildViewById(rootView, id);
            if (btnGoToProfile == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.btnPrimaryAction;
            UWButton btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
            if (btnPrimaryAction == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.btnSecondaryAction;
            UWButton btnSecondaryAction = ViewBindings.findChildViewById(rootView, id);
            if (btnSecondaryAction == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.flProgressbar;
            FrameLayout flProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (flProgressbar == null) {
                break missingId;
            }

            id = R.id.imgBottomBackground;
            View imgBottomBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBottomBackground == null) {
                break missingId;
            }

            id = R.id.imgLeftBackground;
            View imgLeftBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgLeftBackground == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.imgProduct;
            ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
            if (imgProduct == null) {
                break missingId;
            }

            id = R.id.imgRightBackground;
            View imgRightBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgRightBackground == null) {
                break missingId;
            }

            id = R.id.imgTopBackground;
            View imgTopBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgTopBackground == null) {
                break missingId;
            }

            // The lookup order follows the field order, so a layout missing several children
            // always reports the earliest of them in this sequence.
            id = ca.torratec.app.R.id.progressBar;
            ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.tvAmount;
            UWTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.tvHeadLine;
            UWTextView tvHeadLine = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadLine == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.tvStatus;
            UWTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.tvSubLine;
            UWTextView tvSubLine = ViewBindings.findChildViewById(rootView, id);
            if (tvSubLine == null) {
                break missingId;
            }

            id = R.id.viewProductInfo;
            View viewProductInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewProductInfo == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned views, so every field is non-null.
            return new FragmentAddProductConfirmationBinding((ConstraintLayout) rootView, btnGoToProfile,
                    btnPrimaryAction, btnSecondaryAction, flProgressbar, imgBottomBackground, imgLeftBackground,
                    imgProduct, imgRightBackground, imgTopBackground, progressBar, tvAmount, tvHeadLine, tvStatus,
                    tvSubLine, viewProductInfo);
        }
        // getResourceName converts the id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned; the caller gets this exception instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
