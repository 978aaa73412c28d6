/*
 * Puts a custom edit-text component inside a material text input layout and gives it a fixed text
 * size, color, padding and id. An optional XML "key" attribute sets the hint through UWText. On
 * API 23 and up, while the view is attached to a window, it subscribes to the default EventBus and
 * re-reads the hint from the same key on each locale update. Text, input type, filters, cursor and
 * listener calls are forwarded to the inner component, so callers can treat this layout as the
 * field itself.
 */
package com.fenneto.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.fenneto.app.R;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.events.LocaleUpdateEvent;
import com.fenneto.app.helpers.UIUtils;
import com.fenneto.app.view.uwform.UWEditTextNew;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UWTextInputLayout extends TextInputLayout {

    /**
     * Created in the constructor from the same attributes as the layout; every forwarding method
     * below goes through it.
     */
    private final UWEditTextNew mEditText;
    /**
     * Holds the key attribute, which is null when absent, and is read both at construction and on
     * each locale update.
     */
    private String mKey;


    public UWTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setErrorTextAppearance(R.style.errorAppearance);

        // Create and configure EditText.
        mEditText = new UWEditTextNew(context, attrs);

        // Text size in sp.
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mEditText.setTextColor(ContextCompat.getColor(context, R.color.uw_label_primary));

        // Random id for view.
        mEditText.setId((int) Math.round(Math.random() * 100000));

        // The dp values become pixels so the 6dp top and 12dp bottom padding scale with screen
        // density; horizontal padding is zero.
        int extraPadding = UIUtils.INSTANCE.convertDpToPx(6);
        int bottomPadding = UIUtils.INSTANCE.convertDpToPx(12);
        mEditText.setPadding(0, extraPadding, 0, bottomPadding);

        // Add custom EditText component to container.
        addView(mEditText);

        // Obtain attributes from view.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.UWTextInputLayout,
                0, 0);

        if (typedArray != null) {
            mKey = typedArray.getString(R.styleable.UWTextInputLayout_key);

            // The hint is set only for a non-empty key. setHint sets the layout's floating label,
            // and sethint sets the inner component's own hint.
            if (!(mKey == null || mKey.equals(""))) {
                setHint(UWText.get(mKey));
                mEditText.sethint(UWText.get(mKey));
            }

            typedArray.recycle();
        }
    }

    /**
     * Returns the edit text inside the custom component, which the text, input-type, filter and
     * cursor forwarders below also act on.
     */
    public AppCompatEditText getNewEditText() {
        return mEditText.getEditTextComponent();
    }


    public UWEditTextNew getUWEditText() {
        return mEditText;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // isRegistered stops a second registration on repeated attaches, which EventBus rejects
        // with an exception. The direct onLocaleUpdateEvent(null) call refreshes the hint in case
        // the locale changed while the view was detached. Below API 23 there is no subscription,
        // so the hint stays as set in the constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            onLocaleUpdateEvent(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unregisters on detach so the bus no longer holds this view once it leaves the window;
        // the same API check keeps this paired with the register call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        // The listener goes to the inner component, not to this layout, so it reports focus
        // changes of the field the user types in.
        mEditText.setOnFocusChangeListener(l);
    }

    public Editable getText() {
        return mEditText.getEditTextComponent().getText();
    }

    public void setText(CharSequence text) {
        mEditText.getEditTextComponent().setText(text);
    }

    public int getInputType() {
        return mEditText.getEditTextComponent().getInputType();
    }

    public void setInputType(int type) {
        mEditText.getEditTextComponent().setInputType(type);
    }

    public void setFilters(InputFilter[] filters) {
        mEditText.getEditTextComponent().setFilters(filters);
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        // Unlike the other forwarders, this goes to the custom component itself and not to its
        // inner edit text.
        mEditText.addTextChangedListener(textWatcher);
    }

    public void setCursorVisible(boolean bool) {
        mEditText.getEditTextComponent().setCursorVisible(bool);
    }

    /**
     * Runs on the main thread because it changes a view. The argument is not read, so the null
     * passed from onAttachedToWindow is accepted. Only the layout's hint is refreshed here, not
     * the inner component's hint.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocaleUpdateEvent(LocaleUpdateEvent localeUpdateEvent) {
        if (mKey != null)
            setHint(UWText.get(mKey));
    }
}
