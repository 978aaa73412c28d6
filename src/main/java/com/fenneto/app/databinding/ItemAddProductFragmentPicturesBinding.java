/*
 * Holds typed references to the six required views of the item_add_product_fragment_pictures
 * layout, whose root is a ConstraintLayout. These are the add-photo button, two text labels, a
 * RecyclerView, a FrameLayout section and a title. The inflate overloads create the view tree and
 * hand its root to bind. bind finds the six children in a fixed order and passes them with the
 * root to the private constructor. It throws as soon as one is missing, so every public field of a
 * returned instance is non-null.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemAddProductFragmentPicturesBinding implements ViewBinding {
    /**
     * Each field is final and assigned once from a view that bind has confirmed is present; its
     * type matches the cast bind applies.
     */
    @NonNull
    public final LinearLayout addPhotoBtn;
    @NonNull
    public final UWTextView imagesErrorLabel;
    @NonNull
    public final UWTextView maxImageInfoView;
    @NonNull
    public final RecyclerView photoContainer;
    @NonNull
    public final FrameLayout photosSection;
    @NonNull
    public final UWTextView photosTitle;
    /**
     * bind casts the incoming view to ConstraintLayout, so a layout with another root type fails
     * with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind; the arguments follow bind's lookup order.
     */
    private ItemAddProductFragmentPicturesBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addPhotoBtn, @NonNull UWTextView imagesErrorLabel, @NonNull UWTextView maxImageInfoView, @NonNull RecyclerView photoContainer, @NonNull FrameLayout photosSection, @NonNull UWTextView photosTitle) {
        this.rootView = rootView;
        this.addPhotoBtn = addPhotoBtn;
        this.imagesErrorLabel = imagesErrorLabel;
        this.maxImageInfoView = maxImageInfoView;
        this.photoContainer = photoContainer;
        this.photosSection = photosSection;
        this.photosTitle = photosTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the root has no container layout parameters
     * until the caller adds it.
     */
    @NonNull
    public static ItemAddProductFragmentPicturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddProductFragmentPicturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies layout parameters only; attaching is a separate step so
        // bind always works on the same inflated root.
        View root = inflater.inflate(R.layout.item_add_product_fragment_pictures, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup sets id first, then searches under rootView, and descends only if the view was
     * found. On failure, id names the missing view; for example, if the first four lookups succeed
     * and photosSection is absent, the message reports the photosSection resource name.
     */
    @NonNull
    public static ItemAddProductFragmentPicturesBinding bind(@NonNull View rootView) {
        int id = ca.torratec.app.R.id.addPhotoBtn;
        LinearLayout addPhotoBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.addPhotoBtn);
        if (addPhotoBtn != null) {
            id = ca.torratec.app.R.id.imagesErrorLabel;
            UWTextView imagesErrorLabel = (UWTextView) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.imagesErrorLabel);
            if (imagesErrorLabel != null) {
                id = ca.torratec.app.R.id.maxImageInfoView;
                UWTextView maxImageInfoView = (UWTextView) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.maxImageInfoView);
                if (maxImageInfoView != null) {
                    id = ca.torratec.app.R.id.photoContainer;
                    RecyclerView photoContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.photoContainer);
                    if (photoContainer != null) {
                        // From here on the ids come from the app's own R class rather than the one
                        // used above; the lookup and the saved id use the same class on each line.
                        id = R.id.photosSection;
                        FrameLayout photosSection = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.photosSection);
                        if (photosSection != null) {
                            id = R.id.photosTitle;
                            UWTextView photosTitle = (UWTextView) ViewBindings.findChildViewById(rootView, R.id.photosTitle);
                            if (photosTitle != null) {
                                // Reached only when all six lookups returned a view.
                                return new ItemAddProductFragmentPicturesBinding((ConstraintLayout) rootView, addPhotoBtn, imagesErrorLabel, maxImageInfoView, photoContainer, photosSection, photosTitle);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; getResourceName throws if the saved id has no resource
        // entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
