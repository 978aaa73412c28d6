/*
 * Previews an image file named by the "uri" argument and lets the user accept or reject it.
 * newInstance puts the uri in the arguments and the callback in a plain field. onViewCreated
 * decodes the image once. Confirm passes that bitmap to the callback, and cancel asks the home
 * activity to go back.
 */
package com.fenneto.app.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.fenneto.app.data.UWCallback
import com.fenneto.app.data.services.UWText
import com.fenneto.app.databinding.FragmentConfirmImageBinding
import com.fenneto.app.view.UWToolbar

/**
 * Shows a picked image before it is sent. Confirm hands the decoded bitmap to the callback;
 * cancel goes back without sending.
 */
class ConfirmImageFragment : BaseHomeFragment() {

    /**
     * Read from the arguments on each access, so it is null for an instance built without
     * newInstance.
     */
    private val uri: Uri? get() = arguments?.getParcelable("uri")
    /** Set by newInstance, or by the conversation when the system makes this fragment again. */
    var callback: UWCallback<Bitmap>? = null
    private var bitmap: Bitmap? = null
    private lateinit var binding: FragmentConfirmImageBinding

    override fun UWCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewGroup {
        binding = FragmentConfirmImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The uri's path is decoded as a file path; if the path is null or the file can't be
        // decoded, bitmap stays null and the preview stays blank.
        bitmap = uri?.path?.let { BitmapFactory.decodeFile(it) }
        bitmap?.let { binding.preview.setImageBitmap(it) }
        binding.cancel.setOnClickListener { homeActivity?.onBackPressed() }
        // Does nothing when no bitmap was decoded or no callback is set, and it never closes the
        // screen itself.
        binding.confirm.setOnClickListener { bitmap?.let { callback?.success(it) } }
    }

    override fun getTitle(): String = UWText.get("photos_photos")

    override fun getRawTitle() = "Confirm image"

    override fun getToolbarType() = UWToolbar.UWToolBarType.TITLE

    override fun showsUpInGA() = true

    companion object {
        @JvmStatic
        fun newInstance(uri: Uri, callback: UWCallback<Bitmap>) = ConfirmImageFragment().apply {
            arguments = bundleOf("uri" to uri)
            this.callback = callback
        }
    }
}
