/*
 * Empty open injectable ViewModel base with a marker interface for states.
 */
package ca.torratec.app.designsystem.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject

open class BaseViewModel @Inject constructor() : ViewModel() {
    interface BaseViewModelState
}
