package com.fenneto.app.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.canhub.cropper.CropImageView
import com.fenneto.app.data.models.legacyapi.Photo
import com.fenneto.app.data.services.UWText
import com.fenneto.app.databinding.FragmentImageCropperBinding
import com.fenneto.app.view.UWToolbar
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * Crops one photo: a circle for a profile picture, a free rectangle for a cover, a square for a
 * product photo. The photo can be turned a quarter either way. Confirm writes the crop to a new
 * file, sets the photo's croppedLocalFile and crop box, and hands the same Photo to the listener.
 */
class ImageCropperFragment : BaseHomeFragment() {

    enum class CropType { CIRCLE, RECTANGLE, SQUARE }

    fun interface CropListener {
        fun onCropFinished(photo: Photo)
    }

    private var photo: Photo? = null
    private var cropType = CropType.SQUARE
    private var cropListener: CropListener? = null
    private lateinit var binding: FragmentImageCropperBinding

    override fun UWCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewGroup {
        binding = FragmentImageCropperBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val photo = photo ?: return
        binding.cropper.apply {
            when (cropType) {
                CropType.CIRCLE -> {
                    cropShape = CropImageView.CropShape.OVAL
                    setAspectRatio(1, 1)
                }
                CropType.SQUARE -> {
                    cropShape = CropImageView.CropShape.RECTANGLE
                    setAspectRatio(1, 1)
                }
                CropType.RECTANGLE -> {
                    cropShape = CropImageView.CropShape.RECTANGLE
                    clearAspectRatio()
                }
            }
            File(photo.originalLocalFile.path!!).inputStream().buffered().use { BitmapFactory.decodeStream(it) }?.let { setImageBitmap(it) }
            if (photo.hasCroppingInfo()) {
                cropRect = Rect(photo.cropX, photo.cropY, photo.cropX + photo.cropWidth, photo.cropY + photo.cropHeight)
            }
        }
        binding.rotateLeft.setOnClickListener { binding.cropper.rotateImage(-90) }
        binding.rotateRight.setOnClickListener { binding.cropper.rotateImage(90) }
        binding.confirm.setOnClickListener { confirm(photo) }
    }

    private fun confirm(photo: Photo) {
        val cropped = binding.cropper.getCroppedImage() ?: return
        val file = File(requireContext().cacheDir, "${UUID.randomUUID()}_crop.jpg")
        FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        binding.cropper.cropRect?.let(::turn)?.let {
            photo.cropX = it.left
            photo.cropY = it.top
            photo.cropWidth = it.width()
            photo.cropHeight = it.height()
        }
        photo.croppedLocalFile = Uri.fromFile(file)
        cropListener?.onCropFinished(photo)
    }

    /**
     * The box that the cropper gives is in the upright picture. A turned photo's original becomes
     * the picture turned, written to a new file, so that its upload shows it turned and the server
     * crops it by the box, here turned into its coordinates.
     */
    private fun turn(box: Rect): Rect {
        val degrees = binding.cropper.rotatedDegrees
        val photo = photo?.takeIf { degrees % 360 != 0 } ?: return box
        val upright = File(photo.originalLocalFile.path!!).inputStream().buffered().use { BitmapFactory.decodeStream(it) } ?: return box
        val matrix = Matrix().apply { setRotate(degrees.toFloat()) }
        val whole = RectF(0f, 0f, upright.width.toFloat(), upright.height.toFloat()).also { matrix.mapRect(it) }
        val turned = RectF(box).also { matrix.mapRect(it); it.offset(-whole.left, -whole.top) }
        val file = File(requireContext().cacheDir, "${UUID.randomUUID()}_turned.jpg")
        FileOutputStream(file).use { Bitmap.createBitmap(upright, 0, 0, upright.width, upright.height, matrix, true).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        photo.originalLocalFile = Uri.fromFile(file)
        return Rect().also { turned.round(it) }
    }

    override fun getTitle(): String = UWText.get("photos_photos")

    override fun getRawTitle() = "Image cropper"

    override fun getToolbarType() = UWToolbar.UWToolBarType.TITLE

    override fun showsUpInGA() = true

    companion object {
        /**
         * The photo is kept as the same object, so the listener can find it in its own list.
         */
        @JvmStatic
        fun newInstance(photo: Photo, cropType: CropType, cropListener: CropListener) = ImageCropperFragment().apply {
            this.photo = photo
            this.cropType = cropType
            this.cropListener = cropListener
        }
    }
}
