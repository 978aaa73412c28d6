package com.fenneto.app.forms;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * A part of a form: a field or a section of fields. It knows the section it belongs to, tells its
 * listeners when its value changes, and validates itself; the defaults suit elements without a
 * value of their own.
 */
public class UWFormElement extends LinearLayout {

    public interface UWFormElementChangeListener {
        void onChange(UWFormElement element);
    }

    private UWFormView formParent;
    /** Text key of the message shown when validation fails; null lets the field pick its own. */
    protected String errorMessageId;
    /** An optional field passes validation while empty. */
    protected boolean optional;
    /** Whether finishing input moves the focus on to the form's next field. */
    protected boolean focusOnNext = true;
    private final ArrayList<UWFormElementChangeListener> changeListeners = new ArrayList<>();

    public UWFormElement(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UWFormView getFormParent() {
        return formParent;
    }

    public void setFormParent(UWFormView parent) {
        formParent = parent;
    }

    public void addOnChangeListener(UWFormElementChangeListener listener) {
        changeListeners.add(listener);
    }

    protected void notifyListeners() {
        for (UWFormElementChangeListener listener : new ArrayList<>(changeListeners)) {
            listener.onChange(this);
        }
    }

    /**
     * Whether the value is acceptable; may move focus to the field and show the problem.
     */
    public boolean Validate(boolean triggerFieldFocus, boolean triggerVisual) {
        return true;
    }

    public String getValue() {
        return null;
    }

    /**
     * Returns whether the value was taken.
     */
    public boolean setValue(String value) {
        return false;
    }

    /**
     * Returns whether this element took the focus.
     */
    public boolean tryRequestFocus() {
        return false;
    }
}
