package com.fenneto.app.events;

import com.fenneto.app.data.services.TodoService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Process-wide holder of the latest badge counts, filled from BadgeCountUpdateEvents posted on the
 * default EventBus.
 */
public class MenuUpdateListener {

    public int messageBadgeCount;
    public int todoBadgeCount;
    public int notificationBadgeCount;
    public int cartBadgeCount;
    static private MenuUpdateListener mInstance;


    private MenuUpdateListener(){
        //Register change listener for menu updates
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    public static MenuUpdateListener getInstance() {
        if(mInstance == null)
            mInstance = new MenuUpdateListener();
        return mInstance;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBadgeCountUpdateEvent(BadgeCountUpdateEvent event){
        if(event.messages != null)
            messageBadgeCount = event.messages;
        if(event.todo != null && !TodoService.INSTANCE.isCompleted())
            todoBadgeCount = event.todo;
        if(event.notifications != null)
            notificationBadgeCount = event.notifications;
        if(event.cart != null)
            cartBadgeCount = event.cart;
    }

}
