/*
 * A card that inflates info_view and shows an icon beside a line of text. Its style sets both the
 * text colour and the icon. Text and style can come from the XML attributes key and info_style, or
 * be set later in code. setKey hands a key, with optional params, to the inner text view, and
 * setText writes raw text. setIconResource replaces the style's icon until style is assigned
 * again.
 */
package com.fenneto.app.view

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.fenneto.app.R
import kotlinx.android.synthetic.main.info_view.view.*

class InfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    // init picks a style by the position of the info_style integer in this list, for example 4
    // gives POST_NL, so reordering these entries changes what existing XML values select.
    enum class Style {
        NEUTRAL,
        INFO,
        POSITIVE,
        NEGATIVE,
        POST_NL
    }

    // The initializer writes the field without running the setter. A view built without attributes
    // keeps the layout's own colour and icon until style is assigned.
    var style: Style = Style.NEUTRAL
        set(value) {
            field = value
            // Every branch sets both colour and icon. All except POST_NL use uw_label_primary, so
            // the styles differ only in icon, apart from the orange POST_NL text.
            when (field) {
                Style.INFO -> {
                    infoViewTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.uw_label_primary
                        )
                    )
                    infoViewImageView.setImageResource(R.drawable.ic_info)
                }
                Style.POSITIVE -> {
                    infoViewTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.uw_label_primary
                        )
                    )
                    infoViewImageView.setImageResource(R.drawable.ic_success_alert)
                }
                Style.NEGATIVE -> {
                    infoViewTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.uw_label_primary
                        )
                    )
                    infoViewImageView.setImageResource(R.drawable.ic_info_negative)
                }
                Style.NEUTRAL -> {
                    infoViewTextView.setTextColor(ContextCompat.getColor(context, R.color.uw_label_primary))
                    infoViewImageView.setImageResource(R.drawable.ic_alert)
                }
                Style.POST_NL -> {
                    infoViewTextView.setTextColor(ContextCompat.getColor(context, R.color.uw_postnl_orange))
                    infoViewImageView.setImageResource(R.drawable.ic_info_postnl)
                }
            }
        }

    init {
        inflate(context, R.layout.info_view, this)
        // Zero elevation removes the CardView shadow.
        this.elevation = 0f

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InfoView)
            // A missing or blank key leaves the text as inflated.
            typedArray.getString(R.styleable.InfoView_key)?.let {
                if (it.isNotBlank()) {
                    setKey(it)
                }
            }

            // An absent info_style gives 0, which selects NEUTRAL and runs its setter branch.
            val resStyle = typedArray.getInt(R.styleable.InfoView_info_style, 0)
            style = Style.values()[resStyle]
            typedArray.recycle()
        }
    }

    fun setKey(key: String) {
        infoViewTextView.setKey(key)
    }

    fun setKey(key: String, vararg params: String) {
        infoViewTextView.setKey(key, *params)
    }

    fun setText(text: String) {
        infoViewTextView.text = text
    }

    fun setIconResource(res: Int) {
        infoViewImageView.setImageResource(res)
    }
}
