/*
 * A text field inside a form, single-line except when inputFormat is 6, built from an inflated
 * layout that holds a UWTextInputLayout and a trailing icon. The inputFormat attribute picks the
 * keyboard type, the default error text key and the rule Validate applies. Pressing next or done,
 * or typing a newline, hands focus to the parent form through requestFocus and hides the keyboard
 * when no following element takes it; every text change notifies listeners. The icon clears the
 * text unless changeIcon replaces its action. While the view is attached, the hint is translated
 * again on each LocaleUpdateEvent.
 */
package com.fenneto.app.forms;

import android.content.Context;
import android.content.res.TypedArray;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;
import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.events.LocaleUpdateEvent;
import com.fenneto.app.view.UWTextInputLayout;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UWFormTextInput extends UWFormElement {
	/**
	 * Matches two letters, two digits, four alphanumerics and seven digits, then up to sixteen
	 * more alphanumerics, so lengths run from 15 to 31. Validate strips spaces before matching.
	 */
	static Pattern IBAN_REGEX = Pattern.compile("^[a-zA-Z]{2}[0-9]{2}[a-zA-Z0-9]{4}[0-9]{7}([a-zA-Z0-9]?){0,16}$");
	/**
	 * Format codes used below: 1 email, 3 phone and 4 IBAN, as the comments in Validate mark them;
	 * 5 never shows the clear icon; 6 is multi-line.
	 */
	private int inputFormat = 0,
			imeOption = -1;
	protected UWTextInputLayout inputfield;
	protected IconicsImageView icon;
	private TextView charactercount;
	protected ConstraintLayout rootView;
	/**
	 * Set when the clear icon empties the field, so hasFocus still reports true after the click
	 * takes focus away; setValue resets it.
	 */
	private boolean cleared = false;
	private String mHintKey;

	public UWFormTextInput(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setOrientation(VERTICAL);
		rootView = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.form_input_item, null);
		addView(rootView);

		inputfield = rootView.findViewById(R.id.textbox);
		// Drops the inflated id so that it is not repeated when several inputs sit in one view
		// hierarchy.
		inputfield.setId(NO_ID);

		if (attrs != null) {
			TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.UWFormTextInput, 0, 0);
			inputFormat = ta.getInt(R.styleable.UWFormTextInput_inputFormat, 0);
			imeOption = ta.getInt(R.styleable.UWFormTextInput_inputFormat, -1);

			mHintKey = ta.getNonResourceString(R.styleable.UWFormTextInput_hintKey);

			if (mHintKey != null) {
				inputfield.setHint(UWText.get(mHintKey));
				inputfield.getUWEditText().setFloatingLabel(mHintKey);
			}

			if (imeOption > -1) {
				inputfield.getNewEditText().setImeOptions(imeOption);
			}

			ta.recycle();
		}

		if (inputfield.getNewEditText() != null) {
			inputfield.getNewEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
		}


		// Formats 1 to 5 fill errorMessageId only when it is still null, so an error key that is
		// already set takes precedence.
		switch (inputFormat) {
			case 0:
				inputfield.getNewEditText().setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
				break;
			case 1:
				if (errorMessageId == null)
					errorMessageId = "gen_field_email_err";
				inputfield.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
				break;
			case 2:
				if (errorMessageId == null)
					errorMessageId = "settings_postal_code_err_2";
				break;
			case 3:
				if (errorMessageId == null)
					errorMessageId = "gen_invalid_phone_err";

				inputfield.setInputType(InputType.TYPE_CLASS_PHONE);
				break;
			case 4:
				if (errorMessageId == null)
					errorMessageId = "gen_invalid_iban_err";
				inputfield.getNewEditText().setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
				break;
			case 5:
				if (errorMessageId == null)
					errorMessageId = "login_password_too_short_err";
				inputfield.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
				break;
			case 6:
				// Format 6 is a wrapping, top-aligned multi-line message box whose Enter key
				// inserts newlines and does not fire an editor action.
				inputfield.getNewEditText().setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT | InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
				inputfield.getNewEditText().setHorizontallyScrolling(false);
				inputfield.getNewEditText().setGravity(Gravity.TOP | Gravity.LEFT);
				inputfield.getNewEditText().setSingleLine(false);
				inputfield.getNewEditText().setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
				break;

		}

		inputfield.getNewEditText().setOnEditorActionListener((v, actionId, event) -> {
			// The mask strips flag bits such as IME_FLAG_NO_ENTER_ACTION so that only the action
			// itself is compared.
			switch (actionId & EditorInfo.IME_MASK_ACTION) {
				case EditorInfo.IME_ACTION_DONE:
				case EditorInfo.IME_ACTION_NEXT:
					// Focus goes to the next form element only when focusOnNext is set and a
					// parent exists. If the parent cannot move focus, the soft keyboard is hidden.
					// The event is consumed either way.
					if (!focusOnNext || getFormParent() == null || !getFormParent().requestFocus(UWFormTextInput.this)) {
						((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputfield.getWindowToken(), 0);
					}

					clearFocus();
					return true;
			}
			return false;
		});

		icon = rootView.findViewById(R.id.iconbox);
		icon.getIcon().icon(FontAwesome.Icon.faw_times_circle);
		icon.setVisibility(View.GONE);

		icon.setOnClickListener(v -> {
			cleared = true;
			_setValue("");
		});

		// Single-line formats still get the multi-line flag, so Enter inserts a newline; the
		// watcher below strips it and treats it like the next action.
		if (inputFormat != 6) {
			inputfield.getNewEditText().setLines(1);
			inputfield.setInputType(inputfield.getInputType() | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

		}

		inputfield.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void beforeTextChanged(CharSequence s, int start,
										  int count, int after) {
			}

			public void afterTextChanged(Editable s) {
				int s_length = s.length();
				// The icon is hidden when the text is empty, and format 5 never shows it.
				if (s_length == 0) {
					icon.setVisibility(View.GONE);
				} else {
					if (inputFormat != 5)
						icon.setVisibility(View.VISIBLE);
				}


				if (s_length > 0) {
					// Scans from the end for a newline. For example, pasted "ab\ncd" becomes
					// "abcd", and focus then moves as with the next action. Deleting inside
					// afterTextChanged runs the watcher again, and that pass handles any earlier
					// newline.
					for (int i = s.length() - 1; i >= 0; i--) {
						// Format 6 keeps its newlines; the break skips the whole scan.
						if (inputFormat == 6) break;
						if (s.charAt(i) == '\n') {

							s.delete(i, i + 1);
							if (getFormParent() == null || !focusOnNext || !getFormParent().requestFocus(UWFormTextInput.this)) {
								InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
								if (imm != null) {
									imm.hideSoftInputFromWindow(inputfield.getWindowToken(), 0);
								}
							}

							clearFocus();
							notifyListeners();
							return;
						}
					}
				}
				notifyListeners();
			}
		});
	}


	@Override
	public boolean Validate(boolean trigger_field_focus, boolean trigger_visual) {
		// The base rule is that the field is not empty. Formats 1, 3 and 4 replace it with their
		// own check, so an empty email, for example, fails the email pattern.
		boolean valid = inputfield.getText().length() > 0;
		switch (inputFormat) {
			case 1: //Email
				valid = Patterns.EMAIL_ADDRESS.matcher(getValue().trim()).matches();
				break;
			case 3: //Phone
				valid = PhoneNumberUtils.isGlobalPhoneNumber(getValue());
				break;
			case 4: //IBAN
				valid = IBAN_REGEX.matcher(getValue().replaceAll(" ", "")).matches();
				break;
		}

		// An optional field left empty is valid whatever its format.
		if(optional && getValue().equals(""))
			valid = true;
		if (!valid && trigger_field_focus)
			inputfield.requestFocus();
		if (!valid && trigger_visual) {
			// Falls back to the generic mandatory-field message when no format or attribute
			// supplied an error key.
			if (errorMessageId != null)
				inputfield.setError(UWText.get(errorMessageId));
			else
				inputfield.setError(UWText.get("gen_field_mandatory_err_2"));
		}
		return valid;
	}

	@Override
	public String getValue() {
		return inputfield.getText().toString();
	}

	@Override
	public boolean setValue(String value) {
		// Unlike the clear-icon path, setting a value from code resets cleared.
		boolean set_value = _setValue(value);
		cleared = false;
		return set_value;
	}

	@Override
	public boolean tryRequestFocus() {
		inputfield.requestFocus();
		return true;
	}

	@Override
	public boolean hasFocus() {
		// Also true right after the clear icon is used, until a value is set.
		return inputfield.hasFocus() || cleared;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The check prevents double registration on repeated attaches, and the direct call applies
		// the hint for the current locale at once.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
			onLocaleUpdateEvent(null);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	private boolean _setValue(String value) {
		// Null is treated as an empty string.
		if (value == null)
			value = "";
		inputfield.setText(value);
		notifyListeners();

		if (value.length() == 0) {
			icon.setVisibility(View.GONE);
		} else {
			icon.setVisibility(View.VISIBLE);
		}

		return true;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLocaleUpdateEvent(LocaleUpdateEvent event) {
		if (mHintKey != null) {
			setHint(UWText.get(mHintKey));
		}
	}

	/**
	 * text_id is a text key: it is translated for the visible error and passed unchanged to
	 * changeErrorMode.
	 */
	public void showError(String text_id) {
		inputfield.setError(UWText.get(text_id));
		inputfield.getUWEditText().changeErrorMode(text_id);
	}

	public void setFilters(InputFilter[] filters) {
		inputfield.setFilters(filters);
	}

	/**
	 * Shows the icon whatever the text, and the listener replaces the clear action; a null
	 * drawable keeps the current icon. The watcher still hides the icon whenever the text becomes
	 * empty.
	 */
	public void changeIcon(View.OnClickListener clickListener, IconicsDrawable drawable) {
		icon.setVisibility(View.VISIBLE);
		icon.setOnClickListener(clickListener);
		if (drawable != null) {
			icon.setIcon(drawable);
		}
	}

	public IconicsImageView getIcon() {
		return icon;
	}

	public UWTextInputLayout getTextInputLayout() {
		return inputfield;
	}

	public void setHint(String hint) {
		inputfield.setHint(hint);
	}

	/**
	 * Focus listeners are delegated to the inner field, so they see the field's own focus changes.
	 */
	@Override
	public OnFocusChangeListener getOnFocusChangeListener() {
		return inputfield.getOnFocusChangeListener();
	}

	@Override
	public void setOnFocusChangeListener(OnFocusChangeListener focusChangeListener) {
		inputfield.setOnFocusChangeListener(focusChangeListener);
	}
}
