/*
 * Shared key constants, exposed to Java callers through the class StateKt.
 */
@file:JvmName("StateKt")

package com.fenneto.app.fragment.address

const val ADDRESS_STATE_KEY = "addressstate"
const val ARG_NEXT_NAVIGATE = "arg_next_navigate"
