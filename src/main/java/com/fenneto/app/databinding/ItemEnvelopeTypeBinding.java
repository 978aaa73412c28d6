/*
 * Binds the item_envelope_type layout: a LinearLayout root holding three text views, a radio icon
 * drawn with the Iconics library, a RecyclerView and a LinearLayout container. Callers inflate
 * through one of the two inflate methods or pass an inflated view to bind directly. bind searches
 * for the six children in the order description, moreInfoButton, radioIcon, recyclerView,
 * selectedContainer, title and creates the binding only when all are found, otherwise throwing
 * with the first missing id. The binding only holds references; it sets no adapter or layout
 * manager on recyclerView and no content on any view.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemEnvelopeTypeBinding implements ViewBinding {
    @NonNull
    public final UWTextView description;
    @NonNull
    public final UWTextView moreInfoButton;
    @NonNull
    public final IconicsImageView radioIcon;
    /**
     * Only the view is held here; whoever uses the binding must supply the adapter and layout
     * manager before items can show.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A nested LinearLayout distinct from the root, so it must exist as a child view in the layout
     * for bind to succeed.
     */
    @NonNull
    public final LinearLayout selectedContainer;
    @NonNull
    public final UWTextView title;
    @NonNull
    private final LinearLayout rootView;

    private ItemEnvelopeTypeBinding(@NonNull LinearLayout rootView, @NonNull UWTextView description, @NonNull UWTextView moreInfoButton, @NonNull IconicsImageView radioIcon, @NonNull RecyclerView recyclerView, @NonNull LinearLayout selectedContainer, @NonNull UWTextView title) {
        this.rootView = rootView;
        this.description = description;
        this.moreInfoButton = moreInfoButton;
        this.radioIcon = radioIcon;
        this.recyclerView = recyclerView;
        this.selectedContainer = selectedContainer;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemEnvelopeTypeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemEnvelopeTypeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent lends layout params only; the root is attached separately so bind receives
        // the inflated view itself, and attachToParent true with a null viewGroup throws at
        // addView.
        View view = layoutInflater.inflate(R.layout.item_envelope_type, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemEnvelopeTypeBinding bind(@NonNull View view) {
        // i follows the lookup in progress; for example, if description, moreInfoButton and
        // radioIcon are found but recyclerView is absent, i holds the recyclerView id and the
        // remaining two views are never searched.
        int i = ca.torratec.app.R.id.description;
        UWTextView description = (UWTextView) ViewBindings.findChildViewById(view, ca.torratec.app.R.id.description);
        if (description != null) {
            i = R.id.moreInfoButton;
            UWTextView moreInfoButton = (UWTextView) ViewBindings.findChildViewById(view, R.id.moreInfoButton);
            if (moreInfoButton != null) {
                i = ca.torratec.app.R.id.radioIcon;
                // The cast requires the view with this id to be an IconicsImageView or a subclass;
                // a plain ImageView here throws ClassCastException.
                IconicsImageView radioIcon = (IconicsImageView) ViewBindings.findChildViewById(view, ca.torratec.app.R.id.radioIcon);
                if (radioIcon != null) {
                    i = ca.torratec.app.R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, ca.torratec.app.R.id.recyclerView);
                    if (recyclerView != null) {
                        i = R.id.selectedContainer;
                        LinearLayout selectedContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.selectedContainer);
                        if (selectedContainer != null) {
                            i = com.facebook.R.id.title;
                            UWTextView title = (UWTextView) ViewBindings.findChildViewById(view, com.facebook.R.id.title);
                            if (title != null) {
                                // Casting the root throws ClassCastException if the layout's root
                                // is not a LinearLayout.
                                return new ItemEnvelopeTypeBinding((LinearLayout) view, description, moreInfoButton, radioIcon, recyclerView, selectedContainer, title);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id left in i into a full name such as package:id/recyclerView
        // for the error text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
