/*
 * Return photo model with no chosen picture, shown with a fixed drawable; its stableId defaults to
 * a random id.
 */
package com.fenneto.app.returnrequest

import androidx.annotation.DrawableRes
import ca.torratec.app.core.util.IdHelper
import com.fenneto.app.R

data class ReturnPhotoEmpty(
    override val stableId: Long = IdHelper.getRandomId(),
    @field:DrawableRes val photo: Int = R.drawable.ic_add_return_photo
) : ReturnPhotoUIModel(stableId)
