/*
 * Reducer for any step chosen at construction, so each call applies that same step.
 */
package com.fenneto.app.fragment.addproduct

import com.fenneto.app.fragment.addproduct.AddProductFragment.FragmentState
import com.fenneto.app.fragment.addproduct.AddProductFragment.Step

class SetStep(private val step: Step) : (FragmentState) -> FragmentState {
    override fun invoke(prevState: FragmentState) = prevState.copy(step = step)
}
