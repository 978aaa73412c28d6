/*
 * Wraps the item_delivery_group_header layout as a view binding that holds typed references to its
 * root LinearLayout and twelve named child views. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or pass an already inflated view straight to
 * bind. bind resolves every child by id in a fixed order and builds the instance only when all
 * twelve are found; otherwise it throws, naming the first id that was absent. All fields are final
 * and set once in the private constructor, so a binding keeps pointing at the same views for its
 * whole lifetime.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemDeliveryGroupHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clDeliveryPoint;
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final UWTextView name;
    @NonNull
    public final UWTextView packageNumber;
    @NonNull
    public final View separator;
    @NonNull
    public final ImageView shipperImage;
    @NonNull
    public final UWTextView subtitle;
    @NonNull
    public final UWTextView title;
    @NonNull
    public final UWTextView tvAddress;
    @NonNull
    public final UWTextView tvAmount;
    @NonNull
    public final UWTextView tvName;
    /**
     * Kept private and exposed only through getRoot; its type is LinearLayout because bind casts
     * the given root view to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Reachable only from bind, which has already checked that every argument it passes is
     * non-null.
     */
    private ItemDeliveryGroupHeaderBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clDeliveryPoint, @NonNull FrameLayout imageContainer, @NonNull ImageView imgArrow, @NonNull UWTextView name, @NonNull UWTextView packageNumber, @NonNull View separator, @NonNull ImageView shipperImage, @NonNull UWTextView subtitle, @NonNull UWTextView title, @NonNull UWTextView tvAddress, @NonNull UWTextView tvAmount, @NonNull UWTextView tvName) {
        this.rootView = rootView;
        this.clDeliveryPoint = clDeliveryPoint;
        this.imageContainer = imageContainer;
        this.imgArrow = imgArrow;
        this.name = name;
        this.packageNumber = packageNumber;
        this.separator = separator;
        this.shipperImage = shipperImage;
        this.subtitle = subtitle;
        this.title = title;
        this.tvAddress = tvAddress;
        this.tvAmount = tvAmount;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDeliveryGroupHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDeliveryGroupHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here even when a parent is given: the parent only supplies
        // layout params, and inflate then returns the inflated root itself rather than the parent,
        // which is the view bind must receive.
        View view = layoutInflater.inflate(R.layout.item_delivery_group_header, viewGroup, false);
        // Attaching is done by hand after inflating; passing attachToParent true with a null
        // viewGroup makes this addView call throw NullPointerException.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemDeliveryGroupHeaderBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress; each step overwrites it before
        // searching, so when a search returns null the throw at the end reports exactly that id.
        int i = ca.torratec.app.R.id.clDeliveryPoint;
        // Each cast throws ClassCastException if the view carrying this id is of another type,
        // which surfaces before any missing-id error for later views.
        ConstraintLayout clDeliveryPoint = (ConstraintLayout) ViewBindings.findChildViewById(view, ca.torratec.app.R.id.clDeliveryPoint);
        if (clDeliveryPoint != null) {
            i = ca.torratec.app.R.id.imageContainer;
            FrameLayout imageContainer = (FrameLayout) ViewBindings.findChildViewById(view, ca.torratec.app.R.id.imageContainer);
            if (imageContainer != null) {
                i = ca.torratec.app.R.id.imgArrow;
                ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(view, ca.torratec.app.R.id.imgArrow);
                if (imgArrow != null) {
                    i = ca.torratec.app.R.id.name;
                    UWTextView name = (UWTextView) ViewBindings.findChildViewById(view, ca.torratec.app.R.id.name);
                    if (name != null) {
                        i = ca.torratec.app.R.id.packageNumber;
                        UWTextView packageNumber = (UWTextView) ViewBindings.findChildViewById(view, ca.torratec.app.R.id.packageNumber);
                        if (packageNumber != null) {
                            // separator is kept as a plain View with no cast, so any view type
                            // carrying this id is accepted.
                            i = R.id.separator;
                            View separator = ViewBindings.findChildViewById(view, R.id.separator);
                            if (separator != null) {
                                i = ca.torratec.app.R.id.shipperImage;
                                ImageView shipperImage = (ImageView) ViewBindings.findChildViewById(view, ca.torratec.app.R.id.shipperImage);
                                if (shipperImage != null) {
                                    i = ca.torratec.app.R.id.subtitle;
                                    UWTextView subtitle = (UWTextView) ViewBindings.findChildViewById(view, ca.torratec.app.R.id.subtitle);
                                    if (subtitle != null) {
                                        i = com.facebook.R.id.title;
                                        UWTextView title = (UWTextView) ViewBindings.findChildViewById(view, com.facebook.R.id.title);
                                        if (title != null) {
                                            i = ca.torratec.app.R.id.tvAddress;
                                            UWTextView tvAddress = (UWTextView) ViewBindings.findChildViewById(view, ca.torratec.app.R.id.tvAddress);
                                            if (tvAddress != null) {
                                                i = ca.torratec.app.R.id.tvAmount;
                                                UWTextView tvAmount = (UWTextView) ViewBindings.findChildViewById(view, ca.torratec.app.R.id.tvAmount);
                                                if (tvAmount != null) {
                                                    i = ca.torratec.app.R.id.tvName;
                                                    UWTextView tvName = (UWTextView) ViewBindings.findChildViewById(view, ca.torratec.app.R.id.tvName);
                                                    if (tvName != null) {
                                                        // The root is cast to LinearLayout; a layout whose
                                                        // root has another type fails here with
                                                        // ClassCastException, not with the
                                                        // NullPointerException below.
                                                        return new ItemDeliveryGroupHeaderBinding((LinearLayout) view, clDeliveryPoint, imageContainer, imgArrow, name, packageNumber, separator, shipperImage, subtitle, title, tvAddress, tvAmount, tvName);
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
        // Reached only when a lookup returned null. Example: if every view up to tvAddress is
        // found but tvAmount is absent, i was set to the tvAmount id just before that search, so
        // getResourceName yields a full name of the form package:id/tvAmount and the message names
        // that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
