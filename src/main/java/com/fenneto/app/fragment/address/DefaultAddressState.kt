/*
 * Holds a single Boolean: whether the default-address checkbox is checked.
 */
package com.fenneto.app.fragment.address

data class DefaultAddressState(val value:Boolean)
