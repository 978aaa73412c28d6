package com.fenneto.app.data.adapters;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenneto.app.data.services.UWText;
import com.fenneto.app.events.LocaleUpdateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pager whose page titles are UWText keys; the titles are read again when the locale changes.
 */
public abstract class BasePagerAdapter extends FragmentStatePagerAdapter {

    public BasePagerAdapter(FragmentManager manager) {
        super(manager);
        EventBus.getDefault().register(this);
    }

    /**
     * UWText key of the page's title.
     */
    public abstract String getKey(int position);

    @Override
    public CharSequence getPageTitle(int position) {
        return UWText.get(getKey(position));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocaleUpdateEvent(LocaleUpdateEvent event) {
        notifyDataSetChanged();
    }
}
