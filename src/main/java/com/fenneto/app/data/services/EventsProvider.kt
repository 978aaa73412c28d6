/*
 * Collects analytics events in memory, saves them to app storage, and sends them to the backend in
 * batches through a GraphQL mutation. A browse event must exist before a scroll event can be made,
 * and a scroll event must exist before a product impression can be attached to it. Three Rx
 * streams set up in init drive the timing: a debounce that limits scroll event creation, a
 * throttle that limits disk writes, and a repeating poll. invalidateQueue removes scroll events
 * that have no impressions and browse events that no remaining scroll event refers to. It then
 * flushes the queue by size or by age, and a flush clears both the queue and the saved copy.
 */
package com.fenneto.app.data.services

import android.text.format.DateUtils
import android.util.Log
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.json.InputFieldJsonWriter
import com.apollographql.apollo.api.internal.json.JsonWriter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonDeserializer
import com.google.gson.JsonParseException
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenneto.app.Application
import com.fenneto.app.FeedQuery
import com.fenneto.app.LegacySendBatchEventMutation
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.type.LegacySendEventBatchInput
import com.fenneto.app.type.ProductsOrder
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.Serializable
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import okio.Buffer
import org.joda.time.DateTime

object EventsProvider {
    private const val DISK_KEY = "event_queue"               // Disk persistance
    private const val DISK_MAX_DAYS = 3                      // ^
    private const val DISK_THROTTLE_WAIT: Long = 250 //ms    // ^
    private const val POLL_WAIT: Long = 20000 //ms           // Queue is checked periodically within this period
    private const val QUEUE_THRESHOLD = 5                    // Sends when > 5 events are in the queue
    private const val QUEUE_WAIT_THRESHOLD: Long = 10000 //ms // Sends when latest flush is at least 10s ago
    private const val SCROLL_DEBOUNCE_WAIT: Long = 100 //ms   //Scroll events are debounced within this period
    private const val LOG_TAG = "EVENTS_PROVIDER"
    /**
     * Shared by every add, prune, save and flush path. Pruning compares topic strings and casts on
     * them, so each entry's topic must match its class.
     */
    private val queue = ArrayList<Event>()

    private val scrollDebounce: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Set by each scroll call and cleared only after 100 ms with no further scroll calls; while it
     * is set, newScrollEvent returns null.
     */
    private var scrollDebounced: Boolean = false
    /**
     * Impressions are attached to this event. After a flush it can still point to an event that is
     * no longer in the queue.
     */
    private var scrollEvent: ScrollEvent? = null
    var browseEvent: BrowseEvent? = null
    private val diskThrottle: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Starts at object creation, so the age-based flush cannot fire in the first 10 s.
     */
    private var latestFlush = Date()

    init {
        // For example, scroll calls at 0, 50 and 120 ms create an event only at 0 ms. The flag
        // clears at 220 ms, 100 ms after the last call.
        scrollDebounce
            .debounce(SCROLL_DEBOUNCE_WAIT, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<Unit> {
                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: Unit) {
                    scrollDebounced = false
                }

                override fun onError(e: Throwable) {}
            })

