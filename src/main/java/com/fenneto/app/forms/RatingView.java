package com.fenneto.app.forms;

import android.content.Context;
import android.util.AttributeSet;

import com.mikepenz.iconics.IconicsColor;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.IconicsSize;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;
import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;

/**
 * A row of five stars showing a rating from 0 to 5: full stars up to the rating, a half star for a
 * remaining half or more, outlines for the rest.
 */
public class RatingView extends UWFormElement {

    protected final IconicsImageView[] stars = new IconicsImageView[5];
    protected float rating = 0f;

    public RatingView(Context context) {
        this(context, null);
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < stars.length; i++) {
            stars[i] = new IconicsImageView(context);
            stars[i].setIcon(new IconicsDrawable(context, FontAwesome.Icon.faw_star)
                    .color(IconicsColor.colorRes(R.color.uw_label_primary))
                    .size(IconicsSize.dp(16))
                    .padding(IconicsSize.dp(1)));
            addView(stars[i], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Shows rating; for example 3.5 gives three full stars, a half star and an outline.
     */
    public RatingView setRating(float rating) {
        this.rating = rating;
        for (int i = 0; i < stars.length; i++) {
            if (rating >= i + 1) {
                stars[i].getIcon().icon(FontAwesome.Icon.faw_star1);
            } else if (rating >= i + 0.5f) {
                stars[i].getIcon().icon(FontAwesome.Icon.faw_star_half_alt);
            } else {
                stars[i].getIcon().icon(FontAwesome.Icon.faw_star);
            }
        }
        notifyListeners();
        return this;
    }

    /**
     * The rating as the form's value, e.g. "4.0"; setValue takes the same text.
     */
    @Override
    public String getValue() {
        return String.valueOf(rating);
    }

    @Override
    public boolean setValue(String value) {
        setRating(Float.parseFloat(value));
        return true;
    }

    /**
     * Colours every star with the colour resource colorRes.
     */
    public void setColor(int colorRes) {
        for (IconicsImageView star : stars) {
            star.getIcon().color(IconicsColor.colorRes(colorRes));
        }
    }
}
