/*
 * Lets the user enter a variable list of text tags, using one UWFormTextInput per tag and keeping
 * a blank input at the end for the next tag until maxTags inputs exist. The tags list mirrors the
 * child input views, and lastTag points at the trailing input; addEmptyTag, setValues and the
 * remove handler in setUpTag keep the two in step. Focus moves forward through requestFocus:
 * finishing a filled trailing input appends a blank one and focuses it, while emptying an earlier
 * input removes it. Values survive recreation through the Icepick-saved lastValues, which
 * setValues turns back into inputs.
 */
package com.fenneto.app.forms;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.mikepenz.iconics.IconicsColor;
import com.fenneto.app.R;
import com.fenneto.app.data.services.UWText;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class UWFormTags extends UWFormView {
	/**
	 * Filled only just before the state is saved and read back on restore, so it is not kept
	 * current while the user edits.
	 */
	@State
	ArrayList<String> lastValues = new ArrayList<>();
	private ArrayList<UWFormTextInput> tags = new ArrayList<>();
	private UWFormTextInput lastTag;
	int minTags, maxTags;

	public UWFormTags(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.UWFormTags, 0, 0);

		// By default at least one tag is required unless the inherited optional flag is set; for
		// example, optional false and no attribute give minTags 1.
		minTags = ta.getInt(R.styleable.UWFormTags_minTags, optional ? 0 : 1);
		maxTags = ta.getInt(R.styleable.UWFormTags_maxTags, 3);
		ta.recycle();

		// Starts with one blank input so the user can type the first tag.
		addEmptyTag();
	}

	@Override
	public Parcelable onSaveInstanceState() {
		lastValues = getValues();
		Parcelable superState = super.onSaveInstanceState();
		return Icepick.saveInstanceState(this, superState);
	}

	@Override
	public void onRestoreInstanceState(Parcelable savedState) {
		savedState = Icepick.restoreInstanceState(this, savedState);
		super.onRestoreInstanceState(savedState);
		lastTag = null;
		// Rebuilds the inputs from the saved strings, dropping blanks and appending a fresh blank
		// input.
		setValues(lastValues);

	}

	@Override
	public boolean Validate(boolean trigger_field_focus, boolean trigger_message) {
		int validcount = 0;
		for (UWFormTextInput tag : tags) {
			if (!"".equals(tag.getValue()))
				validcount++;
		}

		// Shows the check in full colour once enough non-blank tags exist; for example, minTags 1
		// with tags "a" and "" counts 1 and passes.
		if (validcount >= minTags) {
			mCheck.getIcon().color(IconicsColor.colorRes(R.color.CS1));
		}

		// Reachable only when minTags is 0 or less: an empty but valid field gets the check dimmed
		// to alpha 102 of 255 (about 40%).
		if (validcount == 0 && validcount >= minTags) {
			mCheck.getIcon().color(IconicsColor.colorInt(ColorUtils.setAlphaComponent(ContextCompat.getColor(getContext(), R.color.CS1), 102)));
		}


		// The mandatory-field error is shown on the trailing input.
		if (trigger_message && validcount < minTags) {
			lastTag.showError(UWText.get("gen_field_mandatory_err_2"));
		}
		return (validcount >= minTags);
	}

	@Override
	public boolean tryRequestFocus() {
		// Puts focus on the trailing input only when it is blank; otherwise it returns true
		// without moving focus.
		if (lastTag != null && lastTag.getValue().equals(""))
			return lastTag.tryRequestFocus();
		else {
			return true;
		}
	}

	@Override
	public boolean requestFocus(UWFormElement child) {
		// The trailing input finished editing. With text, a new blank input is appended and
		// focused. If maxTags is reached, or the input is still blank, focus passes to the next
		// element of the parent form.
		if (child == lastTag) {
			if (!child.getValue().equals("")) {
				if (addEmptyTag()) {
					return lastTag.tryRequestFocus();
				} else {
					return mFormParent.requestFocus(this);
				}
			} else {
				return mFormParent.requestFocus(this);
			}

		} else {
			// An earlier input finished editing. With text, focus returns to the trailing input,
			// and a blank one is appended first if room allows. An emptied input is removed from
			// both the list and the layout.
			if (!child.getValue().equals("")) {
				addEmptyTag();
				return lastTag.tryRequestFocus();
			} else {
				tags.remove(child);
				removeView(child);
				return lastTag.tryRequestFocus();
			}
		}
	}

	public boolean setValues(List<String> tag_values) {
		// Values beyond maxTags are dropped; for example, five values with maxTags 3 keep the
		// first three.
		if (tag_values.size() > maxTags) {
			tag_values = tag_values.subList(0, maxTags);
		}
		for (UWFormTextInput input : tags) {
			removeView(input);
		}
		tags.clear();
		for (String tag_value : tag_values) {
			if (tag_value.equals("")) continue;
			UWFormTextInput tag = new UWFormTextInput(getContext(), null);
			setUpTag(tag);
			tag.setValue(tag_value);
			tags.add(tag);
			AddChildElement(tag);
		}
		// lastTag must point at the last filled input so that addEmptyTag sees it has text and
		// appends a blank input after it.
		lastTag = tags.size() > 0 ? tags.get(tags.size() - 1) : null;
		addEmptyTag();
		return true;
	}

	public ArrayList<String> getValues() {
		ArrayList<String> values = new ArrayList<>();
		for (UWFormTextInput input : tags) {
			// Only inputs that pass their own validation are returned; a blank input fails the
			// length check in UWFormTextInput.Validate unless that input is optional.
			if (input.Validate(false, false))
				values.add(input.getValue());
		}
		return values;
	}

	private void setUpTag(final UWFormTextInput tag) {
		tag.setHint(UWText.get("gen_tags_ph"));
		// A blank tag shows the "gen_tag" hint and a filled one shows none.
		tag.addOnChangeListener(new UWFormElementChangeListener() {
			@Override
			public void onChange(UWFormElement element) {
				if (tag.getValue().equals("")) {
					tag.setHint(UWText.get("gen_tag"));
				} else {
					tag.setHint("");
				}
			}
		});
		// Replaces the icon's clear-text action with removal. The input leaves the list and the
		// layout, lastTag is reset if it was this input, and a blank trailing input is added if
		// room remains.
		tag.changeIcon(new OnClickListener() {
			@Override
			public void onClick(View v) {
				tags.remove(tag);
				if (lastTag == tag) {
					lastTag = null;
				}
				removeView(tag);
				addEmptyTag();
			}
		}, null);
	}

	private boolean addEmptyTag() {
		// The count includes the blank input, so none is added once maxTags inputs exist, nor
		// while the trailing input is still blank.
		if (tags.size() >= maxTags)
			return false;
		if (lastTag != null && lastTag.getValue().equals("")) {
			return false;
		} else {
			UWFormTextInput tagTextInputView = new UWFormTextInput(getContext(), null);
			AddChildElement(tagTextInputView);
			tags.add(tagTextInputView);
			lastTag = tagTextInputView;
			setUpTag(tagTextInputView);
			return true;
		}
	}
}
