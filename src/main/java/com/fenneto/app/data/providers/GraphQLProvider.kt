package com.fenneto.app.data.providers

/**
 * The read timeout is a third of the connect timeout.
 */
const val READ_TIMEOUT_MILLIS =
    20
const val CONNECT_TIMEOUT_MILLIS =
    60
