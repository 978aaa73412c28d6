package com.fenneto.app.fragment.addproduct

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenneto.app.databinding.SelectPhotoOptionBinding

/**
 * Bottom sheet asking where a photo comes from: the camera or the gallery. The choice runs the
 * matching action and closes the sheet.
 */
class AddPhotoFragment() : BottomSheetDialogFragment() {
    /** Set by the constructor, or by the screen that showed the sheet when the system makes it again. */
    lateinit var openGallery: () -> Unit
    lateinit var openCamera: () -> Unit

    constructor(openGallery: () -> Unit, openCamera: () -> Unit) : this() {
        this.openGallery = openGallery
        this.openCamera = openCamera
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SelectPhotoOptionBinding.inflate(inflater, container, false)
        binding.btnOpenCamera.setKey("photo_camera")
        binding.btnOpenCamera.setOnClickListener {
            dismiss()
            openCamera()
        }
        binding.btnSelectGallery.setKey("photo_gallery")
        binding.btnSelectGallery.setOnClickListener {
            dismiss()
            openGallery()
        }
        return binding.root
    }
}
