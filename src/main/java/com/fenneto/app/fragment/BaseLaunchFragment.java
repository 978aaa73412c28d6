/*
 * Gives LaunchActivity screens typed access to their host and forwards loading-dialog requests to
 * it. Both dialog methods do nothing while the fragment is detached or hosted elsewhere, because
 * getLaunchActivity then returns null.
 */
package com.fenneto.app.fragment;

import androidx.fragment.app.FragmentActivity;

import com.fenneto.app.LaunchActivity;
import com.fenneto.app.events.LocaleUpdateEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the screens shown inside LaunchActivity (before login).
 */
public abstract class BaseLaunchFragment extends BaseFragment {

    /**
     * Null when the fragment is not attached to a LaunchActivity.
     */
    public LaunchActivity getLaunchActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof LaunchActivity ? (LaunchActivity) activity : null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onLocaleUpdateEvent(LocaleUpdateEvent event) {
        // Adds nothing of its own: it calls BaseFragment's handler, whose body is empty, so a
        // locale change has no effect on these screens.
        super.onLocaleUpdateEvent(event);
    }

    public void showLoadingDialog() {
        LaunchActivity activity = getLaunchActivity();
        if (activity != null) activity.showLoadingDialog();
    }

    public void hideLoadingDialog() {
        LaunchActivity activity = getLaunchActivity();
        if (activity != null) activity.hideLoadingDialog();
    }
}
