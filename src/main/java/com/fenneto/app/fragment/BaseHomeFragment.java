package com.fenneto.app.fragment;

import androidx.fragment.app.FragmentActivity;

import com.fenneto.app.BaseActivity;
import com.fenneto.app.HomeActivity;
import com.fenneto.app.events.LocaleUpdateEvent;
import com.fenneto.app.view.UWToolbar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the screens shown inside HomeActivity. A top-level screen sets the toolbar's type and
 * title when it resumes and again when the language changes; it may consume back presses.
 */
public abstract class BaseHomeFragment extends BaseFragment {

    public abstract UWToolbar.UWToolBarType getToolbarType();

    /**
     * Null when the fragment is not attached to a HomeActivity.
     */
    public HomeActivity getHomeActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof HomeActivity ? (HomeActivity) activity : null;
    }

    /**
     * Called by HomeActivity before it pops the back stack; true means the press was handled here.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateToolbar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onLocaleUpdateEvent(LocaleUpdateEvent event) {
        updateToolbar();
    }

    private void updateToolbar() {
        HomeActivity activity = getHomeActivity();
        // Nested fragments leave the activity's toolbar to their parent.
        if (activity == null || getParentFragment() != null) return;
        UWToolbar toolbar = activity.getToolbar();
        if (toolbar != null && getToolbarType() != null) {
            toolbar.setType(getToolbarType());
        }
        activity.setTitle(getTitle());
    }

    public void showLoadingDialog() {
        if (getActivity() instanceof BaseActivity && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).showLoadingDialog();
        }
    }

    public void hideLoadingDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoadingDialog();
        }
    }
}
