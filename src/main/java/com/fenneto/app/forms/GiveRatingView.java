/*
 * Interactive rating input built on RatingView. Each star starts with a muted label color and,
 * when clicked, sets the rating to its 1-based position. Validation fails while the rating is
 * below one, and can show a toast or recolor the stars.
 */
package com.fenneto.app.forms;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import com.mikepenz.iconics.IconicsColor;
import com.fenneto.app.R;
import com.fenneto.app.data.services.UWText;

public class GiveRatingView extends RatingView {

    public GiveRatingView(Context context) {
        this(context, null);
    }

    public GiveRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        // Skipped in the layout editor preview, so the tint and click listeners are only set up at
        // run time.
        if(!this.isInEditMode()) {
            for (int i = 0; i < this.stars.length; i++) {
                // Copied into a final local so each listener keeps its own position; the star at
                // index 0 gives rating 1.
                final int star = i+1;
                stars[i].getIcon().color(IconicsColor.colorRes(R.color.uw_label_quaternary));
                stars[i].setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        setRating(star);
                    }
                });
            }
        }
    }
    
    @Override
    public boolean Validate(boolean showMessage, boolean markInvalid) {
        if (this.rating < 1f) {
            if (showMessage) {
                Toast.makeText(getContext(), UWText.get("reviews_no_reviews"), Toast.LENGTH_SHORT).show();
            }
            if (markInvalid) {
                this.setColor(R.color.CS3);
            }
            return false;
        }
        return true;
    }

    @Override
    public RatingView setRating(float rating) {
        super.setRating(rating);

        // for visual purposes
        for(int i = 0; i < this.stars.length; i++)
            stars[i].getIcon().color(IconicsColor.colorRes(R.color.uw_label_primary));

        // Rounded after super.setRating and overwrites what the parent stored, so 3.4 becomes 3
        // and 3.5 becomes 4.
        this.rating = Math.round(rating);

        return this;
    }

    @Override
    public boolean tryRequestFocus() {
        // Reports success without moving focus, so UWForm.requestFocus stops its search at this
        // element.
        return true;
    }
}
