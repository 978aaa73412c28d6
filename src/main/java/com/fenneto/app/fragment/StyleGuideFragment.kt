/*
 * Shows a static style-guide screen by inflating fragment_styleguide as the root view. It uses a
 * title toolbar with the same fixed literal for both the raw and the displayed title, and reports
 * itself through showsUpInGA. onViewCreated only delegates to the superclass.
 */
package com.fenneto.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenneto.app.R
import com.fenneto.app.view.UWToolbar

class StyleGuideFragment : BaseHomeFragment() {
	override fun UWCreateView(
		inflater: LayoutInflater?,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): ViewGroup {
		mRootView = inflater?.inflate(R.layout.fragment_styleguide, container, false) as ViewGroup
		return mRootView
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
	}

	override fun getToolbarType(): UWToolbar.UWToolBarType {
		return UWToolbar.UWToolBarType.TITLE
	}

	override fun getRawTitle(): String {
		return "ZEPLIN-ANDROID DUO"
	}

	override fun getTitle(): String {
		return "ZEPLIN-ANDROID DUO"
	}

	override fun showsUpInGA(): Boolean {
		return true
	}
}
