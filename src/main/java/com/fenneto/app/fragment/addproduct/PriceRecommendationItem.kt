/*
 * Shows the pricing step of adding a product: a price field, a slider and an info line that all
 * reflect one price in cents kept in the subscription state. Typing in the focused field, or
 * releasing the slider, writes a new price through subscription.update, and invalidate pushes
 * state back into the views. The slider's left 60% runs from a fixed 100 cents up to the medium
 * recommendation, and the rest runs from medium to high.
 */
package com.fenneto.app.fragment.addproduct

import android.animation.ArgbEvaluator
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import ca.torratec.app.designsystem.view.legacy.InfoView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputEditText
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.view.uwtext.UWTextView
import java.text.DecimalFormat
import kotlin.math.roundToInt

class PriceRecommendationItem(
    parent: ViewGroup,
    private val subscription: AddProductFragment.FragmentSubscription
) : BaseItem(parent) {

    companion object {
        const val FAIR_PRICE_PRODUCT_COUNT_THRESHOLD = 25
        /**
         * Slider position that stands for the medium recommendation; positions below and above it
         * are scaled separately.
         */
        private const val STARTING_PERCENTAGE = 60
    }

    /**
     * Shows cents as units with at most two decimals and no trailing zeros, e.g. 1050 cents gives
     * 10.5.
     */
    private val priceFormat = DecimalFormat("#.##")

    init {
        vg.findViewById<TextInputEditText>(R.id.price).addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only typing in the focused field counts, because setDisplayPrice also calls
                // setText while the field lacks focus, and those writes must not loop back into
                // state. A comma is read as a decimal point, so "10,5" becomes 1050 cents. Text
                // that doesn't parse, such as an empty field, leaves the price unchanged.
                if (vg.findViewById<TextInputEditText>(R.id.price).hasFocus()) {
                    s?.toString()?.replace(',', '.')?.toFloatOrNull()?.let { value ->
                        subscription.update { prevState -> prevState.copy(price = (value * 100).roundToInt()) }
                    }
                }
            }
        })
    }

    override val layout get() = R.layout.item_add_product_fragment_price_recommendation

    override fun invalidate() {
        val state = subscription.state
        val priceInCents = state.price
        val priceRecommendationHigh = state.priceRecommendationHigh
        val priceRecommendationLow = state.priceRecommendationLow
        val priceRecommendationMedium = state.priceRecommendationMedium

        // Nothing is drawn until the price and all three recommendations are known; the helpers
        // below rely on this with !!.
        if (priceInCents == null || priceRecommendationHigh == null ||
            priceRecommendationLow == null || priceRecommendationMedium == null
        ) return

        vg.findViewById<UWTextView>(R.id.productSummary).apply {
            // Missing parts are dropped and the rest are joined with ", ", so a title and a brand
            // alone give "Title, Brand".
            text = listOfNotNull(
                state.category?.title,
                state.condition?.let { UWText.get(it.key) },
                state.brand,
            ).joinToString()
        }

        // The lower label is the fixed 100 cents the slider starts at, not priceRecommendationLow.
        vg.findViewById<UWTextView>(R.id.priceLow).text = MiscHelper.formatPrice(100)
        vg.findViewById<UWTextView>(R.id.priceHigh).text = MiscHelper.formatPrice(priceRecommendationHigh)

        // Leaves the field alone while the user is typing, so their partial input isn't replaced.
        if (!vg.findViewById<TextInputEditText>(R.id.price).hasFocus()) {
            setDisplayPrice(priceInCents)
        }

        // Runs after setDisplayPrice so that the colour, which depends on slider progress, is
        // computed again with the new position.
        setDisplaySlider(priceInCents)

        vg.findViewById<LinearLayout>(R.id.infoBidLayout).setOnClickListener { view ->
            MaterialDialog(view.context).message(text = UWText.get("add_product_bid_expl"))
                .negativeButton(text = UWText.get("gen_close"))
                .show()
        }

        vg.findViewById<LinearLayout>(R.id.infoReceiveLayout).setOnClickListener { view ->
            MaterialDialog(view.context).message(text = UWText.get("add_product_price_expl"))
                .negativeButton(text = UWText.get("gen_close"))
                .show()
        }

        vg.findViewById<AppCompatSeekBar>(R.id.slider).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            private fun getPrice(progression: Int): Int {
                val fromPrice: Int
                val toPrice: Int
                val offset: Int
                val percentage: Int

                // Maps a slider position back to cents, the inverse of setDisplaySlider. With
                // medium 2000 and high 4000, progress 80 gives percentage 50, which is 3000.
                // Progress 30 gives 50% of the 100..2000 span, which is 1050.
                if (progression > STARTING_PERCENTAGE) {
                    fromPrice = priceRecommendationMedium
                    toPrice = priceRecommendationHigh
                    offset = progression - STARTING_PERCENTAGE
                    percentage = (offset / (100f - STARTING_PERCENTAGE) * 100).roundToInt()
                } else if (progression < STARTING_PERCENTAGE) {
                    fromPrice = 100
                    toPrice = priceRecommendationMedium
                    offset = progression
                    percentage = (offset / STARTING_PERCENTAGE.toFloat() * 100).roundToInt()
                } else {
                    fromPrice = priceRecommendationMedium
                    toPrice = priceRecommendationMedium
                    offset = progression
                    percentage = offset
                }

                val price = fromPrice + percentage / 100f * (toPrice - fromPrice)
                // Rounds to whole hundreds of cents: 1050 becomes 10.5, which rounds to 11, giving
                // 1100.
                return (price / 100f).roundToInt() * 100
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // While dragging, only the display changes; state is written once, on release.
                if (fromUser) setDisplayPrice(getPrice(progress))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Moving focus off the price field makes the text watcher ignore the setText calls
                // made during the drag.
                vg.findViewById<AppCompatSeekBar>(R.id.slider).requestFocus()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                subscription.update { prevState -> prevState.copy(price = getPrice(seekBar!!.progress)) }
            }
        })

        // The listener is removed while isChecked is restored from state, so this doesn't fire a
        // redundant update. It is then attached again.
        vg.findViewById<SwitchCompat>(R.id.bidToggle).setOnCheckedChangeListener(null)
        vg.findViewById<SwitchCompat>(R.id.bidToggle).isChecked = state.bidEnabled
        vg.findViewById<SwitchCompat>(R.id.bidToggle).setOnCheckedChangeListener { _, isChecked ->
            subscription.update { prevState -> prevState.copy(bidEnabled = isChecked) }
        }
    }

    internal fun setDisplayPrice(priceInCents: Int) {
        // Also refreshes the colour and the message, using the slider's current progress.
        vg.findViewById<TextInputEditText>(R.id.price).setText(priceFormat.format(priceInCents / 100f))
        invalidateInfoView(priceInCents)
    }

    private fun setDisplaySlider(priceInCents: Int) {
        val priceRecommendationHigh = subscription.state.priceRecommendationHigh!!.toFloat()
        val priceRecommendationMedium = subscription.state.priceRecommendationMedium!!.toFloat()
        val priceRecommendationLow = 100F

        // Inverse of getPrice. With medium 2000 and high 4000, 1050 cents gives (1050-100)/1900 =
        // 0.5, so 30, and 3000 gives 60 + 40 × 0.5 = 80. Prices at or beyond either end clamp to 0
        // or 100.
        vg.findViewById<AppCompatSeekBar>(R.id.slider).progress = when {
            priceInCents.toFloat() <= priceRecommendationLow -> 0
            priceInCents.toFloat() >= priceRecommendationHigh -> 100
            priceInCents.toFloat() < priceRecommendationMedium -> {
                val fromPrice = priceRecommendationLow
                val toPrice = priceRecommendationMedium
                val percentage = (priceInCents.toFloat() - fromPrice) / (toPrice - fromPrice)
                (STARTING_PERCENTAGE * percentage).roundToInt()
            }
            priceInCents.toFloat() > priceRecommendationMedium -> {
                val fromPrice = priceRecommendationMedium
                val toPrice = priceRecommendationHigh
                val percentage = (priceInCents.toFloat() - fromPrice) / (toPrice - fromPrice)
                (STARTING_PERCENTAGE + (100 - STARTING_PERCENTAGE) * percentage).roundToInt()
            }
            else -> STARTING_PERCENTAGE
        }

        invalidateInfoView(priceInCents)
    }

    private fun invalidateInfoView(priceInCents: Int) {
        val priceRecommendationLow = subscription.state.priceRecommendationLow!!
        val priceRecommendationMedium = subscription.state.priceRecommendationMedium!!
        val colorRecommended = ContextCompat.getColor(vg.context, R.color.CS1)
        val colorFairPrice = ContextCompat.getColor(vg.context, R.color.CP1)
        val colorExpensive = ContextCompat.getColor(vg.context, R.color.CS3)
        val percentage = vg.findViewById<AppCompatSeekBar>(R.id.slider).progress
        val newColor: Int

        when {
            // Below the state's low recommendation, the colour blends from CS1 at progress 0
            // towards CP1 at progress 60. For example, progress 30 gives the halfway colour.
            priceInCents < priceRecommendationLow -> {
                vg.findViewById<InfoView>(R.id.priceInfo).apply {
                    style = InfoView.Style.POSITIVE
                    setKey("add_product_fair_price_expl")
                }

                newColor = if (percentage == 0) {
                    colorRecommended
                } else {
                    ArgbEvaluator().evaluate(percentage / STARTING_PERCENTAGE.toFloat(), colorRecommended, colorFairPrice) as Int
                }
            }
            // Prices up to and including medium use the plain CP1 colour and the info style.
            priceInCents <= priceRecommendationMedium -> {
                vg.findViewById<InfoView>(R.id.priceInfo).apply {
                    style = InfoView.Style.INFO
                    setKey("add_product_recommended_price_expl")
                }
                newColor = colorFairPrice
            }
            // Above medium, the colour blends from CP1 at progress 60 to CS3 at 100, so progress
            // 80 is halfway.
            priceInCents > priceRecommendationMedium -> {
                vg.findViewById<InfoView>(R.id.priceInfo).apply {
                    style = InfoView.Style.NEGATIVE
                    setKey("add_product_expensive_price_expl")
                }

                newColor = if (percentage == 100) {
                    colorExpensive
                } else {
                    ArgbEvaluator().evaluate((percentage - STARTING_PERCENTAGE) / (100 - STARTING_PERCENTAGE).toFloat(), colorFairPrice, colorExpensive) as Int
                }
            }
            else -> newColor = colorFairPrice
        }

        // The amount received is 90% of the price, rounded to the nearest cent, e.g. 1050 gives
        // 945.
        vg.findViewById<UWTextView>(R.id.receiveTextView).text = MiscHelper.formatPrice(Math.round(priceInCents * 0.9f))
        vg.findViewById<TextInputEditText>(R.id.price).setTextColor(newColor)
        vg.findViewById<UWTextView>(R.id.currency).setTextColor(newColor)
    }
}
