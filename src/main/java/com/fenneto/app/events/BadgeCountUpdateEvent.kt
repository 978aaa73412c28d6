package com.fenneto.app.events

/**
 * Posted on the EventBus when a badge count changes. A null count means "unchanged"; the
 * listeners keep their last value for it.
 */
class BadgeCountUpdateEvent(
    @JvmField val notifications: Int? = null,
    @JvmField val messages: Int? = null,
    @JvmField val cart: Int? = null,
    @JvmField val todo: Int? = null
)
