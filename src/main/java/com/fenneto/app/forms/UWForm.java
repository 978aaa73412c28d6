/*
 * Vertical form container that moves its inflated children into a shared layout with a scrolling
 * element list, a submit button and an optional floating action button. onFinishInflate collects
 * the direct UWFormView children and links them back to the form, then moves every original child
 * into the layout's element list. Submitting runs Validate over the visible children. Only when
 * all of them pass and a listener is set does it hide the keyboard and call
 * onSubmitListener.Submit. Value lookup, value setting and focus hand-off go to the collected
 * children in layout order.
 */
package com.fenneto.app.forms;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import ca.torratec.app.core.util.ContextHelper;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.view.IconicsImageView;
import com.mikepenz.materialdrawer.util.KeyboardUtil;
import com.mikepenz.materialize.util.UIUtils;
import com.fenneto.app.HomeActivity;
import com.fenneto.app.R;
import com.fenneto.app.view.UWIconicsFloatingActionButton;
import com.fenneto.app.view.uwtext.UWTextView;

import java.util.ArrayList;

public class UWForm extends UWFormElement {

    /**
     * Callback run after a validated submit from either button.
     */
    public interface onSubmitListener {
        void Submit(UWForm form);
    }

    boolean showSubmitButton;
    boolean showFloatingActionButton;
    String mSubmitIconString;
    private String mSubmitTitle;
    private int mSubmitBackground;
    /**
     * Filled once in onFinishInflate with direct UWFormView children only; validation, values and
     * focus walk this list in order.
     */
    protected ArrayList<UWFormView> children = new ArrayList<>();
    private onSubmitListener listener;

    private LinearLayout mSubmitButtonContainer;
    private RelativeLayout mSubmitButton;
    /**
     * True while the submit button is in its scrolled state, so each crossing of the scroll
     * threshold starts only one animation.
     */
    private boolean mEnlargedSubmitButton;
    private IconicsImageView mSubmitIcon;
    UWIconicsFloatingActionButton mActionButton;
    /**
     * When false, scroll changes no longer animate the submit button.
     */
    boolean mVisibleToUser = true;

