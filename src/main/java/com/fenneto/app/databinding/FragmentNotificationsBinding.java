/*
 * Binds the fragment_notifications layout, a RelativeLayout root holding a ListView, a ProgressBar
 * and a UWTextView kept in the field named empty. inflate builds the tree, and bind resolves the
 * three children in order, throwing on the first ID it cannot find.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentNotificationsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final UWTextView empty;

    @NonNull
    public final ListView listView;

    @NonNull
    public final ProgressBar loading;

    private FragmentNotificationsBinding(@NonNull RelativeLayout rootView,
            @NonNull UWTextView empty, @NonNull ListView listView, @NonNull ProgressBar loading) {
        this.rootView = rootView;
        this.empty = empty;
        this.listView = listView;
        this.loading = loading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. root is added to parent only when attachToParent is true,
        // so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // empty is looked up with the platform ID android.R.id.empty, not an app ID, so this
            // UWTextView must have that framework ID in the layout to be found.
            id = android.R.id.empty;
            UWTextView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }
            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // The root is cast to RelativeLayout; binding a view of another type throws a
            // ClassCastException here.
            return new FragmentNotificationsBinding((RelativeLayout) rootView, empty, listView,
                    loading);
        }
        // Example: if listView is absent, the empty lookup succeeds, id stays at listView's ID,
        // and getResourceName turns it into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
