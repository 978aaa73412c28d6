/*
 * Reducer inputs: a loaded address list, or the id of the address to make default.
 */
package com.fenneto.app.fragment

import com.fenneto.app.refactor.base.PartialChange

sealed class ALPartialChange : PartialChange {
    class ShowList(val addressList: List<AddressModel>) : ALPartialChange()
    class DefaultAddress(val addressId: String) : ALPartialChange()
}
