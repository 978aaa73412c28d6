/*
 * Binds the four required children of the account-verification layout for adding a product, whose
 * root is a ConstraintLayout, to typed final fields. The inflate overloads inflate the layout and
 * hand the root to bind. bind finds each child by id in declaration order and builds the binding
 * only if all four are present; otherwise it throws, naming the first missing id.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;

public final class FragmentAddProductAccountVerifyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UWButton btnPrimaryAction;

    @NonNull
    public final UWButton btnSecondaryAction;

    @NonNull
    public final RecyclerView rvAccountVerification;

    /**
     * Typed as plain View, so any view class that carries this id satisfies the lookup.
     */
    @NonNull
    public final View viewSeparator;

    private FragmentAddProductAccountVerifyBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull UWButton btnPrimaryAction,
                                                   @NonNull UWButton btnSecondaryAction,
                                                   @NonNull RecyclerView rvAccountVerification,
                                                   @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.btnPrimaryAction = btnPrimaryAction;
        this.btnSecondaryAction = btnSecondaryAction;
        this.rvAccountVerification = rvAccountVerification;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddProductAccountVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are left unset, and the caller must attach
        // getRoot to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddProductAccountVerifyBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_product_account_verify, parent, false);
        // parent must be non-null when this is true, because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddProductAccountVerifyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block and skips the return, and id then still
        // identifies the missing view.
        missingId: {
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

            id = ca.torratec.app.R.id.rvAccountVerification;
            RecyclerView rvAccountVerification = ViewBindings.findChildViewById(rootView, id);
            if (rvAccountVerification == null) {
                break missingId;
            }

            id = R.id.viewSeparator;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // The root is cast only after all the lookups, so a missing child is reported before a
            // root of the wrong type.
            return new FragmentAddProductAccountVerifyBinding((ConstraintLayout) rootView, btnPrimaryAction,
                    btnSecondaryAction, rvAccountVerification, viewSeparator);
        }
        // Converts the numeric id into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
