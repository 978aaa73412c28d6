/*
 * Image and two texts for one filled-info row; the second text's colour defaults to CG3.
 */
package com.fenneto.app.verification

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.fenneto.app.R

data class UserFilledInfo(
    @DrawableRes val image: Int,
    val filledInfoFirstText: String,
    val filledInfoSecondText: String,
    @ColorRes val secondTextColor: Int = R.color.CG3
)
