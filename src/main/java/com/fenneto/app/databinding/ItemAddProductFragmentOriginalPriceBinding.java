/*
 * Holds typed references to the four required views of the
 * item_add_product_fragment_original_price layout, whose root is a LinearLayout. The inflate
 * overloads create the view tree and pass the root to bind. bind finds the title text, the price
 * input, the switch and the subtitle in that order. It either returns a binding with all four set,
 * or throws a NullPointerException naming the first view it could not find.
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

public final class ItemAddProductFragmentOriginalPriceBinding implements ViewBinding {
    @NonNull
    public final UWTextView oPriceTitleInput;
    @NonNull
    public final UWFormPriceInput originalPriceInput;
    @NonNull
    public final SwitchCompat originalPriceUnknown;
    @NonNull
    public final UWTextView subtitle;
    /**
     * Returned by getRoot; bind casts the incoming view to LinearLayout, so another root type
     * fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; only bind calls it, after every argument has been found non-null.
     */
    private ItemAddProductFragmentOriginalPriceBinding(@NonNull LinearLayout rootView, @NonNull UWTextView oPriceTitleInput, @NonNull UWFormPriceInput originalPriceInput, @NonNull SwitchCompat originalPriceUnknown, @NonNull UWTextView subtitle) {
        this.rootView = rootView;
        this.oPriceTitleInput = oPriceTitleInput;
        this.originalPriceInput = originalPriceInput;
        this.originalPriceUnknown = originalPriceUnknown;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument overload with no parent and no attaching, so the root keeps
     * default layout parameters.
     */
    @NonNull
    public static ItemAddProductFragmentOriginalPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddProductFragmentOriginalPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout parameters; attachToRoot stays
        // false, and any attaching is done below before bind runs.
        View root = inflater.inflate(R.layout.item_add_product_fragment_original_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each found view is checked before the next lookup, and id is updated first, so on failure id
     * names exactly the missing view. For example, if originalPriceUnknown is absent, id holds
     * that id and the message reports its resource name.
     */
    @NonNull
    public static ItemAddProductFragmentOriginalPriceBinding bind(@NonNull View rootView) {
        int id = R.id.oPriceTitleInput;
        UWTextView oPriceTitleInput = (UWTextView) ViewBindings.findChildViewById(rootView, R.id.oPriceTitleInput);
        if (oPriceTitleInput != null) {
            // This id and the ones after it come from another package's R class, used consistently
            // for both the lookup and the error id.
            id = ca.torratec.app.R.id.originalPriceInput;
            UWFormPriceInput originalPriceInput = (UWFormPriceInput) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.originalPriceInput);
            if (originalPriceInput != null) {
                id = ca.torratec.app.R.id.originalPriceUnknown;
                SwitchCompat originalPriceUnknown = (SwitchCompat) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.originalPriceUnknown);
                if (originalPriceUnknown != null) {
                    id = ca.torratec.app.R.id.subtitle;
                    UWTextView subtitle = (UWTextView) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.subtitle);
                    if (subtitle != null) {
                        return new ItemAddProductFragmentOriginalPriceBinding((LinearLayout) rootView, oPriceTitleInput, originalPriceInput, originalPriceUnknown, subtitle);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName throws if the saved id is not
        // a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
