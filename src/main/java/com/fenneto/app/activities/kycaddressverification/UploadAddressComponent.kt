/*
 * Adapts the shared upload component to the address document by relabelling its title, placeholder
 * and icon. It stores the chosen file and preview state in State's front fields, so the submit
 * button sees the selection.
 */
package com.fenneto.app.activities.kycaddressverification

import android.view.ViewGroup
import android.widget.ImageView
import com.fenneto.app.R
import com.fenneto.app.activities.kycphotoid.PreviewState
import com.fenneto.app.activities.kycphotoid.UploadComponent
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.view.uwtext.UWTextView
import java.io.File

class UploadAddressComponent(private val subscription: Subscription<State>, parent: ViewGroup) : UploadComponent(parent) {
    override fun onCreate() {
        super.onCreate()
        vg.findViewById<UWTextView>(R.id.titleLabel).setKey("verify_address_upload_title")
        vg.findViewById<UWTextView>(R.id.selectLabel).setKey("verify_address_upload_placeholder")
        vg.findViewById<ImageView>(R.id.selectIcon).setImageResource(R.drawable.ic_document)
    }

    /**
     * There is no local copy: reads come straight from the subscription and writes go through
     * reduce, so every subscriber is notified.
     */
    override var file: File?
        get() = subscription.state.frontFile
        set(value) {
            subscription.reduce { it.copy(frontFile = value) }
        }
    override var previewState: PreviewState
        get() = subscription.state.frontState
        set(previewState) {
            subscription.reduce { it.copy(frontState = previewState) }
        }

    /**
     * This lets the base component recognise which activity result belongs to it.
     */
    override val requestCode: Int
        get() = REQUEST_CODE

    companion object {
        const val REQUEST_CODE = 7436
    }
}
