/*
 * Supplies greenrobot EventBus with precomputed subscriber metadata, so registering an object
 * looks up its class's event handlers in a map. The static block fills SUBSCRIBER_INDEX once at
 * class load, one SimpleSubscriberInfo per subscriber class. Each entry lists handler method names
 * with their event type, delivery thread and, in the longer form, priority and sticky flag.
 * getSubscriberInfo is the only read path and returns the stored entry, or null for classes not
 * listed.
 */
package com.fenneto.app;

import ca.torratec.app.camera.events.PicturePickedEvent;

import com.fenneto.app.events.BadgeCountUpdateEvent;
import com.fenneto.app.events.CreditUpdateEvent;
import com.fenneto.app.events.LocaleUpdateEvent;
import com.fenneto.app.events.TakenPicturesEvent;
import com.fenneto.app.events.UserUpdatedEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by subscriber class and written only from the static initializer, so lookups later
     * read a map that no longer changes.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Every entry passes true as the second argument, telling EventBus to also check
        // superclasses for handlers. The five-argument method form sets priority 0 and sticky true
        // here, so the handler also receives the last posted sticky BadgeCountUpdateEvent when its
        // object registers.
        putIndex(new SimpleSubscriberInfo(com.fenneto.app.events.MenuUpdateListener.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onBadgeCountUpdateEvent", BadgeCountUpdateEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // The three-argument form leaves priority at 0 and sticky off, so only events posted after
        // registration arrive.
        putIndex(new SimpleSubscriberInfo(com.fenneto.app.fragment.BaseLaunchFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLocaleUpdateEvent", LocaleUpdateEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.fenneto.app.fragment.BaseFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLocaleUpdateEvent", LocaleUpdateEvent.class, ThreadMode.MAIN),
        }));

        // One class may list several handlers: here the user update is not sticky, while the
        // credit update is.
        putIndex(new SimpleSubscriberInfo(com.fenneto.app.navigation.drawermenu.DrawerMenu.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserUpdateEvent", UserUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCreditUpdateEvent", CreditUpdateEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.fenneto.app.fragment.addproduct.AddProductFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onErrorSubmitted", com.fenneto.app.fragment.addproduct.ValidationErrorEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onTakenPicturesEvent", TakenPicturesEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onPicturePickedEvent", PicturePickedEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.fenneto.app.view.UWTextInputLayout.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLocaleUpdateEvent", LocaleUpdateEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.fenneto.app.forms.UWFormTextInput.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLocaleUpdateEvent", LocaleUpdateEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.fenneto.app.data.adapters.BasePagerAdapter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLocaleUpdateEvent", LocaleUpdateEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.fenneto.app.view.uwtext.UWTextView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLocaleUpdateEvent", LocaleUpdateEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.fenneto.app.fragment.PhotoOverviewFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPicturePickedEvent", PicturePickedEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Without a thread mode, EventBus uses its default POSTING mode, so this handler runs on
        // whichever thread posts the event, unlike the MAIN entries around it.
        putIndex(new SimpleSubscriberInfo(com.fenneto.app.fragment.TscsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLocaleUpdateEvent", LocaleUpdateEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.fenneto.app.refactor.base.BaseMviFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLocaleUpdateEvent", LocaleUpdateEvent.class, ThreadMode.MAIN),
        }));

        // Priority 1 is higher than the 0 that MenuUpdateListener uses for the same event, so
        // EventBus delivers to this handler before the priority-0 one.
        putIndex(new SimpleSubscriberInfo(com.fenneto.app.view.TabBar.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onBadgeCountUpdateEvent", BadgeCountUpdateEvent.class, ThreadMode.MAIN, 1, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.fenneto.app.activities.feed.FeedActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLetterSizeSelect", com.fenneto.app.activities.feed.FeedActivity.UserSizesSelectEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.fenneto.app.fragment.BaseHomeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLocaleUpdateEvent", LocaleUpdateEvent.class, ThreadMode.MAIN),
        }));

    }

    private static void putIndex(SubscriberInfo info) {
        // A second entry for the same class would replace the first, because the map is keyed on
        // getSubscriberClass.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Matches the exact class only. An unlisted class yields null, and EventBus then falls
        // back to its own method lookup for it.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
