/*
 * Holds typed references to the views of the item_add_product_fragment_iban layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds twelve required child views by id, one after another, and passes them
 * with the root to the private constructor. If any lookup fails, bind throws instead of returning
 * a partly filled object, so every public field of a returned instance is non-null. All fields are
 * final, so an instance does not change after construction.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.legacy.InfoView;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemAddProductFragmentIbanBinding implements ViewBinding {
    /**
     * Each public field is set once by the constructor from a view that bind has already found,
     * and its declared type matches the cast that bind applies to that view.
     */
    @NonNull
    public final ConstraintLayout addIban;
    @NonNull
    public final UWTextView addIbanLabel;
    @NonNull
    public final ImageView ibanAngleIcon;
    @NonNull
    public final UWTextView ibanCaptionLabel;
    @NonNull
    public final UWTextView ibanExplLabel;
    @NonNull
    public final ImageView ibanIcon;
    @NonNull
    public final UWTextView ibanLabel;
    @NonNull
    public final View ibanPlaceHolder;
    @NonNull
    public final ConstraintLayout ibanPreview;
    @NonNull
    public final ImageView ibanPreviewAngleIcon;
    @NonNull
    public final UWTextView ibanTitleLabel;
    @NonNull
    public final InfoView infoView;
    /**
     * Root of the inflated layout, exposed only through getRoot. bind casts the view it receives
     * to ConstraintLayout, so a layout with a different root type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The arguments follow the same order as the lookups in bind.
     */
    private ItemAddProductFragmentIbanBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout addIban, @NonNull UWTextView addIbanLabel, @NonNull ImageView ibanAngleIcon, @NonNull UWTextView ibanCaptionLabel, @NonNull UWTextView ibanExplLabel, @NonNull ImageView ibanIcon, @NonNull UWTextView ibanLabel, @NonNull View ibanPlaceHolder, @NonNull ConstraintLayout ibanPreview, @NonNull ImageView ibanPreviewAngleIcon, @NonNull UWTextView ibanTitleLabel, @NonNull InfoView infoView) {
        this.rootView = rootView;
        this.addIban = addIban;
        this.addIbanLabel = addIbanLabel;
        this.ibanAngleIcon = ibanAngleIcon;
        this.ibanCaptionLabel = ibanCaptionLabel;
        this.ibanExplLabel = ibanExplLabel;
        this.ibanIcon = ibanIcon;
        this.ibanLabel = ibanLabel;
        this.ibanPlaceHolder = ibanPlaceHolder;
        this.ibanPreview = ibanPreview;
        this.ibanPreviewAngleIcon = ibanPreviewAngleIcon;
        this.ibanTitleLabel = ibanTitleLabel;
        this.infoView = infoView;
    }

    /**
     * Returns the outermost view of the layout, which is the view a caller attaches or displays;
     * the child fields all sit beneath it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static ItemAddProductFragmentIbanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddProductFragmentIbanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater generate the root's layout
        // parameters from parent, while adding the view is left to the explicit step below.
        View root = inflater.inflate(R.layout.item_add_product_fragment_iban, parent, false);
        // Attaching happens before bind, so the binding wraps a view that is already inside
        // parent; parent has to be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child under rootView in a fixed order and stops at the first one that is not
     * found. The local id always holds the id of the lookup in progress, so the exception names
     * the view that was missing. For example, if the first five lookups succeed and ibanIcon is
     * absent, id equals R.id.ibanIcon when the loop of checks falls through, and the message ends
     * with that resource's name.
     */
    @NonNull
    public static ItemAddProductFragmentIbanBinding bind(@NonNull View rootView) {
        // Some ids are read from a different package's R class; each lookup and its matching id
        // assignment use the same class, so the error message names the id that was actually
        // searched for.
        int id = ca.torratec.app.R.id.addIban;
        ConstraintLayout addIban = (ConstraintLayout) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.addIban);
        if (addIban != null) {
            id = R.id.addIbanLabel;
            UWTextView addIbanLabel = (UWTextView) ViewBindings.findChildViewById(rootView, R.id.addIbanLabel);
            if (addIbanLabel != null) {
                id = R.id.ibanAngleIcon;
                ImageView ibanAngleIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ibanAngleIcon);
                if (ibanAngleIcon != null) {
                    id = R.id.ibanCaptionLabel;
                    UWTextView ibanCaptionLabel = (UWTextView) ViewBindings.findChildViewById(rootView, R.id.ibanCaptionLabel);
                    if (ibanCaptionLabel != null) {
                        id = R.id.ibanExplLabel;
                        UWTextView ibanExplLabel = (UWTextView) ViewBindings.findChildViewById(rootView, R.id.ibanExplLabel);
                        if (ibanExplLabel != null) {
                            id = R.id.ibanIcon;
                            ImageView ibanIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ibanIcon);
                            if (ibanIcon != null) {
                                id = R.id.ibanLabel;
                                UWTextView ibanLabel = (UWTextView) ViewBindings.findChildViewById(rootView, R.id.ibanLabel);
                                if (ibanLabel != null) {
                                    id = ca.torratec.app.R.id.ibanPlaceHolder;
                                    View ibanPlaceHolder = ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.ibanPlaceHolder);
                                    if (ibanPlaceHolder != null) {
                                        id = ca.torratec.app.R.id.ibanPreview;
                                        ConstraintLayout ibanPreview = (ConstraintLayout) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.ibanPreview);
                                        if (ibanPreview != null) {
                                            id = R.id.ibanPreviewAngleIcon;
                                            ImageView ibanPreviewAngleIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ibanPreviewAngleIcon);
                                            if (ibanPreviewAngleIcon != null) {
                                                id = R.id.ibanTitleLabel;
                                                UWTextView ibanTitleLabel = (UWTextView) ViewBindings.findChildViewById(rootView, R.id.ibanTitleLabel);
                                                if (ibanTitleLabel != null) {
                                                    id = ca.torratec.app.R.id.infoView;
                                                    InfoView infoView = (InfoView) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.infoView);
                                                    if (infoView != null) {
                                                        // Reached only when all twelve lookups returned a
                                                        // view; the root is cast here, after the children
                                                        // were found.
                                                        return new ItemAddProductFragmentIbanBinding((ConstraintLayout) rootView, addIban, addIbanLabel, ibanAngleIcon, ibanCaptionLabel, ibanExplLabel, ibanIcon, ibanLabel, ibanPlaceHolder, ibanPreview, ibanPreviewAngleIcon, ibanTitleLabel, infoView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only after a failed lookup. getResourceName turns the saved int id into its full
        // resource name, and that call itself throws if the id has no entry in the resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
