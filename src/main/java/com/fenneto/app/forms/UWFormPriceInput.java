/*
 * Text input for prices that accepts decimal numbers and checks them against optional minimum and
 * maximum bounds, where -1 means no bound. The bounds and the UWText keys for their error messages
 * come from layout attributes or from setPriceConditions. getValue pulls the first number with up
 * to two decimals out of the raw text. Validate, getPriceCents and getPriceEuros all parse that
 * extracted string.
 */
package com.fenneto.app.forms;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.Toast;

import com.fenneto.app.R;
import com.fenneto.app.data.providers.UserProvider;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.helpers.MiscHelper;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UWFormPriceInput extends UWFormTextInput {
    private float minPrice;
    private float maxPrice;
    private String errorformatstringmin;
    private String errorformatstringmax;

    public UWFormPriceInput(Context context, AttributeSet attrs){
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.UWFormPriceInput,
                0, 0);
        if (a != null) {
            minPrice = a.getFloat(R.styleable.UWFormPriceInput_minPrice, -1);
            maxPrice = a.getFloat(R.styleable.UWFormPriceInput_maxPrice, -1);
            errorformatstringmin = a.getString(R.styleable.UWFormPriceInput_errorMin);
            if (errorformatstringmin == null)
                errorformatstringmin = "add_product_price_error_from";
            errorformatstringmax = a.getString(R.styleable.UWFormPriceInput_errorMax);
            if (errorformatstringmax == null)
                errorformatstringmax = "add_product_price_error_to";
            // A maximum below the minimum drops both bounds, so min 10 with max 5 becomes no
            // limits.
            if (maxPrice != -1 && maxPrice < minPrice) {
                minPrice = -1;
                maxPrice = -1;
            }
        }
        a.recycle();

        if (this.errorMessageId == null)
            this.errorMessageId = "gen_invalid_price_err";

        inputfield.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public boolean Validate(boolean showMessage, boolean markInvalid) {
        boolean hasText = inputfield.getText().length() > 0;
        boolean valid = hasText;
        String errormsg = UWText.get(this.errorMessageId != null ? this.errorMessageId : "gen_field_mandatory_err_2");
        if (valid) {
            // check if the value is a number
            float value = 0;
            try {
                // Text without digits gives an empty string here, which fails to parse. The field
                // then gets an inline error whatever showMessage and markInvalid say.
                value = Float.parseFloat(getValue().replace(",", ".").trim());
            } catch (Exception e) {
                inputfield.setError(errormsg);
                return false;
            }

            // check price conditions
            if (minPrice != -1) {
                // Each bound's message is set before its test, so a value reports the first bound
                // it breaks. With min 1, max 100 and value 150, the max message is shown.
                errormsg = UWText.get(errorformatstringmin, new String[]{MiscHelper.formatPrice(minPrice)});
                if (value < minPrice)
                    valid = false;
            }
            if (valid && maxPrice != -1) {
                errormsg = UWText.get(errorformatstringmax, new String[]{MiscHelper.formatPrice(maxPrice)});
                if (value > maxPrice)
                    valid = false;
            }
        }
        else {
            // An empty optional field passes without further checks.
            if (this.optional)
                return true;
            if (showMessage)
                inputfield.requestFocus();
            if (markInvalid)
                inputfield.setError(errormsg);
            return false;
        }

        // With markInvalid the field takes focus and shows an inline error; otherwise showMessage
        // shows a long toast.
        if (!valid && markInvalid) {
            inputfield.requestFocus();
            inputfield.setError(errormsg);
        }
        if (!valid && !markInvalid && showMessage)
            Toast.makeText(getContext(), errormsg, Toast.LENGTH_LONG).show();
        return valid;
    }

    // extracts the leading number with at most two decimals
    public String getValue() {
        // Commas count as decimal points and no sign is matched, so "12,345" gives "12.34" and
        // "-5" gives "5".
        Pattern patt = Pattern.compile("[0-9]+(?:\\.[0-9]{0,2})?");
        Matcher match = patt
                .matcher(inputfield.getText().toString().replace(",", "."));
        if (match.find()) {
            return match.group();
        }
        return "";
    }

    @Override
    public boolean setValue(String value){
        try {
            // Non-empty values are reformatted to two decimals in the user's locale, so "3.5"
            // becomes "3,50" where commas mark decimals. A value that fails to parse returns false
            // instead of being set.
            if (!value.isEmpty()) {
                float floatValue = Float.parseFloat(value);
                value = String.format(UserProvider.getInstance().getLocale(), "%1.2f", floatValue);
            }
            return super.setValue(value);
        } catch(Exception ignored) {
        }

        return false;
    }

    public void setPriceConditions(float min_price, float max_price) {
        minPrice = min_price;
        maxPrice = max_price;
    }

    public void clearFocus() {
        super.clearFocus();
        if(inputfield.getNewEditText() != null)
            inputfield.getNewEditText().clearFocus();
        // Moves focus to the root view so the inner edit text does not keep it.
        rootView.requestFocus();
    }

    public int getPriceCents() {
        // Scales by 100 exactly with BigDecimal and truncates, so "12.34" gives 1234; empty or
        // unparsable text gives 0.
        int ePrice = 0;
        try {
            String editTextPrice = getValue();
            ePrice = Integer.parseInt(
                    new BigDecimal(editTextPrice)
                    .multiply(new BigDecimal(100))
                    .toBigInteger()
                    .toString());
        } catch (Exception ignored) {}
        return ePrice;

    }

    public float getPriceEuros() {
        // Parses the same extracted value as a float, giving 0 when the field holds no number.
        float priceEuros = 0;
        try {
            String editTextPrice = getValue();
            priceEuros = Float.parseFloat(editTextPrice);
        } catch (Exception ignored) {}

        return priceEuros;

    }
}
