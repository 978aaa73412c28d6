/*
 * Binds the order-tracking layout into one object with a final field per view. Its
 * ConstraintLayout root contains a button, a divider view, a UWEditTextNew, two UWTextViews and a
 * CheckBox. inflate creates the view tree and hands it to bind, which resolves the six children in
 * declaration order and stops at the first one it cannot find. Because every lookup is checked
 * before the constructor runs, all public fields of a returned instance are non-null.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwform.UWEditTextNew;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentOrderTrackingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UWButton button;

    @NonNull
    public final View spDivider;

    @NonNull
    public final UWEditTextNew tiCode;

    @NonNull
    public final UWTextView tiExpl;

    @NonNull
    public final CheckBox tiNoTracking;

    @NonNull
    public final UWTextView tiTitle;

    private FragmentOrderTrackingBinding(@NonNull ConstraintLayout rootView,
            @NonNull UWButton button, @NonNull View spDivider, @NonNull UWEditTextNew tiCode,
            @NonNull UWTextView tiExpl, @NonNull CheckBox tiNoTracking,
            @NonNull UWTextView tiTitle) {
        this.rootView = rootView;
        this.button = button;
        this.spDivider = spDivider;
        this.tiCode = tiCode;
        this.tiExpl = tiExpl;
        this.tiNoTracking = tiNoTracking;
        this.tiTitle = tiTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload leaves the root detached and without parent-derived LayoutParams; use the
        // three-argument form when the view will live in a known container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the returned View is the layout root; attaching
        // happens after inflation only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.fragment_order_tracking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderTrackingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in the same order as the constructor parameters. If, say, tiNoTracking is
        // absent, the first four views are found, id is set to the tiNoTracking id, and the break
        // skips construction.
        missingId: {
            id = com.facebook.R.id.button;
            UWButton button = (UWButton) ViewBindings.findChildViewById(rootView, com.facebook.R.id.button);
            if (button == null) {
                break missingId;
            }

            id = R.id.spDivider;
            // spDivider is kept as a plain View, so no cast can fail for this id; any view type
            // with this id is accepted.
            View spDivider = ViewBindings.findChildViewById(rootView, R.id.spDivider);
            if (spDivider == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.tiCode;
            UWEditTextNew tiCode = (UWEditTextNew) ViewBindings.findChildViewById(rootView,
                    ca.torratec.app.R.id.tiCode);
            if (tiCode == null) {
                break missingId;
            }

            id = R.id.tiExpl;
            UWTextView tiExpl = (UWTextView) ViewBindings.findChildViewById(rootView, R.id.tiExpl);
            if (tiExpl == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.tiNoTracking;
            // The cast throws ClassCastException if the view with this id is not a CheckBox, which
            // is distinct from the missing-view case handled below.
            CheckBox tiNoTracking = (CheckBox) ViewBindings.findChildViewById(rootView,
                    ca.torratec.app.R.id.tiNoTracking);
            if (tiNoTracking == null) {
                break missingId;
            }

            id = R.id.tiTitle;
            UWTextView tiTitle = (UWTextView) ViewBindings.findChildViewById(rootView, R.id.tiTitle);
            if (tiTitle == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout.
            return new FragmentOrderTrackingBinding((ConstraintLayout) rootView, button, spDivider,
                    tiCode, tiExpl, tiNoTracking, tiTitle);
        }
        // Only reached through a break, so id always holds the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
