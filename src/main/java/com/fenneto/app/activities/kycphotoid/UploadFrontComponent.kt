/*
 * Binds the shared upload card to the front of an ID. It maps file and previewState onto frontFile
 * and frontState of the subscribed State, reading from subscription.state and writing copies
 * through subscription.reduce, and keeps the base layout and disclaimer unchanged.
 */
package com.fenneto.app.activities.kycphotoid

import android.view.ViewGroup
import com.fenneto.app.fragment.statefragment.Subscription
import java.io.File

class UploadFrontComponent(private val subscription: Subscription<State>, parent: ViewGroup) :
    UploadComponent(parent) {
    override var file: File?
        get() = subscription.state.frontFile
        set(value) = subscription.reduce { prevState -> prevState.copy(frontFile = value) }

    override var previewState: PreviewState
        get() = subscription.state.frontState
        set(previewState) = subscription.reduce { prevState -> prevState.copy(frontState = previewState) }

    override val requestCode: Int
        get() = REQUEST_CODE

    companion object {
        /**
         * This differs from the back side's 7446, so this side's requests are told apart and its
         * cache file is 5941.jpg.
         */
        const val REQUEST_CODE = 5941
    }


}
