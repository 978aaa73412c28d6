/*
 * Turns on error display and replaces the state's errors wholesale with the error state given at
 * construction.
 */
package com.fenneto.app.fragment.addproduct

import com.fenneto.app.fragment.addproduct.AddProductFragment.ErrorState
import com.fenneto.app.fragment.addproduct.AddProductFragment.FragmentState

class DetailsFormHasValidationErrors(private val errors: ErrorState) : (FragmentState) -> FragmentState {
    override fun invoke(prevState: FragmentState) = prevState.copy(showErrors = true, errors = errors)
}
