/*
 * Sets up the shared upload card for the back of an ID. After the base setup it swaps in the
 * back-page title key and icon and hides the disclaimer. It maps file and previewState onto
 * backFile and backState of the subscribed State: reads come from subscription.state, and writes
 * go through subscription.reduce as a copy of the previous state.
 */
package com.fenneto.app.activities.kycphotoid

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.fenneto.app.R
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.view.uwtext.UWTextView
import java.io.File

class UploadBackComponent(private val subscription: Subscription<State>, parent: ViewGroup) :
    UploadComponent(parent) {
    override fun onCreate() {
        // The base setup runs first, so the select and delete click handlers are wired before this
        // side's title, icon and hidden disclaimer are applied.
        super.onCreate()
        vg.findViewById<UWTextView>(R.id.titleLabel).setKey("settings_personal_info_upload_back_page_title")
        vg.findViewById<ImageView>(R.id.selectIcon).setImageResource(R.drawable.ic_id_back)
        vg.findViewById<ImageView>(R.id.disclaimerIcon).visibility = View.GONE
        vg.findViewById<UWTextView>(R.id.disclaimerLabel).visibility = View.GONE
    }

    /**
     * Each write copies only backFile into a new State through reduce, so the front fields keep
     * their values.
     */
    override var file: File?
        get() = subscription.state.backFile
        set(value) = subscription.reduce { prevState -> prevState.copy(backFile = value) }

    override var previewState: PreviewState
        get() = subscription.state.backState
        set(previewState) = subscription.reduce { prevState -> prevState.copy(backState = previewState) }

    override val requestCode: Int
        get() = REQUEST_CODE

    companion object {
        /**
         * The same code serves as the permission request code and the activity request code, and
         * names the cache file 7446.jpg.
         */
        const val REQUEST_CODE = 7446
    }
}
