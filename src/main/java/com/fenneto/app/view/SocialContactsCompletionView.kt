package com.fenneto.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenneto.app.R
import com.fenneto.app.data.models.legacyapi.User
import com.tokenautocomplete.TokenCompleteTextView

/**
 * Comment field in which users picked from the suggestions become tags, shown by first name in the
 * accent colour. Typed text that matches no suggestion stays plain text.
 */
class SocialContactsCompletionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TokenCompleteTextView<User>(context, attrs) {

    override fun getViewForObject(user: User): View = TextView(context).apply {
        text = user.first_name ?: user.username
        textSize = this@SocialContactsCompletionView.textSize / resources.displayMetrics.scaledDensity
        setTextColor(ContextCompat.getColor(context, R.color.CP1))
    }

    override fun defaultObject(completionText: String): User? = null
}
