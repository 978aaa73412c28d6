/*
 * Holds back events until ready() is called, then replays them in arrival order through
 * trackEventImmediately. From then on it forwards each event at once.
 */
package com.fenneto.app.helpers.events

import android.os.Bundle
import android.util.Pair
import java.util.concurrent.ConcurrentLinkedQueue

abstract class EventHandler: IEventHandler
{
    private val mQueue: ConcurrentLinkedQueue<Pair<Event, Bundle?>>
    private var mIsReady = false
    
    init
    {
        mQueue = ConcurrentLinkedQueue()
    }

    @Synchronized
    override fun ready()
    {
        mIsReady = true
        //Consume queue
        if(mQueue.size > 0) {
            val item = mQueue.poll()
            val type = item.first
            val bundle = item.second
            trackEventImmediately(type, bundle)
            //Call again, mIsReady is true now
            ready()
        }
    }
    
    @Synchronized
    override fun trackEvent(event: Event, bundle: Bundle?)
    {
        if(!mIsReady){
            mQueue.add(Pair(event, bundle))
        }
        else{
            trackEventImmediately(event, bundle)
        }
    }
}
