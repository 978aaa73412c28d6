/*
 * Gives typed access to the parcel-size layout, a RelativeLayout root with a single RecyclerView.
 * inflate creates the views and passes the root to bind, which throws a NullPointerException if
 * the RecyclerView cannot be found under that root.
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

public final class FragmentParcelSizeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentParcelSizeBinding(@NonNull RelativeLayout rootView,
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
    public static FragmentParcelSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no LayoutParams taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParcelSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root is returned; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_parcel_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentParcelSizeBinding bind(@NonNull View rootView) {
        // With only one required view, id can only hold the RecyclerView id when the error path
        // runs.
        int id;
        missingId: {
            id = ca.torratec.app.R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView,
                    ca.torratec.app.R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            // Requires the inflated root to be a RelativeLayout, otherwise the cast throws
            // ClassCastException.
            return new FragmentParcelSizeBinding((RelativeLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
