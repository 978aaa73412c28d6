package com.fenneto.app;

import android.os.Bundle;

import androidx.annotation.LayoutRes;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Root of the app's activities: sets the layout the subclass names and tells Application which
 * activity is in front.
 */
@AndroidEntryPoint
public abstract class RootActivity extends Hilt_RootActivity {

	@LayoutRes
	protected abstract int getLayoutResource();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutResource());
	}

	@Override
	protected void onResume() {
		super.onResume();
		Application.setActivity(this);
		Application.activityResumed();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Application.activityPaused();
	}

	/**
	 * Shows nothing here; activities with a loader override both.
	 */
	public void showLoadingDialog() {
	}

	public void hideLoadingDialog() {
	}
}
