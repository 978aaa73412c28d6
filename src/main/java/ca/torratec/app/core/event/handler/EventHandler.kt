package ca.torratec.app.core.event.handler

import android.os.Bundle
import android.util.Pair
import ca.torratec.app.core.event.Event
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * basic data handler, stores events to the queue until it becomes ready.
 * Once ready flushes the queue.
 */
abstract class EventHandler : IEventHandler {

    /**
     * Events arriving before ready() are buffered, with no size limit.
     */
    private var mIsReady = false

    private val mQueue = ConcurrentLinkedQueue<Pair<Event, Bundle?>>()

    override fun ready(): Unit = synchronized(mQueue) {
        mIsReady = true

        // Replays buffered events in arrival order, with the bundles as they are now, not as they
        // were when queued.
        for (event in mQueue) {
            trackEventImmediately(event.first, event.second)
        }

        mQueue.clear()
    }

    override fun trackEvent(event: Event, data: Bundle?): Unit = synchronized(mQueue) {
        if (!mIsReady) {
            mQueue.add(Pair(event, data))
        } else {
            trackEventImmediately(event, data)
        }
    }

}
