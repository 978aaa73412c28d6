/*
 * Builds a floating action button whose icon comes from an icon name set in the layout XML,
 * falling back to "gmd_check" when none is given. The button background is the CP1 color and the
 * icon is tinted with the primary background color.
 */
package com.fenneto.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikepenz.iconics.IconicsColor;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.IconicsSize;
import com.fenneto.app.R;

public class UWIconicsFloatingActionButton extends FloatingActionButton {
    public UWIconicsFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ContextCompat.getColor(context, R.color.CP1));

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.UWIconicsFloatingActionButton,
                0, 0);
        final String slug;
        try {
            // The attribute is read inside try so that the finally block always recycles the
            // array, even if reading throws; slug is null when the attribute is absent.
            slug = typedArray.getString(R.styleable.UWIconicsFloatingActionButton_slug);
        } finally {
            typedArray.recycle();
        }

        // The icon is drawn at 20dp with 3dp of padding inside the drawable, and a null slug is
        // replaced by "gmd_check".
        setImageDrawable(new IconicsDrawable(context)
                .icon(slug != null ? slug : "gmd_check")
                .color(IconicsColor.colorRes(R.color.uw_background_primary))
                .size(IconicsSize.dp(20))
                .padding(IconicsSize.dp(3)));
    }
}
