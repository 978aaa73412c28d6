/*
 * Binds the activity_kyc_basic_info layout: a LinearLayout root with name, date of birth,
 * institution, transit and account number inputs, a save button and a terms label. The inflate
 * overloads create the tree and pass its root to bind, which resolves the eight child views in a
 * fixed order. bind returns a binding only when every one is present. Any absent view stops the
 * search at that point and raises an exception naming it, so a partly filled binding is never
 * returned.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwform.UWDatePicker;
import com.fenneto.app.view.uwform.UWEditTextNew;
import com.fenneto.app.view.uwtext.UWTextView;

/**
 * The constructor is private, so bind is the only way to get an instance and its presence checks
 * always apply.
 */
public final class ActivityKycBasicInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot and typed as LinearLayout, so bind casts the inflated root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields are final and set once; the binding keeps no other state and does not listen to the
     * views.
     */
    @NonNull
    public final UWEditTextNew accountNumberInput;

    @NonNull
    public final UWDatePicker dateOfBirthInput;

    @NonNull
    public final UWEditTextNew firstNameInput;

    @NonNull
    public final UWEditTextNew institutionNumberInput;

    @NonNull
    public final UWEditTextNew lastNameInput;

    @NonNull
    public final UWButton saveButton;

    @NonNull
    public final UWTextView termsAndConditionsLabel;

    @NonNull
    public final UWEditTextNew transitNumberInput;

    private ActivityKycBasicInfoBinding(@NonNull LinearLayout rootView,
            @NonNull UWEditTextNew accountNumberInput, @NonNull UWDatePicker dateOfBirthInput,
            @NonNull UWEditTextNew firstNameInput, @NonNull UWEditTextNew institutionNumberInput,
            @NonNull UWEditTextNew lastNameInput, @NonNull UWButton saveButton,
            @NonNull UWTextView termsAndConditionsLabel,
            @NonNull UWEditTextNew transitNumberInput) {
        this.rootView = rootView;
        this.accountNumberInput = accountNumberInput;
        this.dateOfBirthInput = dateOfBirthInput;
        this.firstNameInput = firstNameInput;
        this.institutionNumberInput = institutionNumberInput;
        this.lastNameInput = lastNameInput;
        this.saveButton = saveButton;
        this.termsAndConditionsLabel = termsAndConditionsLabel;
        this.transitNumberInput = transitNumberInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKycBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKycBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the inflated layout root even when a parent is given; the
        // parent only contributes layout params at this point.
        View root = inflater.inflate(R.layout.activity_kyc_basic_info, parent, false);
        if (attachToParent) {
            // Attaching by hand means bind always receives the layout root. With attachToParent
            // true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKycBasicInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Lookups run in this order, which decides which id is reported when several views are
            // missing. If both firstNameInput and saveButton are absent, only firstNameInput's id
            // reaches the message.
            id = ca.torratec.app.R.id.accountNumberInput;
            UWEditTextNew accountNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (accountNumberInput == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.dateOfBirthInput;
            UWDatePicker dateOfBirthInput = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirthInput == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.firstNameInput;
            UWEditTextNew firstNameInput = ViewBindings.findChildViewById(rootView, id);
            if (firstNameInput == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.institutionNumberInput;
            UWEditTextNew institutionNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (institutionNumberInput == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.lastNameInput;
            UWEditTextNew lastNameInput = ViewBindings.findChildViewById(rootView, id);
            if (lastNameInput == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.saveButton;
            UWButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = com.fenneto.app.R.id.termsAndConditionsLabel;
            UWTextView termsAndConditionsLabel = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionsLabel == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.transitNumberInput;
            UWEditTextNew transitNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (transitNumberInput == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast only after all eight lookups have
            // passed.
            return new ActivityKycBasicInfoBinding((LinearLayout) rootView, accountNumberInput,
                    dateOfBirthInput, firstNameInput, institutionNumberInput, lastNameInput,
                    saveButton, termsAndConditionsLabel, transitNumberInput);
        }
        // The full resource name of the id that failed is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