    public UWForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);

        // Defaults: submit button shown, floating button hidden, and the background falls back to
        // the rounded accent drawable.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.UWForm,
                0, 0);


        mSubmitTitle = a.getNonResourceString(R.styleable.UWForm_submitTitle);
        mSubmitIconString = a.getString(R.styleable.UWForm_submitIcon);
        showFloatingActionButton = a.getBoolean(R.styleable.UWForm_showFloatingActionButton, false);
        showSubmitButton = a.getBoolean(R.styleable.UWForm_showSubmitButton, true);
        mSubmitBackground = a.getResourceId(R.styleable.UWForm_submitButtonBackground, R.drawable.primary_accent_clickable_rounded);

        a.recycle();
    }

    public boolean Validate(boolean showMessage, boolean markInvalid) {
        boolean valid = true;
        for (UWFormElement formview : children) {
            // Children that are INVISIBLE or GONE are skipped and count as valid.
            if(formview.getVisibility() == VISIBLE && !formview.Validate(showMessage, markInvalid)) {
                // After the first failing child, messages are turned off so only one shows, while
                // later children are still checked and can still be marked invalid.
                showMessage = false;
                valid = false;
            }
        }
        return valid;
    }

    public void onFinishInflate (){
        super.onFinishInflate();

        // The original children are saved first because removeAllViews below detaches them before
        // they are re-added inside the inflated layout.
        ArrayList<View> saved = new ArrayList<>();

        for (int i = 0, count=getChildCount(); i < count; i++) {
            saved.add(getChildAt(i));
            // Other views are moved too, but they are never validated or queried.
            if(getChildAt(i) instanceof UWFormView) {
                ((UWFormView)getChildAt(i)).setFormParent(this);
                children.add((UWFormView)getChildAt(i));
            }
        }

        // Inflated with no parent, so the root's own layout params from the layout file are not
        // applied.
        RelativeLayout parent = (RelativeLayout)LayoutInflater.from(getContext()).inflate(R.layout.form, null);

        final UWTextView submitTitleTv = parent.findViewById(R.id.submittitle);
        final NestedScrollView scrollView = parent.findViewById(R.id.formScroll);

        // Shrinks or restores the submit button as the list scrolls past 10dp, but only while
        // attached, visible to the user and hosted in HomeActivity. The listener uses
        // mSubmitButton and mSubmitButtonContainer, which are assigned later in this method.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if(ViewCompat.isAttachedToWindow(scrollView)
                    && mVisibleToUser
                    && ContextHelper.INSTANCE.getActivityContext(getContext()) instanceof HomeActivity){
                int scrollY = scrollView.getScrollY();
                float elevation = UIUtils.convertDpToPixel(10, getContext());
                float radius = UIUtils.convertDpToPixel(3, getContext());
                int padding = (int)UIUtils.convertDpToPixel(15, getContext());

                // Crossing the threshold downward animates the container padding from 10dp to 0
                // over 200 ms and scales the corner radius with it. For example, a value of half
                // the elevation gives half the 3dp radius, and the corners end square at 0.
                if(!mEnlargedSubmitButton && scrollY > elevation){
                    mEnlargedSubmitButton = true;
                    mSubmitButton.setPadding(padding, padding, padding, padding);
                    ValueAnimator animator = ValueAnimator.ofFloat(elevation, 0);
                    animator.addUpdateListener(animation -> {
                        float val = (float)animation.getAnimatedValue();
                        mSubmitButtonContainer.setPadding((int)val, (int)val, (int)val, 0);
                        if(mSubmitButton.getBackground() instanceof GradientDrawable) {
                            ((GradientDrawable)mSubmitButton.getBackground()).setCornerRadius(radius * (val / elevation));
                        }
                    });
                    animator.setDuration(200);
                    animator.start();
                }else if(mEnlargedSubmitButton && scrollY <= elevation){
                    mEnlargedSubmitButton = false;
                    mSubmitButton.setPadding(padding, padding, padding, padding);
                    ValueAnimator animator = ValueAnimator.ofFloat(0, elevation);
                    animator.addUpdateListener(animation -> {
                        float val = (float)animation.getAnimatedValue();
                        mSubmitButtonContainer.setPadding((int)val, (int)val, (int)val, 0);
                        submitTitleTv.requestLayout();
                        if(mSubmitButton.getBackground() instanceof GradientDrawable) {
                            ((GradientDrawable) mSubmitButton.getBackground()).setCornerRadius(radius * (val / elevation));
                        }
                    });
                    animator.setDuration(200);
                    animator.start();
                }
            }
        });

        mSubmitIcon = parent.findViewById(R.id.submiticon);
        // A missing or empty icon attribute keeps the icon from the layout.
        if (mSubmitIconString != null && !"".equals(mSubmitIconString)) {
            mSubmitIcon.getIcon().icon(mSubmitIconString);
        }

        mActionButton = parent.findViewById(R.id.actionButton);
        // Submits the same way as the submit button, but does not check setSubmitButtonActive.
        if (showFloatingActionButton) {
            mActionButton.setOnClickListener(view -> {
                if (Validate(true, true) && listener != null) {

                    if(ContextHelper.INSTANCE.getActivityContext(getContext()) != null)
                        // Hide keyboard after submitting the form
                        KeyboardUtil.hideKeyboard(ContextHelper.INSTANCE.getActivityContext(getContext()));


                    listener.Submit(UWForm.this);
                }
            });
        } else {
            mActionButton.setVisibility(View.GONE);
        }

        removeAllViews();
        addView(parent);

        LinearLayout formLayout = parent.findViewById(R.id.formelements);
        for (View v : saved) {
                // Each moved child fills the width and gets a 10dp bottom margin, replacing its
                // own layout params.
                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lparams.setMargins(0, 0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
                formLayout.addView(v, lparams);
        }

        mSubmitButtonContainer = parent.findViewById(R.id.submitbuttonparent);
        mSubmitButton = parent
                .findViewById(R.id.submitbutton);
        mSubmitButton.setBackgroundResource(mSubmitBackground);
        // A GradientDrawable gets the 3dp radius that the scroll animation starts from.
        if(mSubmitButton.getBackground() instanceof GradientDrawable){
            ((GradientDrawable)mSubmitButton.getBackground()).setCornerRadius(UIUtils.convertDpToPixel(3, getContext()));
        }

        if (showSubmitButton) {
            submitTitleTv.setKey(mSubmitTitle);
            mSubmitButton.setOnClickListener(v -> {
                // Clicks do nothing while the button is set inactive, even though it stays
                // clickable at half alpha.
                if (mSubmitButtonActive && Validate(true, true) && listener != null) {
                    if(ContextHelper.INSTANCE.getActivityContext(getContext()) != null)
                        // Hide keyboard after submitting the form
                        KeyboardUtil.hideKeyboard(ContextHelper.INSTANCE.getActivityContext(getContext()));
                    listener.Submit(UWForm.this);
                }
            });
        } else {
            // Hides the whole wrapper, so the title key is not set either.
            findViewById(R.id.submitbuttonwrapper).setVisibility(View.GONE);
        }
    }

    // recursive value fetching
    public String getValue(int id) {
        // Returns this form's own value when the id matches. Otherwise it returns the first
        // non-null value from a child in order, or null if no child matches.
        if(id == this.getId())
            return getValue();
        else {
            for (UWFormView child : children) {
                String childval = child.getValue(id);
                if (childval != null)
                    return childval;
            }
        }
        return null;
    }

    // recursive value setting
    public boolean setValue(int id, String value) {
        // Stops at the first child that accepts the id and value; returns false if none does.
        for (UWFormView child : children) {
            if(child.setValue(id, value))
                return true;
        }
        return false;
    }

    public void setOnSubmitListener(onSubmitListener givenListener) {
        listener = givenListener;
    }

    public void setSubmitIcon(IIcon icon) {
        // Null until onFinishInflate, so calls made earlier are ignored.
        if (mSubmitIcon != null) {
            mSubmitIcon.getIcon().icon(icon);
        }
    }

    /**
     * Starts active; only the submit button's click handler reads it.
     */
    private boolean mSubmitButtonActive = true;

    public void setSubmitButtonActive(boolean active) {
        setSubmitButtonActive(active, true);
    }

    public void setSubmitButtonActive(boolean active, boolean animated) {
        // Requires onFinishInflate to have run, since mSubmitButton is assigned there. A call with
        // the current state does nothing.
        if (mSubmitButtonActive != active) {
            if (animated) {
                // Target alpha is 1.0 when active and 0.5 when inactive. The animation is skipped
                // if the button is already there, for example after a change without animation.
                float currentAlpha = mSubmitButton.getAlpha();
                float newAlpha = active ? 1.0f : 0.5f;
                if (newAlpha != currentAlpha) {
                    mSubmitButton.animate().alpha(newAlpha).setDuration(300);
                }
            } else {
                mSubmitButton.setAlpha((active ? 1.0f : 0.5f));
            }
            mSubmitButtonActive = active;
        }
    }

    public void setTitleKey(String key) {
        // Also stored in mSubmitTitle; the title view looked up here exists only after
        // onFinishInflate.
        mSubmitTitle = key;
        ((UWTextView) findViewById(R.id.submittitle)).setKey(mSubmitTitle);
    }

    public boolean requestFocus(UWFormView element) {
        // focus the first child after the given element that accepts focus
        boolean focusnext = false;
        for (UWFormView child : children) {
            if (focusnext) {
                if (child.tryRequestFocus())
                    return true;
            }
            if (child == element)
                focusnext = true;
        }
        return false;
    }

    /**
     * Lets the caller turn off the scroll-driven submit button animation.
     */
    public void setVisibleToUser(boolean visible){
        mVisibleToUser = visible;
    }

    public UWIconicsFloatingActionButton getActionButton(){
        return mActionButton;
    }

}
