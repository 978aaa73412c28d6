// Stand-in for Stripe (com.stripe.android.view): card entry fields (number, MM/YY expiry, CVC and
// an optional postal code). paymentMethodCreateParams is the entered card when it is complete and
// valid (Luhn check, expiry not past, 3-4 digit CVC), else null.
package com.stripe.android.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.stripe.android.model.PaymentMethodCreateParams
import java.util.Calendar

class CardMultilineWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val numberInput = field("Card number", InputType.TYPE_CLASS_NUMBER)
    private val expiryInput = field("MM/YY", InputType.TYPE_CLASS_DATETIME)
    private val cvcInput = field("CVC", InputType.TYPE_CLASS_NUMBER)
    private val postalCodeInput = field("Postal code", InputType.TYPE_CLASS_TEXT)
    private var shouldShowPostalCode = true

    init {
        orientation = VERTICAL
    }

    private fun field(hint: String, type: Int) = EditText(context).also {
        it.hint = hint
        it.inputType = type
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setShouldShowPostalCode(shouldShowPostalCode: Boolean) {
        this.shouldShowPostalCode = shouldShowPostalCode
        postalCodeInput.visibility = if (shouldShowPostalCode) View.VISIBLE else View.GONE
    }

    val paymentMethodCreateParams: PaymentMethodCreateParams?
        get() {
            val number = numberInput.text.toString().filter { it.isDigit() }
            // This stub accepts any Luhn-valid number of 12 to 19 digits and any 3 or 4 digit CVC,
            // whatever the card brand, unlike the Stripe widget, which checks them against the
            // brand's lengths.
            if (number.length !in 12..19 || !luhn(number)) return null
            val expiry = Regex("""^\s*(\d{1,2})\s*/\s*(\d{2}|\d{4})\s*$""").find(expiryInput.text.toString()) ?: return null
            val month = expiry.groupValues[1].toInt()
            var year = expiry.groupValues[2].toInt()
            if (year < 100) year += 2000
            if (month !in 1..12) return null
            val now = Calendar.getInstance()
            val current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH)
            if (year * 12 + (month - 1) < current) return null
            val cvc = cvcInput.text.toString().trim()
            if (!cvc.all { it.isDigit() } || cvc.length !in 3..4) return null
            val postal = postalCodeInput.text.toString().trim()
            if (shouldShowPostalCode && postal.isEmpty()) return null
            return PaymentMethodCreateParams(number, month, year, cvc, postal.ifEmpty { null })
        }

    private fun luhn(number: String): Boolean {
        var sum = 0
        number.reversed().forEachIndexed { i, c ->
            var d = c - '0'
            if (i % 2 == 1) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
        }
        return sum % 10 == 0
    }
}
