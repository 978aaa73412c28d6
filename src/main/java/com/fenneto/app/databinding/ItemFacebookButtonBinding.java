/*
 * Binds the item_facebook_button layout, whose root LinearLayout is itself the button view, so
 * bind looks up no children and facebookButton and getRoot return the same object.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;

public final class ItemFacebookButtonBinding implements ViewBinding {
    /**
     * Same instance as rootView; bind passes the one root view for both fields.
     */
    @NonNull
    public final LinearLayout facebookButton;
    @NonNull
    private final LinearLayout rootView;

    private ItemFacebookButtonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout facebookButton) {
        this.rootView = rootView;
        this.facebookButton = facebookButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFacebookButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFacebookButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the inflated LinearLayout rather than the
        // parent; attaching with a null viewGroup throws NullPointerException.
        View view = layoutInflater.inflate(R.layout.item_facebook_button, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemFacebookButtonBinding bind(@NonNull View view) {
        // No id lookup happens, so the only failures are a null view, reported below, or a root
        // that is not a LinearLayout, which throws ClassCastException.
        if (view != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            return new ItemFacebookButtonBinding(linearLayout, linearLayout);
        }
        // The message names the argument, since the root view itself was null rather than a child
        // being missing.
        throw new NullPointerException("rootView");
    }
}
