package com.fenneto.app.events

/**
 * Posted (sticky) when a reload of the user's credit has ended, also when it failed; subscribers
 * read the current value from CreditProvider.
 */
class CreditUpdateEvent
