/*
 * Binds the item_faq_search layout: a LinearLayout root holding an overlay view, a RelativeLayout
 * search area, an Iconics search icon and an EditText input. The inflate methods inflate the
 * layout, attach it only on request, and pass the root to bind. bind looks the four children up in
 * the order overlay, search, searchIcon, searchInput and builds the binding only when every one is
 * found; otherwise it throws, naming the first absent id.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;

public final class ItemFaqSearchBinding implements ViewBinding {
    /**
     * Held as a plain View with no cast in bind, so any view type carrying this id is accepted.
     */
    @NonNull
    public final View overlay;
    @NonNull
    public final RelativeLayout search;
    @NonNull
    public final IconicsImageView searchIcon;
    /**
     * A platform EditText rather than the app's own text view types; the cast in bind accepts
     * EditText or any subclass.
     */
    @NonNull
    public final EditText searchInput;
    @NonNull
    private final LinearLayout rootView;

    private ItemFaqSearchBinding(@NonNull LinearLayout rootView, @NonNull View overlay, @NonNull RelativeLayout search, @NonNull IconicsImageView searchIcon, @NonNull EditText searchInput) {
        this.rootView = rootView;
        this.overlay = overlay;
        this.search = search;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFaqSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFaqSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done below so that bind gets the
        // inflated root, and attachToParent true with a null viewGroup throws
        // NullPointerException.
        View view = layoutInflater.inflate(R.layout.item_faq_search, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemFaqSearchBinding bind(@NonNull View view) {
        // i is overwritten before each search; if overlay and search exist but searchIcon is
        // absent, i holds the searchIcon id when the throw builds its message, and searchInput is
        // never searched.
        int i = ca.torratec.app.R.id.overlay;
        View overlay = ViewBindings.findChildViewById(view, ca.torratec.app.R.id.overlay);
        if (overlay != null) {
            i = R.id.search;
            RelativeLayout search = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.search);
            if (search != null) {
                i = R.id.searchIcon;
                IconicsImageView searchIcon = (IconicsImageView) ViewBindings.findChildViewById(view, R.id.searchIcon);
                if (searchIcon != null) {
                    i = ca.torratec.app.R.id.searchInput;
                    EditText searchInput = (EditText) ViewBindings.findChildViewById(view, ca.torratec.app.R.id.searchInput);
                    if (searchInput != null) {
                        // The root cast throws ClassCastException when the layout's root is not a
                        // LinearLayout.
                        return new ItemFaqSearchBinding((LinearLayout) view, overlay, search, searchIcon, searchInput);
                    }
                }
            }
        }
        // getResourceName expands the id in i to a full name such as package:id/searchIcon for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
