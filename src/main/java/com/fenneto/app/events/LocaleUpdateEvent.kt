package com.fenneto.app.events

/**
 * Posted when the translations of a new locale are loaded, so views redraw their texts.
 */
class LocaleUpdateEvent
