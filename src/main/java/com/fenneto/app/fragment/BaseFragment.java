package com.fenneto.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenneto.app.events.LocaleUpdateEvent;
import com.fenneto.app.helpers.UWEventHelper;
import com.fenneto.app.helpers.events.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens. Subclasses build their view in UWCreateView, which is kept in
 * mRootView. While started the fragment listens for locale changes, and a screen that shows up in
 * analytics is tracked under its raw (untranslated) title whenever it becomes visible.
 */
public abstract class BaseFragment extends Hilt_BaseFragment {

    protected ViewGroup mRootView;

    protected boolean mVisibleToUser;

    public abstract ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Translated title shown in the toolbar; null keeps the current one.
     */
    public abstract String getTitle();

    /**
     * Untranslated name used for analytics and as back stack tag.
     */
    public abstract String getRawTitle();

    protected abstract boolean showsUpInGA();

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = UWCreateView(inflater, container, savedInstanceState);
        return mRootView;
    }

    @Override
    public void onAttach(@NonNull android.content.Context context) {
        super.onAttach(context);
        // Top-level fragments count as visible at once; nested ones wait for setUserVisibleHint (a pager may give it before attaching).
        mVisibleToUser = getParentFragment() == null || getUserVisibleHint();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVisibleToUser) {
            trackScreen();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        boolean becameVisible = isVisibleToUser && !mVisibleToUser;
        mVisibleToUser = isVisibleToUser;
        if (becameVisible && isResumed()) {
            trackScreen();
        }
    }

    private void trackScreen() {
        if (showsUpInGA() && getRawTitle() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("name", getRawTitle());
            UWEventHelper.INSTANCE.trackEvent(Event.SCREEN_VIEW, bundle);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocaleUpdateEvent(LocaleUpdateEvent event) {
    }
}
