/*
 * Holds an optional list of addresses, which is null by default.
 */
package com.fenneto.app.fragment.settings

import com.fenneto.app.fragment.address.Address

data class State(
    val addresses:ArrayList<Address>? = null
)
