/*
 * Holds typed references to the six required views of the item_add_product_fragment_price layout,
 * whose root is a LinearLayout. These are a bid switch, an info layout, two titles, a subtitle and
 * a price input. The inflate overloads build the view tree and pass its root to bind. bind looks
 * up the children in a fixed order and either constructs the binding with all six, or throws a
 * NullPointerException naming the first one that is missing.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.forms.UWFormPriceInput;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemAddProductFragmentPriceBinding implements ViewBinding {
    /**
     * Each field is final, assigned once in the constructor, and non-null in any returned instance
     * because bind checks it first.
     */
    @NonNull
    public final SwitchCompat bidToggle;
    @NonNull
    public final LinearLayout infoBidLayout;
    @NonNull
    public final UWTextView inputTitle;
    @NonNull
    public final UWFormPriceInput priceInput;
    @NonNull
    public final UWTextView subtitle;
    @NonNull
    public final UWTextView title;
    /**
     * bind casts the incoming view to LinearLayout, so another root type fails with a
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    private ItemAddProductFragmentPriceBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat bidToggle, @NonNull LinearLayout infoBidLayout, @NonNull UWTextView inputTitle, @NonNull UWFormPriceInput priceInput, @NonNull UWTextView subtitle, @NonNull UWTextView title) {
        this.rootView = rootView;
        this.bidToggle = bidToggle;
        this.infoBidLayout = infoBidLayout;
        this.inputTitle = inputTitle;
        this.priceInput = priceInput;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemAddProductFragmentPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater with attachToRoot false, so it only provides layout
     * parameters; attaching is done explicitly before bind, and requires a non-null parent.
     */
    @NonNull
    public static ItemAddProductFragmentPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_add_product_fragment_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before searching, so the exception always names the lookup that failed;
     * for example, a layout lacking priceInput yields a message ending in that id's resource name.
     */
    @NonNull
    public static ItemAddProductFragmentPriceBinding bind(@NonNull View rootView) {
        int id = ca.torratec.app.R.id.bidToggle;
        SwitchCompat bidToggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.bidToggle);
        if (bidToggle != null) {
            id = ca.torratec.app.R.id.infoBidLayout;
            LinearLayout infoBidLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.infoBidLayout);
            if (infoBidLayout != null) {
                id = R.id.inputTitle;
                UWTextView inputTitle = (UWTextView) ViewBindings.findChildViewById(rootView, R.id.inputTitle);
                if (inputTitle != null) {
                    id = ca.torratec.app.R.id.priceInput;
                    UWFormPriceInput priceInput = (UWFormPriceInput) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.priceInput);
                    if (priceInput != null) {
                        id = ca.torratec.app.R.id.subtitle;
                        UWTextView subtitle = (UWTextView) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.subtitle);
                        if (subtitle != null) {
                            // The title id comes from a different library's R class than the other
                            // ids, and the same class is used for the lookup on the next line.
                            id = com.facebook.R.id.title;
                            UWTextView title = (UWTextView) ViewBindings.findChildViewById(rootView, com.facebook.R.id.title);
                            if (title != null) {
                                // Reached only when all six lookups returned a view.
                                return new ItemAddProductFragmentPriceBinding((LinearLayout) rootView, bidToggle, infoBidLayout, inputTitle, priceInput, subtitle, title);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; getResourceName throws if the saved id has no
        // resource entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
