/*
 * Binds the fragment_onboarding_product_picks layout, a RelativeLayout root, to its single
 * RecyclerView. inflate creates the tree and bind looks up that one child, throwing with its
 * resource name when it is absent.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;

public final class FragmentOnboardingProductPicksBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentOnboardingProductPicksBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingProductPicksBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no container layout parameters and stays detached for
        // the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingProductPicksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since the root is added by hand after an
        // unattached inflate.
        View root = inflater.inflate(R.layout.fragment_onboarding_product_picks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingProductPicksBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only ID checked, and it is read from ca.torratec.app.R. If it is absent
            // the block is left and the error names this ID.
            id = ca.torratec.app.R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast throws a ClassCastException if the bound view is not a RelativeLayout.
            return new FragmentOnboardingProductPicksBinding((RelativeLayout) rootView,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