        // throttleFirst passes the first signal and drops the others for 250 ms, so a burst of
        // impressions causes only one save.
        diskThrottle
            .throttleFirst(DISK_THROTTLE_WAIT, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<Unit> {
                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: Unit) {
                    resolveDiskThrottle()
                }

                override fun onError(e: Throwable) {}
            })

        // timer emits once after 20 s and repeat resubscribes, which gives a poll about every 20
        // s.
        Observable.timer(POLL_WAIT, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnNext { onPoll(it) }
            .repeat()
            .subscribe()

        // Events are read back as the class their topic names, as Event itself is abstract; a queue
        // saved in another form is dropped.
        val diskGson = RestService.getDefaultGson().newBuilder()
            .registerTypeAdapter(Event::class.java, JsonDeserializer<Event> { json, _, context ->
                context.deserialize(json, if (json.asJsonObject.get("topic")?.asString == "event.scroll") ScrollEvent::class.java else BrowseEvent::class.java)
            })
            .create()
        // If parsing fails, the result is null and the in-memory queue is left untouched.
        val saved = try {
            diskGson.fromJson(Application.getString(DISK_KEY), DiskQueue::class.java)
        } catch (e: JsonParseException) {
            null
        }
        saved
            ?.let { disk ->
                val daysSaved = ((Date().time - disk.savedOn.time).toFloat() / DateUtils.DAY_IN_MILLIS)
                if (daysSaved < DISK_MAX_DAYS) {
                    // The restored queue replaces the current contents instead of being merged
                    // into them.
                    queue.clear()
                    queue.addAll(disk.queue)
                }
            }
    }

    private fun onPoll(it: Long) {
        Log.i(LOG_TAG, "Polling events")
        invalidateQueue()
    }

    /**
     * The contains check compares by identity, because Event defines no equals. If the current
     * scroll event has already been flushed, a new one is made with the same browse id so the
     * impression still reaches the queue. A disk save is then requested.
     */
    fun newProductImpression(
            productId: Int,
            position: Int,
            sourceVariantId: String?
    ): ProductImpression? {
        if (scrollEvent == null) {
            Log.e(LOG_TAG, "Product impression sent without browse event")
            return null
        }
        if (!queue.contains(scrollEvent!!)) {
            scrollEvent = ScrollEvent(scrollEvent!!.browseEventId)
            queue.add(scrollEvent!!)
        }
        val impression = ProductImpression(productId, position, sourceVariantId)
        scrollEvent!!.productImpressions.add(impression)
        this.diskThrottle.onNext(Unit)
        return impression
    }

    /**
     * Prunes and may flush first, so the earlier browse session is settled before the new one
     * becomes current.
     */
    fun newBrowseEvent(query: FeedQuery, productsPerRow: Int): BrowseEvent? {
        invalidateQueue()

        // Marshals the query's filter input into a JSON object string; with no filters the result
        // is an empty object.
        val buffer = Buffer()
        val writer = JsonWriter.of(buffer)
        writer.beginObject()

        query
                .variables()
                .filterBy()
                .value
                ?.also { filters ->
                    filters
                            .marshaller()
                            ?.marshal(
                                    InputFieldJsonWriter(
                                            writer,
                                            ScalarTypeAdapters(GraphQLProvider.scalarTypeAdapters)
                                    )
                            )
                }

        writer.endObject()
        writer.close()
        // Reads out the bytes the writer produced, after close has flushed them.
        val filters = buffer.readString(Charsets.UTF_8)
        // A null orderBy and any unmapped order both fall back to RECOMMENDED_FOR_YOU.
        val sortingMethod =
                query
                        .variables()
                        .orderBy()
                        .value
                        ?.let { orderBy -> SortingMethod.fromGQL(orderBy) }
                        ?: SortingMethod.RECOMMENDED_FOR_YOU
        // Becomes the current browse event, and scroll events created later carry its uuid.
        this.browseEvent =
                BrowseEvent(
                        filters = filters,
                        sortingMethod = sortingMethod,
                        productsPerRow = productsPerRow
                )
        Log.i(LOG_TAG, "Browse event created")
        queue.add(browseEvent!!)

        return browseEvent
    }

    fun newScrollEvent(): ScrollEvent? {
        // The flag is read before it is set, so only the first call in a burst goes on. onNext
        // restarts the debounce window even when the call returns null.
        val debounced = scrollDebounced
        scrollDebounce.onNext(Unit)
        scrollDebounced = true
        if (debounced) return null
        if (browseEvent == null) {
            Log.e(LOG_TAG, "Scroll event sent without browse event")
            return null
        }
        // Running this before adding the new event removes the previous scroll event if it never
        // received an impression.
        invalidateQueue()
        val browseEventId = browseEvent!!.uuid
        scrollEvent = ScrollEvent(browseEventId)
        queue.add(scrollEvent!!)
        return scrollEvent
    }

    /**
     * Nothing is written for an empty queue, so the saved copy stays until flushQueue unsets it.
     */
    fun resolveDiskThrottle() {
        if (queue.size > 0)
                Application.set(DISK_KEY, RestService.getDefaultGson().toJson(DiskQueue().also { it.queue = queue; it.savedOn = Date() }))
    }

    /**
     * Events with topics other than scroll or browse are never removed by pruning, so they stay
     * until the next flush.
     */
    fun sendEvent(event: Event) {
        queue.add(event)
        invalidateQueue()
    }

    fun getBrowseEventID(): UUID? {
        return browseEvent?.uuid
    }

    private fun invalidateQueue() {
        // Remove scrollEvents without impressions, and unused browseEvents
        val useableBrowseEvents = ArrayList<UUID>()
        // First pass: drop scroll events with no impressions and collect the browse ids of the
        // ones kept.
        val scrollIterator: MutableIterator<Event> = queue.iterator()
        while (scrollIterator.hasNext()) {
            val currentEvent = scrollIterator.next()
            if (currentEvent.topic == "event.scroll") {
                val event = currentEvent as ScrollEvent
                if (event.productImpressions.size == 0) {
                    scrollIterator.remove()
                } else {
                    useableBrowseEvents.add(event.browseEventId)
                }
            }
        }

        // Second pass: drop browse events that no kept scroll event references.
        val browseIterator: MutableIterator<Event> = queue.iterator()
        while (browseIterator.hasNext()) {
            val currentEvent = browseIterator.next()
            if (currentEvent.topic == "event.browse") {
                val event = currentEvent as BrowseEvent
                if (!useableBrowseEvents.contains(event.uuid)) {
                    // A browse event that is last in the queue, usually the one just created,
                    // survives. For example, with [B1, B2] and no scroll events, B1 is removed and
                    // B2 is kept.
                    if (browseIterator.hasNext()) { // Never remove the last event
                        browseIterator.remove()
                    }
                }
            }
        }

        // For example, 6 queued events flush at once, and 3 events flush when the last flush was
        // at least 10 s ago. A lone browse event waits for scroll events.
        if (queue.size > QUEUE_THRESHOLD) flushQueue()
        else if (queue.size > 0 && ((Date().time - latestFlush.time) >= QUEUE_WAIT_THRESHOLD)
        ) {
            // Only flush the queue when latest flush is older than QUEUE_WAIT_THRESHOLD AND the queue is not just a single browse event
            if (queue.size == 1 && queue[0].topic == "event.browse") {
                //Nothing to do here
            } else {
                flushQueue()
            }
        }
    }

    private fun flushQueue() {
        // A plain Gson ignores @Expose and writes every non-transient field, but it still applies
        // @SerializedName.
        val serialized = this.queue.map { Gson().toJson(it) }.toList()
        val mutation =
                LegacySendBatchEventMutation
                        .builder()
                        .input(LegacySendEventBatchInput.builder().events(serialized).build())
                        .build()

        // The success result is ignored and errors are only recorded. The queue is cleared right
        // after the request is issued, without waiting for the response.
        GraphQLProvider.mutate(
                mutation,
                { data -> },
                { error -> FirebaseCrashlytics.getInstance().recordException(error) }
        )
        Log.i(LOG_TAG, String.format("Flushed %d events", queue.size))
        queue.clear()
        latestFlush = Date()
        // Removes the saved copy so a later restart does not restore events that were already
        // sent.
        Application.unset(DISK_KEY)
    }

    /**
     * The topic string drives both pruning and the disk deserializer's choice of subclass.
     */
    abstract class Event(@Expose val topic: String) : Serializable

    class BrowseEvent(
            @Expose val filters: String,
            @Expose @SerializedName("sorting_method") val sortingMethod: SortingMethod,
            @Expose @SerializedName("products_per_row") val productsPerRow: Int
    ) : Event("event.browse") {
        /**
         * Each browse event gets a random id, which its scroll events use to link back to it.
         */
        @Expose var uuid: UUID = UUID.randomUUID()
        @Expose
        @SerializedName("started_at")
        val startedAt: String =
                DateTime().toString("yyyy-MM-dd'T'HH:mm:ssZZ")
    }
    class ScrollEvent(@Expose @SerializedName("browse_event_id") val browseEventId: UUID) :
            Event("event.scroll") {
        @Expose
        val timestamp: String =
                DateTime().toString("yyyy-MM-dd'T'HH:mm:ssZZ")
        @Expose
        @SerializedName("product_impressions")
        val productImpressions: ArrayList<ProductImpression> = ArrayList()
    }
    class ProductImpression(
            @Expose @SerializedName("product_id") val productId: Int,
            @Expose val position: Int,
            @Expose @SerializedName("source_variant_id") val sourceVariantId: String?
    ) : Serializable

    /**
     * Pairs the queue with the time it was saved, so startup can discard copies that are 3 days
     * old or older.
     */
    private class DiskQueue : Serializable {
        @Expose lateinit var queue: ArrayList<Event>
        @Expose @SerializedName("saved_on") lateinit var savedOn: Date
    }

    /**
     * Each toString value repeats the constant's name.
     */
    enum class SortingMethod(_value: String) {
        RECOMMENDED_FOR_YOU("RECOMMENDED_FOR_YOU"),
        MOST_EXPENSIVE("MOST_EXPENSIVE"),
        CHEAPEST("CHEAPEST"),
        MOST_VIEWED("MOST_VIEWED"),
        NEWEST("NEWEST");

        private val stringVal: String = _value
        override fun toString(): String {
            return this.stringVal
        }

        companion object {
            /**
             * Maps the GraphQL order to the event's sort label, with null and unmatched values
             * mapped to RECOMMENDED_FOR_YOU.
             */
            fun fromGQL(orderBy: ProductsOrder?): EventsProvider.SortingMethod {
                return when (orderBy) {
                    ProductsOrder.NEWEST -> NEWEST
                    ProductsOrder.CHEAPEST -> CHEAPEST
                    ProductsOrder.MOST_EXPENSIVE -> MOST_EXPENSIVE
                    ProductsOrder.MOST_VIEWED -> MOST_VIEWED
                    else -> RECOMMENDED_FOR_YOU
                }
            }
        }
    }
}
