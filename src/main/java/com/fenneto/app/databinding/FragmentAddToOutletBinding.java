/*
 * Binds four children of the add-to-outlet layout, whose root is a RelativeLayout, to typed final
 * fields: a button, a footer LinearLayout, a ScrollView and a RecyclerView. The inflate overloads
 * inflate the layout and hand the root to bind. bind resolves each id in order and constructs the
 * binding only if all four children are present; otherwise it throws, naming the first missing id.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;

public final class FragmentAddToOutletBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final UWButton addProductButton;

    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final ScrollView noResults;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentAddToOutletBinding(@NonNull RelativeLayout rootView, @NonNull UWButton addProductButton,
                                       @NonNull LinearLayout footerContainer, @NonNull ScrollView noResults,
                                       @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.addProductButton = addProductButton;
        this.footerContainer = footerContainer;
        this.noResults = noResults;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddToOutletBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the layout params unset until the caller attaches
        // getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddToOutletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params from it; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.fragment_add_to_outlet, parent, false);
        // parent must be non-null when this is true, because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddToOutletBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block to the error report, where id still holds the
        // missing view's id. For example, if addProductButton and footerContainer are found but
        // noResults is not, the message names noResults.
        missingId: {
            id = ca.torratec.app.R.id.addProductButton;
            UWButton addProductButton = ViewBindings.findChildViewById(rootView, id);
            if (addProductButton == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.footerContainer;
            LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.noResults;
            ScrollView noResults = ViewBindings.findChildViewById(rootView, id);
            if (noResults == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all four children were found.
            return new FragmentAddToOutletBinding((RelativeLayout) rootView, addProductButton, footerContainer,
                    noResults, recyclerView);
        }
        // Converts the numeric id into its resource name so the message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
