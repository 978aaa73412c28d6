package com.fenneto.app.bid.bidaction

/**
 * Sixty minutes times 24 hours gives 1440.
 */
const val MINUTES_PER_DAY = 60 * 24
