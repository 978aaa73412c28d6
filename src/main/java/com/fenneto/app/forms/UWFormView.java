/*
 * A vertical container that groups form elements, with an optional header (title, subtitle, icon
 * and check mark) and, unless cleanstyle is set, a shadow background with 18dp padding. After
 * inflation it gathers the UWFormElements in its subtree into children and becomes their form
 * parent; AddChildElement adds more later. Validate runs each visible child's check and tints the
 * check mark full or dimmed. requestFocus walks the children in order to move focus past the one
 * that finished, passing the request to the enclosing UWForm when none accepts. Values are read
 * and written by child view id.
 */
package com.fenneto.app.forms;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.mikepenz.iconics.IconicsColor;
import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

import java.util.ArrayList;

public class UWFormView extends UWFormElement {

	protected UWForm mFormParent;
	protected ArrayList<UWFormElement> children = new ArrayList<>();
	boolean showcheck;
	boolean cleanstyle;
	protected IconicsImageView mCheck;
	boolean showheader = true;
	private String title;
	private String subtitle;
	private String icon;

	private UWTextView mSubtitleView;
	private UWTextView mTitleView;
	private IconicsImageView mIconView;

	public UWFormView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setOrientation(VERTICAL);
		this.setGravity(Gravity.CENTER_HORIZONTAL);
		// In the layout editor the attributes are not read, so the field defaults apply: header
		// shown and check hidden.
		if (!isInEditMode()) {
			TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.UWFormView, 0, 0);

			title = ta.getNonResourceString(R.styleable.UWFormView_formTitle);
			subtitle = ta.getNonResourceString(R.styleable.UWFormView_formSubtitle);
			icon = ta.getString(R.styleable.UWFormView_formIcon);
			showcheck = ta.getBoolean(R.styleable.UWFormView_showcheck, false);

			// The header is built only if at least one of title, subtitle or icon is given.
			if (title == null && subtitle == null && icon == null) {
				showheader = false;
			}

			cleanstyle = ta.getBoolean(R.styleable.UWFormView_cleanstyle, false);
			if (!cleanstyle) {
				this.setBackgroundResource(R.drawable.shadow);
			}

