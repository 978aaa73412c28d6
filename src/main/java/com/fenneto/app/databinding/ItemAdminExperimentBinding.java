/*
 * Binds the item_admin_experiment layout, a LinearLayout holding an IconicsButton and two
 * UWTextViews, to public final fields. Each inflate overload inflates the layout without attaching
 * it, attaches it only on request, and hands it to bind. bind looks the children up one after
 * another and stops at the first one absent, throwing a NullPointerException that names it.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsButton;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemAdminExperimentBinding implements ViewBinding {
    public final IconicsButton editButton;
    public final UWTextView experimentName;
    public final UWTextView experimentStatus;
    private final LinearLayout rootView;

    private ItemAdminExperimentBinding(LinearLayout rootView, IconicsButton editButton, UWTextView experimentName, UWTextView experimentStatus) {
        this.rootView = rootView;
        this.editButton = editButton;
        this.experimentName = experimentName;
        this.experimentStatus = experimentStatus;
    }

    public static ItemAdminExperimentBinding bind(View rootView) {
        // i always holds the ID being looked up at that moment, so the final exception names the
        // view that was missing. For example, if editButton is found but experimentName is not, i
        // still holds experimentName's ID when control falls through the nested checks.
        int i = ca.torratec.app.R.id.editButton;
        // IDs come from ca.torratec.app.R while the layout comes from this package's R; the inflated
        // layout must carry the views under those IDs.
        IconicsButton editButton = (IconicsButton) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.editButton);
        if (editButton != null) {
            i = ca.torratec.app.R.id.experimentName;
            UWTextView experimentName = (UWTextView) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.experimentName);
            if (experimentName != null) {
                i = ca.torratec.app.R.id.experimentStatus;
                UWTextView experimentStatus = (UWTextView) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.experimentStatus);
                if (experimentStatus != null) {
                    return new ItemAdminExperimentBinding((LinearLayout) rootView, editButton, experimentName, experimentStatus);
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the numeric ID
        // left in i into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ItemAdminExperimentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAdminExperimentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. attachToParent true with a null parent
        // fails on addView.
        View root = inflater.inflate(R.layout.item_admin_experiment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
