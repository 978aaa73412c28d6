/*
 * Selectable tab in a form that holds a fixed value from its layout attributes and reports it only
 * while active. After inflation it adds a thin indicator strip after its children, visible only
 * while active. setValue activates the tab when the given string equals its value and deactivates
 * it otherwise.
 */
package com.fenneto.app.forms;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.mikepenz.materialize.util.UIUtils;
import com.fenneto.app.R;

public class UWFormTab extends UWFormElement {

    private String value;
    private boolean active = false;

    LinearLayout indicator;

    public UWFormTab(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.UWFormTab,
                0, 0);

        this.value = a.getString(R.styleable.UWFormTab_value);

        a.recycle();

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        indicator = new LinearLayout(this.getContext());

        LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int padding = (int)UIUtils.convertDpToPixel(4, getContext());
        indicator.setPadding(0, 0, 0, padding);
        // The strip is 4dp tall from its bottom padding, and the equal negative top margin pulls
        // it up over the content above it.
        layoutParams.setMargins(0, -padding, 0, 0);
        indicator.setLayoutParams(layoutParams);

        indicator.setBackgroundResource(R.color.CP1);
        indicator.setVisibility(View.INVISIBLE);
        addView(indicator, getChildCount());
    }

    @Override
    public String getValue() {
        if(!active)
            return "";
        return value;
    }

    @Override
    public boolean setValue(String value) {
        // Throws on a null argument. If the value attribute is missing, every call deactivates the
        // tab.
        setActive(value.equals(this.value));
        return active;
    }

    public boolean getActive() {
        return active;
    }

    /**
     * Requires onFinishInflate to have created the indicator.
     */
    public void setActive(boolean value) {
        active = value;
        indicator.setVisibility(active ? View.VISIBLE : View.INVISIBLE);
    }
}
