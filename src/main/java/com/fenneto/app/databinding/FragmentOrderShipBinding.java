/*
 * Builds a typed holder for the order-ship layout: a RelativeLayout root holding a UWButton, a
 * LinearLayout footer and a RecyclerView. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order. It constructs the holder only once all three are found. The fields
 * are final and set once in the private constructor, so callers obtain instances only through
 * inflate or bind.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;

public final class FragmentOrderShipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final UWButton button;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentOrderShipBinding(@NonNull RelativeLayout rootView, @NonNull UWButton button,
            @NonNull LinearLayout footer, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.button = button;
        this.footer = footer;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderShipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no LayoutParams from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderShipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build LayoutParams for the
        // parent's type while still returning the layout's own root; attaching is done separately
        // below. When attachToParent is true the parent must be non-null, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.fragment_order_ship, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderShipBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below with id
        // still holding the failing view's id. For example, if the footer is absent, id holds the
        // footer id when the break fires and the button found earlier is discarded.
        missingId: {
            id = com.facebook.R.id.button;
            UWButton button = (UWButton) ViewBindings.findChildViewById(rootView, com.facebook.R.id.button);
            if (button == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.footer;
            LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    ca.torratec.app.R.id.footer);
            if (footer == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView,
                    ca.torratec.app.R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast requires the layout's root to be
            // a RelativeLayout, otherwise a ClassCastException is thrown instead of the
            // missing-view error.
            return new FragmentOrderShipBinding((RelativeLayout) rootView, button, footer,
                    recyclerView);
        }
        // getResourceName turns the numeric id into its package:type/name form so the exception
        // message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
