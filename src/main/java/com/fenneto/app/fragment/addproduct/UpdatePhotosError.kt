/*
 * Replaces the errors with the given error state but clears its general message, so only its field
 * errors remain, and showErrors is not changed.
 */
package com.fenneto.app.fragment.addproduct

import com.fenneto.app.fragment.addproduct.AddProductFragment.ErrorState
import com.fenneto.app.fragment.addproduct.AddProductFragment.FragmentState

class UpdatePhotosError(private val errorState: ErrorState) : (FragmentState) -> FragmentState {
    override fun invoke(prevState: FragmentState) =
        prevState.copy(errors = errorState.copy(errorMessage = null))
}
