/*
 * Binds the item_admin_header layout, a LinearLayout with three Buttons, to public final fields.
 * The layout comes from this package's R, but the child IDs come from ca.torratec.app.R, so the
 * inflated layout must carry its buttons under those IDs. Both inflate overloads end in bind,
 * which throws on the first button it cannot find.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;

public final class ItemAdminHeaderBinding implements ViewBinding {
    public final Button navigateButton;
    public final Button otherActionsButton;
    public final Button spButton;
    private final LinearLayout rootView;

    private ItemAdminHeaderBinding(LinearLayout rootView, Button navigateButton, Button otherActionsButton, Button spButton) {
        this.rootView = rootView;
        this.navigateButton = navigateButton;
        this.otherActionsButton = otherActionsButton;
        this.spButton = spButton;
    }

    public static ItemAdminHeaderBinding bind(View rootView) {
        // i follows each lookup: if navigateButton and otherActionsButton are found but spButton
        // is not, i holds spButton's ID, and the thrown message names spButton.
        int i = ca.torratec.app.R.id.navigateButton;
        Button navigateButton = (Button) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.navigateButton);
        if (navigateButton != null) {
            i = ca.torratec.app.R.id.otherActionsButton;
            Button otherActionsButton = (Button) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.otherActionsButton);
            if (otherActionsButton != null) {
                i = ca.torratec.app.R.id.spButton;
                Button spButton = (Button) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.spButton);
                if (spButton != null) {
                    // The root is cast only after all three buttons are found, so a root that is
                    // not a LinearLayout fails with ClassCastException only in that case.
                    return new ItemAdminHeaderBinding((LinearLayout) rootView, navigateButton, otherActionsButton, spButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ItemAdminHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAdminHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.item_admin_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
