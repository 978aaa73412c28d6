/*
 * Builds a share button by inflating a layout into this RelativeLayout. It then fills the inflated
 * title and background children from the shareTitle and background XML attributes, and each
 * attribute is optional.
 */
package com.fenneto.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenneto.app.R;
import com.fenneto.app.data.services.UWText;

public class UWShareButton extends RelativeLayout {

    private String mTitle;
    private String mText;
    private int mBackground;

    public UWShareButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.UWShareButton,
                0, 0);

        // A missing background reads as -1.
        if (null != typedArray) {
            mTitle          = typedArray.getString(R.styleable.UWShareButton_shareTitle);
            // -1 is the default that marks "no background given", so the check after inflation
            // skips setImageResource in that case.
            mBackground     = typedArray.getResourceId(R.styleable.UWShareButton_android_background, -1);
        }

        typedArray.recycle();

        // Inflation has to come before the findViewById calls below, because the title and
        // background views exist only once this layout is attached.
        inflate(getContext(), R.layout.share_button, this);

        // The shareTitle value is passed through UWText.get before display rather than shown as
        // written.
        if (null != mTitle) ((TextView) this.findViewById(com.facebook.R.id.title)).setText(UWText.get(mTitle));
        if (mBackground != -1) ((ImageView) this.findViewById(ca.torratec.app.R.id.background)).setImageResource(mBackground);

    }
}
