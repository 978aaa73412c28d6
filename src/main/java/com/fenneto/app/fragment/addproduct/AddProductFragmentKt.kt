@file:JvmName("AddProductFragmentKt")

package com.fenneto.app.fragment.addproduct

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import com.fenneto.app.data.services.UWText

fun String.toOptionalSpannable(): SpannableString {
    val string = "$this   (${UWText.get("gen_optional")})"
    return SpannableString(string).apply {
        val color = Color.argb(60, 17, 17, 17)
        // Both spans start at the receiver's length, so only the appended suffix is dimmed and
        // shrunk to 60%, and the label keeps its style.
        setSpan(ForegroundColorSpan(color), this@toOptionalSpannable.length, string.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        setSpan(RelativeSizeSpan(0.6f), this@toOptionalSpannable.length, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
