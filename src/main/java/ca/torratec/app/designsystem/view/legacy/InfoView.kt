/*
 * A card that inflates a text-and-icon layout and restyles both from a Style value, set from XML
 * attributes or in code. Text is set directly or through a key passed on to the inner text view.
 * Taps on the text are forwarded to the card's own click handling. Every style except POST_NL uses
 * the same primary label color and differs only in icon.
 */
package ca.torratec.app.designsystem.view.legacy

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import ca.torratec.app.designsystem.view.TorratecMaterialTextView
import ca.torratec.app.shareddesignsystem.R

class InfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * The initializer writes the field without running the setter. With no XML attributes, the
     * icon and color stay as the inflated layout defines them until style is assigned.
     */
    var style: Style = Style.NEUTRAL
        set(value) {
            field = value

            when (value) {
                Style.NEUTRAL -> {
                    findViewById<TorratecMaterialTextView>(R.id.infoViewTextView).setTextColor(ContextCompat.getColor(context, R.color.uw_label_primary))
                    findViewById<ImageView>(R.id.infoViewImageView).setImageResource(R.drawable.ic_alert)
                }
                Style.INFO -> {
                    findViewById<TorratecMaterialTextView>(R.id.infoViewTextView).setTextColor(ContextCompat.getColor(context, R.color.uw_label_primary))
                    findViewById<ImageView>(R.id.infoViewImageView).setImageResource(R.drawable.ic_info)
                }
                Style.POSITIVE -> {
                    findViewById<TorratecMaterialTextView>(R.id.infoViewTextView).setTextColor(ContextCompat.getColor(context, R.color.uw_label_primary))
                    findViewById<ImageView>(R.id.infoViewImageView).setImageResource(R.drawable.ic_success_alert)
                }
                Style.NEGATIVE -> {
                    findViewById<TorratecMaterialTextView>(R.id.infoViewTextView).setTextColor(ContextCompat.getColor(context, R.color.uw_label_primary))
                    findViewById<ImageView>(R.id.infoViewImageView).setImageResource(R.drawable.ic_info_negative)
                }
                Style.POST_NL -> {
                    findViewById<TorratecMaterialTextView>(R.id.infoViewTextView).setTextColor(ContextCompat.getColor(context, R.color.uw_postnl_orange))
                    findViewById<ImageView>(R.id.infoViewImageView).setImageResource(R.drawable.ic_info_postnl)
                }
            }
        }

    init {
        // Inflation must come first, because the style setter, setKey and the click wiring all
        // look up these child views.
        inflate(context, R.layout.info_view, this)
        // Zero elevation removes the card's default shadow.
        elevation = 0f

        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.InfoView)
            // A missing or blank key leaves the layout's text as it is.
            ta.getString(R.styleable.InfoView_key)?.takeIf { it.isNotBlank() }?.let {
                setKey(it)
            }
            // The XML integer is used as a Style ordinal, so 0 gives NEUTRAL and 4 gives POST_NL.
            val styleResource = ta.getInt(R.styleable.InfoView_info_style, 0)
            // Assigning through the property runs the setter, so the icon and color are applied
            // here.
            style = Style.values()[styleResource]
            ta.recycle()
        }

        // The text view takes the touch itself, so callOnClick is needed to reach any listener set
        // on the card.
        findViewById<TorratecMaterialTextView>(R.id.infoViewTextView).setOnClickListener {
            callOnClick()
        }
    }

    fun setKey(key: String) {
        findViewById<TorratecMaterialTextView>(R.id.infoViewTextView).setKey(key)
    }

    fun setKey(key: String, vararg params: String) {
        findViewById<TorratecMaterialTextView>(R.id.infoViewTextView).setKey(key, *params)
    }

    fun setText(text: String) {
        findViewById<TorratecMaterialTextView>(R.id.infoViewTextView).text = text
    }

    /**
     * The icon stays until style is next assigned, which replaces it.
     */
    fun setIconResource(res: Int) {
        findViewById<ImageView>(R.id.infoViewImageView).setImageResource(res)
    }

    enum class Style {
        NEUTRAL, INFO, POSITIVE, NEGATIVE, POST_NL
    }
}
