/*
 * Binds the KYC photo ID upload card: a ConstraintLayout root with a title, a photo preview and
 * overlay, a select button with icon and label, a delete area with icon, and a disclaimer icon and
 * label. inflate creates the tree and passes its root to bind, which resolves all eleven children
 * by id in field order and stops at the first missing one, throwing with that id's resource name.
 * The object only stores the references and sets no view state.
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

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

/**
 * Every public field is final and non-null once the constructor runs, and all of them belong to
 * the one view tree bind received.
 */
public final class ComponentKycPhotoIdUploadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so only View methods such as visibility and click listeners are
     * available without a cast.
     */
    @NonNull
    public final View deleteButton;

    @NonNull
    public final View deleteContainer;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ImageView disclaimerIcon;

    @NonNull
    public final UWTextView disclaimerLabel;

    /**
     * Also a plain View, so bind checks only that it exists, not its concrete class.
     */
    @NonNull
    public final View overlay;

    @NonNull
    public final ImageView photoPreview;

    /**
     * Unlike deleteButton, this is typed as UWButton; if the view with this id is another class,
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final UWButton selectButton;

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final UWTextView selectLabel;

    @NonNull
    public final UWTextView titleLabel;

    /**
     * Private; bind is the only caller and passes the views in the same order as the fields.
     */
    private ComponentKycPhotoIdUploadBinding(@NonNull ConstraintLayout rootView,
            @NonNull View deleteButton, @NonNull View deleteContainer,
            @NonNull ImageView deleteIcon, @NonNull ImageView disclaimerIcon,
            @NonNull UWTextView disclaimerLabel, @NonNull View overlay,
            @NonNull ImageView photoPreview, @NonNull UWButton selectButton,
            @NonNull ImageView selectIcon, @NonNull UWTextView selectLabel,
            @NonNull UWTextView titleLabel) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.deleteContainer = deleteContainer;
        this.deleteIcon = deleteIcon;
        this.disclaimerIcon = disclaimerIcon;
        this.disclaimerLabel = disclaimerLabel;
        this.overlay = overlay;
        this.photoPreview = photoPreview;
        this.selectButton = selectButton;
        this.selectIcon = selectIcon;
        this.selectLabel = selectLabel;
        this.titleLabel = titleLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentKycPhotoIdUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the same binding whether or not the root is attached to parent.
     */
    @NonNull
    public static ComponentKycPhotoIdUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params suited to parent without
        // attaching it.
        View root = inflater.inflate(R.layout.component_kyc_photo_id_upload, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on any view tree with these ids, not only one produced by inflate.
     */
    @NonNull
    public static ComponentKycPhotoIdUploadBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        // Each failed lookup jumps past the return to the throw at the end of the method.
        missingId: {
            // id always holds the id of the current lookup; with deleteButton and deleteContainer
            // present but deleteIcon absent, the block exits with deleteIcon's id and the message
            // names it.
            id = ca.torratec.app.R.id.deleteButton;
            View deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.deleteContainer;
            View deleteContainer = ViewBindings.findChildViewById(rootView, id);
            if (deleteContainer == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.deleteIcon;
            ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.disclaimerIcon;
            ImageView disclaimerIcon = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerIcon == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.disclaimerLabel;
            UWTextView disclaimerLabel = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerLabel == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.photoPreview;
            ImageView photoPreview = ViewBindings.findChildViewById(rootView, id);
            if (photoPreview == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.selectButton;
            UWButton selectButton = ViewBindings.findChildViewById(rootView, id);
            if (selectButton == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.selectIcon;
            ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.selectLabel;
            UWTextView selectLabel = ViewBindings.findChildViewById(rootView, id);
            if (selectLabel == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.titleLabel;
            UWTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ComponentKycPhotoIdUploadBinding((ConstraintLayout) rootView, deleteButton,
                    deleteContainer, deleteIcon, disclaimerIcon, disclaimerLabel, overlay,
                    photoPreview, selectButton, selectIcon, selectLabel, titleLabel);
        }
        // Converted to a resource name so the message shows a readable id rather than a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