			ta.recycle();
		}
	}

	@Override
	public boolean Validate(boolean trigger_field_focus, boolean trigger_visual) {
		boolean complete = true;
		for (UWFormElement child : children) {
			// Hidden children are skipped and cannot make the form incomplete.
			if (child.getVisibility() != VISIBLE) continue;
			if (!child.Validate(trigger_field_focus, trigger_visual)) {
				if (mCheck != null) {
					mCheck.getIcon().color(IconicsColor.colorInt(ColorUtils.setAlphaComponent(ContextCompat.getColor(getContext(), R.color.CS1), 102)));
				}
				trigger_field_focus = false; //Only set field focus on first check.
				complete = false;
			}
		}
		if (complete && mCheck != null) {
			mCheck.getIcon().color(IconicsColor.colorRes(R.color.CS1));
		}

		// A single empty child dims the check even when it passed, for example a lone optional
		// field left blank.
		if (children.size() == 1 && "".equals(children.get(0).getValue())) {
			if (mCheck != null) {
				mCheck.getIcon().color(IconicsColor.colorInt(ColorUtils.setAlphaComponent(ContextCompat.getColor(getContext(), R.color.CS1), 102)));
			}
		}

		return complete;
	}


	@Override
	public boolean tryRequestFocus() {
		// With no children, the request moves on through the form parent, which must already be
		// set.
		if (children.size() == 0) {
			return mFormParent.requestFocus(this);
		} else {
			return children.get(0).tryRequestFocus();
		}
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		int childcount = this.getChildCount();
		// Both checks run here, whereas the nested walk stops descending at a form element.
		for (int i = 0; i < childcount; i++) {
			View child = this.getChildAt(i);
			if (child instanceof UWFormElement)
				setChildParent((UWFormElement) child);
			if (child instanceof ViewGroup)
				addChildrenFromChildView((ViewGroup) child);
		}
		// The header is inserted at index 0 only after the scan, so its views are never taken for
		// form elements.
		if (showheader) {
			LinearLayout header = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.form_header, null);
			mSubtitleView = header.findViewById(R.id.subtitle);
			mIconView = header.findViewById(R.id.icon);
			mTitleView = header.findViewById(R.id.title);

			if (title != null) {
				mTitleView.setKey(title);
			} else {
				header.findViewById(R.id.title).setVisibility(View.GONE);
			}

			if (subtitle == null) {
				mSubtitleView.setVisibility(View.GONE);
			} else {
				mSubtitleView.setKey(subtitle);
			}

			if (icon == null || "".equals(icon)) {
				header.findViewById(R.id.icon).setVisibility(View.GONE);
			} else {
				mIconView.getIcon().icon(icon);
			}

			mCheck = header.findViewById(R.id.check);
			mCheck.setVisibility(showcheck ? View.VISIBLE : View.GONE);

			this.addView(header, 0);
		}

		if (!cleanstyle) {
			// Converts 18dp to pixels; at a density of 2.0 this gives 36.
			int sidePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics());
			setPadding(sidePadding, sidePadding, sidePadding, sidePadding);
		}
		// Validating without focus or messages only sets the initial check tint.
		Validate(false, false);
	}

	/**
	 * Matches only entries of children; the first id match wins, and false means no child has that
	 * id.
	 */
	public boolean setValue(int id, String value) {
		for (UWFormElement child : children) {
			if (child.getId() == id) {
				return child.setValue(value);
			}
		}

		return false;
	}

	/**
	 * This view's own id returns its own value; null means no child matched.
	 */
	public String getValue(int id) {
		if (id == this.getId()) {
			return getValue();
		}

		for (UWFormElement child : children) {
			if (child.getId() == id) {
				return child.getValue();
			}
		}
		return null;
	}

	public void setFormParent(UWForm parent) {
		mFormParent = parent;
	}

	public void AddChildElement(View child) {
		AddChildElement(child, -1);
	}

	/**
	 * Position -1 appends at the end. A form element is registered directly, while any other
	 * ViewGroup gives up its nested form elements; either way the view is then added.
	 */
	public void AddChildElement(View child, int position) {
		if (child instanceof UWFormElement) {
			children.add((UWFormElement) child);
			((UWFormElement) child).setFormParent(this);
		} else if (child instanceof ViewGroup) {
			addChildrenFromChildView((ViewGroup) child);
		}
		this.addView(child, position);
	}

	public ArrayList<UWFormElement> getChildren() {
		return children;
	}

	public void setSubtitleText(String text) {
		if (mSubtitleView != null) {
			mSubtitleView.setVisibility(View.VISIBLE);
			mSubtitleView.setText(text);
		}
	}

	public void setSubtitleKey(String key) {
		if (mSubtitleView != null) {
			mSubtitleView.setVisibility(View.VISIBLE);
			mSubtitleView.setKey(key);
		}
	}

	/**
	 * Depth-first walk that stops at each form element and leaves that element's contents to it.
	 */
	private void addChildrenFromChildView(ViewGroup childView) {
		int childcount = childView.getChildCount();
		for (int i = 0; i < childcount; i++) {
			View child = childView.getChildAt(i);
			if (child instanceof UWFormElement)
				setChildParent((UWFormElement) child);
			else if (child instanceof ViewGroup)
				addChildrenFromChildView((ViewGroup) child);
		}
	}

	private void setChildParent(UWFormElement child) {
		children.add(child);
		child.setFormParent(this);
	}

	/**
	 * Tries each child after the given one in list order and returns on the first that accepts;
	 * with children [a, b, c] and child a, it tries b, then c. If none accepts, or the child is
	 * not in the list, the enclosing form is asked to move past this view.
	 */
	public boolean requestFocus(UWFormElement child) {
		boolean nextfocus = false;
		for (UWFormElement childElement : children) {
			if (nextfocus) {
				if (childElement.tryRequestFocus()) {
					return true;
				}
			}
			if (childElement == child) {
				nextfocus = true;
			}
		}
		if (mFormParent != null) {
			return mFormParent.requestFocus(this);
		}
		return false;
	}

	/**
	 * Null is ignored. mTitleView exists only when the header was built, so this needs a header.
	 */
	public void setTitleKey(String title) {
		if (title != null) {
			this.title = title;
			mTitleView.setKey(title);
			mTitleView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Like setTitleKey, it ignores null and needs the header to have been built.
	 */
	public void setIcon(IIcon icon) {
		if (icon != null) {
			mIconView.getIcon().icon(icon);
			mIconView.setVisibility(View.VISIBLE);
		}
	}
}
