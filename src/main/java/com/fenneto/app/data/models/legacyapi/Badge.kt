/*
 * Defines the product badges that legacy JSON payloads name, giving each a drawable, a colour and
 * two string keys; Gson maps JSON values to constants through @SerializedName.
 */
package com.fenneto.app.data.models.legacyapi

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.fenneto.app.R

/**
 * Constructor arguments come in this order: drawable resource, colour int, labelKey,
 * shortLabelKey; in every constant labelKey is the shortLabelKey text with "_expl" appended.
 */
enum class Badge(
        @DrawableRes val iconRes: Int,
        @ColorInt val color: Int,
        val labelKey: String,
        val shortLabelKey: String) {

    /**
     * Gson reads "hot" as HOT, and Color.rgb packs the channels into an opaque ARGB Int, e.g. 253,
     * 42, 65 become alpha 0xFF, red 0xFD, green 0x2A, blue 0x41.
     */
    @SerializedName("hot")
    HOT(
            R.drawable.ic_hot,
            Color.rgb(253, 42, 65),
            "product_badge_hot_expl",
            "product_badge_hot"
    ),

    @SerializedName("trending")
    TRENDING(
            R.drawable.ic_trending,
            Color.rgb(71, 101, 218),
            "product_badge_trending_expl",
            "product_badge_trending"
    ),

    @SerializedName("just_in")
    JUST_IN(
            R.drawable.ic_just_in,
            Color.rgb(255, 0, 0),
            "product_badge_just_in_expl",
            "product_badge_just_in"
    ),

    @SerializedName("top_seller")
    TOP_SELLER(
            R.drawable.ic_top_seller,
            Color.rgb(255, 183, 0),
            "product_badge_top_seller_expl",
            "product_badge_top_seller"
    ),

    @SerializedName("bargain")
    BARGAIN(
            R.drawable.ic_bargain,
            Color.rgb(7, 188, 112),
            "product_badge_bargain_expl",
            "product_badge_bargain"
    ),

    @SerializedName("reduced")
    REDUCED(
            R.drawable.ic_reduced,
            Color.rgb(255, 77, 121),
            "product_badge_reduced_expl",
            "product_badge_reduced"
    ),
}
