/*
 * Binds the item_edit_text layout, whose root view is itself a UWEditTextNew with no child views
 * looked up, so bind only checks for null and casts, and getRoot and editText1 return the same
 * object.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;
import com.fenneto.app.view.uwform.UWEditTextNew;

public final class ItemEditTextBinding implements ViewBinding {
    /**
     * Refers to the same instance as rootView, since bind passes one object for both.
     */
    @NonNull
    public final UWEditTextNew editText1;
    @NonNull
    private final UWEditTextNew rootView;

    @Override
    @NonNull
    public UWEditTextNew getRoot() {
        return this.rootView;
    }

    private ItemEditTextBinding(@NonNull UWEditTextNew rootView, @NonNull UWEditTextNew editText1) {
        this.rootView = rootView;
        this.editText1 = editText1;
    }

    @NonNull
    public static ItemEditTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemEditTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here; attachment follows separately, and
        // attachToParent true with a null viewGroup throws NullPointerException.
        View view = layoutInflater.inflate(R.layout.item_edit_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemEditTextBinding bind(@NonNull View view) {
        // No child lookup takes place, so no id can be missing; the only failures are a null view,
        // handled below, and a root that is not a UWEditTextNew, which throws ClassCastException
        // on the cast.
        if (view != null) {
            UWEditTextNew editText = (UWEditTextNew) view;
            return new ItemEditTextBinding(editText, editText);
        }
        // The message names the argument rather than an id, because the root view itself was null.
        throw new NullPointerException("rootView");
    }
}
