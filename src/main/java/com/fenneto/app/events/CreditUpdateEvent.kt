package com.fenneto.app.events

/**
 * Posted (sticky) when the user's credit has been reloaded; subscribers read the new value from
 * CreditProvider.
 */
class CreditUpdateEvent
