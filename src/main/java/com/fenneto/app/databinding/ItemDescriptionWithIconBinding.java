/*
 * Binds the item_description_with_icon layout, whose root is a ConstraintLayout holding an icon
 * image and two text views for a title and a subtitle. The two inflate methods inflate the layout,
 * attach it only when asked, and hand the root to bind. bind checks the three children in the
 * order imgIcon, tvSubTitle, tvTitle and creates the binding only when all of them exist;
 * otherwise it throws, naming the first one missing.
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
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemDescriptionWithIconBinding implements ViewBinding {
    @NonNull
    public final ImageView imgIcon;
    /**
     * Private and typed as ConstraintLayout because bind casts the root to that type before
     * building the binding.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final UWTextView tvSubTitle;
    @NonNull
    public final UWTextView tvTitle;

    private ItemDescriptionWithIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon, @NonNull UWTextView tvSubTitle, @NonNull UWTextView tvTitle) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDescriptionWithIconBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDescriptionWithIconBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root,
        // which is what bind expects; attachment happens afterwards, and requesting it with a null
        // viewGroup throws NullPointerException.
        View view = layoutInflater.inflate(R.layout.item_description_with_icon, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemDescriptionWithIconBinding bind(@NonNull View view) {
        // i is reassigned before each search so that a null result can be reported by its id; for
        // example, with imgIcon present but tvSubTitle absent, the message names tvSubTitle and
        // tvTitle is never searched.
        int i = ca.torratec.app.R.id.imgIcon;
        ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(view, ca.torratec.app.R.id.imgIcon);
        if (imgIcon != null) {
            i = ca.torratec.app.R.id.tvSubTitle;
            UWTextView tvSubTitle = (UWTextView) ViewBindings.findChildViewById(view, ca.torratec.app.R.id.tvSubTitle);
            if (tvSubTitle != null) {
                i = ca.torratec.app.R.id.tvTitle;
                UWTextView tvTitle = (UWTextView) ViewBindings.findChildViewById(view, ca.torratec.app.R.id.tvTitle);
                if (tvTitle != null) {
                    // The root cast throws ClassCastException when the layout's root is not a
                    // ConstraintLayout.
                    return new ItemDescriptionWithIconBinding((ConstraintLayout) view, imgIcon, tvSubTitle, tvTitle);
                }
            }
        }
        // getResourceName expands the id held in i to a name of the form package:id/tvTitle for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
