/*
 * Binds the buyer protection layout: a ConstraintLayout root holding a title text, an explanation
 * text and an image, exposed as bpTitle, bpExpl and imageView4. Inflation goes through bind, which
 * checks the three ids in order and throws with the first missing one.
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
import com.fenneto.app.view.uwtext.UWTextView;

/**
 * All three children are required; the class exposes no optional views.
 */
public final class ComponentProductBuyerProtectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UWTextView bpExpl;

    @NonNull
    public final UWTextView bpTitle;

    /**
     * An ImageView; bind checks nothing beyond its existence and type.
     */
    @NonNull
    public final ImageView imageView4;

    private ComponentProductBuyerProtectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull UWTextView bpExpl, @NonNull UWTextView bpTitle, @NonNull ImageView imageView4) {
        this.rootView = rootView;
        this.bpExpl = bpExpl;
        this.bpTitle = bpTitle;
        this.imageView4 = imageView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentProductBuyerProtectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentProductBuyerProtectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the third argument stays false whatever
        // attachToParent is.
        View root = inflater.inflate(R.layout.component_product_buyer_protection, parent, false);
        if (attachToParent) {
            // parent must be non-null on this branch.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentProductBuyerProtectionBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        // A null result at any step breaks to the throw after the block and skips the remaining
        // lookups.
        missingId: {
            // Assigned before each lookup, so if imageView4 is the only one missing, id holds its
            // value at the break.
            id = R.id.bpExpl;
            UWTextView bpExpl = ViewBindings.findChildViewById(rootView, id);
            if (bpExpl == null) {
                break missingId;
            }

            id = R.id.bpTitle;
            UWTextView bpTitle = ViewBindings.findChildViewById(rootView, id);
            if (bpTitle == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if it is not a ConstraintLayout.
            return new ComponentProductBuyerProtectionBinding((ConstraintLayout) rootView, bpExpl,
                    bpTitle, imageView4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
