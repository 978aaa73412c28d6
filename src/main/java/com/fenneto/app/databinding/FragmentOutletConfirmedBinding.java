/*
 * Wraps the outlet-confirmed layout, a LinearLayout root holding a UWTextView and two UWButtons,
 * in a binding with direct typed fields for those views. inflate builds the views and defers to
 * bind, which requires all three children. If any is absent, bind throws a NullPointerException
 * naming the first one it could not find. Instances cannot be repointed after construction since
 * every field is final.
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
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentOutletConfirmedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final UWTextView description;

    @NonNull
    public final UWButton outletButton;

    @NonNull
    public final UWButton wardrobeButton;

    private FragmentOutletConfirmedBinding(@NonNull LinearLayout rootView,
            @NonNull UWTextView description, @NonNull UWButton outletButton,
            @NonNull UWButton wardrobeButton) {
        this.rootView = rootView;
        this.description = description;
        this.outletButton = outletButton;
        this.wardrobeButton = wardrobeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOutletConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment; the caller must add getRoot()
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOutletConfirmedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only; attachment is a separate addView, so the method
        // returns the same root whether or not it attaches.
        View root = inflater.inflate(R.layout.fragment_outlet_confirmed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOutletConfirmedBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Checks run description, outletButton, wardrobeButton. For example, if both buttons are
        // missing, only the outletButton id is reported because the first failure breaks out.
        missingId: {
            id = ca.torratec.app.R.id.description;
            UWTextView description = (UWTextView) ViewBindings.findChildViewById(rootView,
                    ca.torratec.app.R.id.description);
            if (description == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.outletButton;
            UWButton outletButton = (UWButton) ViewBindings.findChildViewById(rootView,
                    ca.torratec.app.R.id.outletButton);
            if (outletButton == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.wardrobeButton;
            UWButton wardrobeButton = (UWButton) ViewBindings.findChildViewById(rootView,
                    ca.torratec.app.R.id.wardrobeButton);
            if (wardrobeButton == null) {
                break missingId;
            }

            // All three lookups succeeded at this point; the root must be a LinearLayout for the
            // cast to pass.
            return new FragmentOutletConfirmedBinding((LinearLayout) rootView, description,
                    outletButton, wardrobeButton);
        }
        // id still names the single view that failed, so the exception message points at that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
