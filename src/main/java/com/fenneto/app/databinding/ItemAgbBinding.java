/*
 * Binds the item_agb layout, a ConstraintLayout holding a checkbox, an InfoView and a UWTextView,
 * to public final fields. Every inflate path inflates the layout unattached, adds it to the parent
 * only when asked, and then calls bind. bind finds the three children in order and throws a
 * NullPointerException naming the first one missing, so a partially built binding is never
 * returned.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.legacy.InfoView;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

/**
 * Binding for item_agb; its IDs are taken from com.fenneto.app.R, the same class that
 * supplies the layout.
 */
public final class ItemAgbBinding implements ViewBinding {
    public final AppCompatCheckBox agbCheckBox;
    public final InfoView agbInfoView;
    public final UWTextView agbTitleLabel;
    private final ConstraintLayout rootView;

    private ItemAgbBinding(ConstraintLayout rootView, AppCompatCheckBox agbCheckBox, InfoView agbInfoView, UWTextView agbTitleLabel) {
        this.rootView = rootView;
        this.agbCheckBox = agbCheckBox;
        this.agbInfoView = agbInfoView;
        this.agbTitleLabel = agbTitleLabel;
    }

    public static ItemAgbBinding bind(View rootView) {
        // i is updated before each lookup, so the exception at the end names the view that was
        // absent. For example, a layout lacking agbTitleLabel passes the first two checks, and the
        // message then names agbTitleLabel.
        int i = R.id.agbCheckBox;
        AppCompatCheckBox agbCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.agbCheckBox);
        if (agbCheckBox != null) {
            i = R.id.agbInfoView;
            InfoView agbInfoView = (InfoView) ViewBindings.findChildViewById(rootView, R.id.agbInfoView);
            if (agbInfoView != null) {
                i = R.id.agbTitleLabel;
                UWTextView agbTitleLabel = (UWTextView) ViewBindings.findChildViewById(rootView, R.id.agbTitleLabel);
                if (agbTitleLabel != null) {
                    // The ConstraintLayout cast runs only after every child is found, so a root of
                    // another type surfaces as ClassCastException, not as a missing view.
                    return new ItemAgbBinding((ConstraintLayout) rootView, agbCheckBox, agbInfoView, agbTitleLabel);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ItemAgbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAgbBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets it supply layout parameters. The
        // optional addView below then does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_agb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
