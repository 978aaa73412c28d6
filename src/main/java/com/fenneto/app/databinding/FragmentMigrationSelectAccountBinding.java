/*
 * Binds the fragment_migration_select_account layout to typed fields: a ConstraintLayout root,
 * three UWTextView labels, a UWButton, an InfoView and two radio buttons. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by ID and
 * either returns a filled instance or throws, naming the first ID it could not find. Every field
 * is final and set once in the private constructor, so an instance always refers to views inside
 * the tree that getRoot returns.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.legacy.InfoView;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentMigrationSelectAccountBinding implements ViewBinding {
    /**
     * getRoot returns this view. bind casts the view it receives to ConstraintLayout, so a layout
     * whose top view is another type fails with a ClassCastException at that cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UWTextView UWTextView3;

    @NonNull
    public final UWTextView UWTextView4;

    @NonNull
    public final UWTextView UWTextView5;

    @NonNull
    public final UWButton btnNext;

    @NonNull
    public final InfoView migrationInfo;

    /**
     * The No and Yes buttons are two separate fields and nothing in this class groups them, so
     * whether checking one clears the other depends on the layout.
     */
    @NonNull
    public final AppCompatRadioButton radioButtonNo;

    @NonNull
    public final AppCompatRadioButton radioButtonYes;

    private FragmentMigrationSelectAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull UWTextView UWTextView3, @NonNull UWTextView UWTextView4,
            @NonNull UWTextView UWTextView5, @NonNull UWButton btnNext,
            @NonNull InfoView migrationInfo, @NonNull AppCompatRadioButton radioButtonNo,
            @NonNull AppCompatRadioButton radioButtonYes) {
        this.rootView = rootView;
        this.UWTextView3 = UWTextView3;
        this.UWTextView4 = UWTextView4;
        this.UWTextView5 = UWTextView5;
        this.btnNext = btnNext;
        this.migrationInfo = migrationInfo;
        this.radioButtonNo = radioButtonNo;
        this.radioButtonYes = radioButtonYes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMigrationSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater cannot build layout parameters for the root, and the view
        // is left unattached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMigrationSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added by hand afterwards.
        // parent therefore only supplies layout parameters unless attachToParent is true, and in
        // that case parent must not be null.
        View root = inflater.inflate(R.layout.fragment_migration_select_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMigrationSelectAccountBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores id before its lookup, so leaving the block early keeps the ID that
        // failed. Lookups run in field order and stop at the first miss.
        missingId: {
            id = R.id.UWTextView3;
            UWTextView UWTextView3 = ViewBindings.findChildViewById(rootView, id);
            if (UWTextView3 == null) {
                break missingId;
            }
            id = R.id.UWTextView4;
            UWTextView UWTextView4 = ViewBindings.findChildViewById(rootView, id);
            if (UWTextView4 == null) {
                break missingId;
            }
            id = R.id.UWTextView5;
            UWTextView UWTextView5 = ViewBindings.findChildViewById(rootView, id);
            if (UWTextView5 == null) {
                break missingId;
            }
            // btnNext's ID is read from ca.torratec.app.R, while the other six come from
            // com.fenneto.app.R, so the button in the layout must carry that package's ID.
            id = ca.torratec.app.R.id.btnNext;
            UWButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            id = R.id.migrationInfo;
            InfoView migrationInfo = ViewBindings.findChildViewById(rootView, id);
            if (migrationInfo == null) {
                break missingId;
            }
            id = R.id.radioButtonNo;
            AppCompatRadioButton radioButtonNo = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonNo == null) {
                break missingId;
            }
            id = R.id.radioButtonYes;
            AppCompatRadioButton radioButtonYes = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonYes == null) {
                break missingId;
            }
            return new FragmentMigrationSelectAccountBinding((ConstraintLayout) rootView,
                    UWTextView3, UWTextView4, UWTextView5, btnNext, migrationInfo, radioButtonNo,
                    radioButtonYes);
        }
        // Example: if UWTextView3 is found but UWTextView4 is not, id holds UWTextView4's ID here,
        // and the message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
