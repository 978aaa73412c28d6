/*
 * Base for the app's activities. On creation it sends the user to CallbackActivity when static
 * data is missing and ties a logout to auth state changes, and it pauses and resumes the session
 * with the activity lifecycle. It also owns one translucent loading dialog that subclasses show
 * and hide through the two overridden methods.
 */
package com.fenneto.app;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import ca.torratec.app.core.event.handler.AdjustHandler;
import ca.torratec.app.core.event.handler.UWLyticsHandler;

import com.fenneto.app.data.providers.AuthState;
import com.fenneto.app.data.providers.StaticDataProvider;
import com.fenneto.app.data.providers.UserProvider;
import com.fenneto.app.data.services.SessionService;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.helpers.BackgroundExecutor;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import kotlin.Unit;

public abstract class BaseActivity extends Hilt_BaseActivity {

	/**
	 * Both handlers are passed to SessionService on every resume; the field names stay as declared
	 * because the members injector writes them by name.
	 */
	@Inject
	UWLyticsHandler uwLyticsHander;
	@Inject
	AdjustHandler adjustHandler;

	private Dialog mLoadingDialog;

	/**
	 * Holds the auth-state subscription so that onDestroy can release it.
	 */
	protected CompositeDisposable disposables = new CompositeDisposable();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If static data is not initialized, control passes to CallbackActivity and this activity
		// is closed; subclasses stop their onCreate when isFinishing() is true.
		if (!StaticDataProvider.INSTANCE.isInitialized()) {
			Intent intent = new Intent(this, CallbackActivity.class);
			// Only when the launching intent carries a url extra is it forwarded as data;
			// CLEAR_TASK with NEW_TASK then starts CallbackActivity in a fresh task holding only
			// it, while without the extra it opens in the current task.
			if (getIntent().hasExtra("url")) {
				intent.setData(Uri.parse(getIntent().getStringExtra("url")));
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			startActivity(intent);
			finish();
		}
		// The Kotlin lambda must return Unit.INSTANCE, and it logs out with this activity as
		// context. The subscription is registered even after the redirect above, and lasts until
		// onDestroy clears disposables.
		disposables.add(AuthState.INSTANCE.subscribeToState(() -> { UserProvider.logout(this); return Unit.INSTANCE; }));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mLoadingDialog != null)
			mLoadingDialog.dismiss();
		mLoadingDialog = null;
		// clear() disposes the auth subscription but, unlike dispose(), leaves the container
		// usable.
		disposables.clear();
	}

	@Override
	protected void onPause() {
		super.onPause();
		SessionService.INSTANCE.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SessionService.INSTANCE.resume(uwLyticsHander,adjustHandler);
		// Runs setup only when the dictionary is not loaded, so later resumes skip it.
		if (!UWText.isDictionaryLoaded())
			UWText.setup(null);
	}

	/**
	 * Any previous dialog is dismissed first, so at most one is tracked; a finishing activity gets
	 * no new dialog.
	 */
	@Override
	public void showLoadingDialog(){
		if(mLoadingDialog != null)
			mLoadingDialog.dismiss();
		if (isFinishing())
			return;
		mLoadingDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View layout = LayoutInflater.from(this).inflate(R.layout.dialog_loading_spinner, null);
		mLoadingDialog.setContentView(layout);
		// Cancelable, so the back key can close it; mLoadingDialog keeps its reference until
		// hideLoadingDialog's task or onDestroy clears it.
		mLoadingDialog.setCancelable(true);
		mLoadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		mLoadingDialog.show();
	}

	@Override
	public void hideLoadingDialog() {
		if(mLoadingDialog!=null) {
			// Dismissal is posted to the main thread, so this may be called from any thread. The
			// field is checked again because onDestroy or showLoadingDialog may change it before the
			// posted task runs.
			final Dialog dialog = mLoadingDialog;
			BackgroundExecutor.executeOnMainthread(() -> {
				if(mLoadingDialog == dialog) {
					dialog.dismiss();
					mLoadingDialog = null;
				}
			},0);
		}
	}

	/**
	 * Reads the field, not the window: true from showLoadingDialog until the posted hide task or
	 * onDestroy sets it to null.
	 */
	public boolean isLoadingDialogShown() {
		return mLoadingDialog != null;
	}

	public Dialog getLoadingDialog() {
		return mLoadingDialog;
	}
}
