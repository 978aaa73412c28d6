package com.fenneto.app.data.adapters;

import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenneto.app.data.services.UWText;
import com.fenneto.app.events.LocaleUpdateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pager whose page titles are UWText keys; the titles are looked up again when the locale changes.
 */
public abstract class BasePagerAdapter extends FragmentStatePagerAdapter {

    public BasePagerAdapter(FragmentManager manager) {
        super(manager);
        EventBus.getDefault().register(this);
    }

    /**
     * The text key of the title of the page at position.
     */
    public abstract String getKey(int position);

    @Override
    public CharSequence getPageTitle(int position) {
        return UWText.get(getKey(position));
    }

    @Override
    public Parcelable saveState() {
        // Unregisters when state is saved and registers again after a restore.
        EventBus.getDefault().unregister(this);
        return super.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        super.restoreState(state, loader);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocaleUpdateEvent(LocaleUpdateEvent event) {
        notifyDataSetChanged();
    }
}
