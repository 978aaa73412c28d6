/*
 * Collects a phone number, strips it to digits, prefixes the fixed country code 1 and sends it in
 * a verify-phone mutation through GraphQLProvider. On a successful response it opens
 * VerifyPhoneNumberCodeFragment with that same full number. newInstance stores an optional prefill
 * before the view exists, and UWCreateView later cleans it and puts it into the input. A loading
 * dialog is shown before the request and hidden in both the success and failure callbacks.
 */
package com.fenneto.app.fragment

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.fenneto.app.LegacyVerifyPhoneMutation
import com.fenneto.app.R
import com.fenneto.app.data.UWCallback
import com.fenneto.app.data.models.legacyapi.BaseModel
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.forms.UWForm
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.view.UWTextInputLayout
import com.fenneto.app.view.UWToolbar
import com.fenneto.app.view.uwtext.UWTextView

class VerifyPhoneNumberFragment : BaseHomeFragment() {

    /**
     * Root view inflated in UWCreateView; the other views are looked up inside it.
     */
    private var mForm: UWForm? = null
    /**
     * Set only through newInstance, before the view is created, and read once in UWCreateView.
     */
    private var mPrefill: String? = null
    // Phone number
    private var mPhoneInput: UWTextInputLayout? = null

    // Country selector
    private var mCountrySelector: View? = null
    private var mCountryLabel: UWTextView? = null

    override fun UWCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewGroup? {
        // The layout root must be a UWForm, or this cast throws.
        mForm = inflater.inflate(R.layout.fragment_verify_phone_number, container, false) as UWForm

        mPhoneInput = mForm!!.findViewById(R.id.phone_input)
        mPhoneInput?.setInputType(InputType.TYPE_CLASS_PHONE)

        mForm!!.setOnSubmitListener {
            if (mPhoneInput?.text?.length == 0) {
                Toast.makeText(context, UWText.get("phone_number_validation_invalid"), Toast.LENGTH_SHORT).show()
                return@setOnSubmitListener
            }

            // Removes every non-digit, so "(555) 123-4567" becomes 5551234567.
            var phone = mPhoneInput?.text.toString().replace("[^\\d]".toRegex(), "").toLongOrNull()
            // Input without any digits (or too many) can't be parsed
            if (phone == null) {
                Toast.makeText(context, UWText.get("phone_number_validation_invalid"), Toast.LENGTH_SHORT).show()
                return@setOnSubmitListener
            }
            // Prepends the code 1 as text, so 5551234567 becomes 15551234567, the value sent and
            // passed on.
            val number = String.format("%d%d", 1, phone).toLong()

            // Every callback path must hide this dialog again, since nothing else closes it.
            showLoadingDialog()

            GraphQLProvider.legacyMutation(activity,
                BaseModel::class.java,
                LegacyVerifyPhoneMutation.builder()
                    .phone(number)
                    .build(),
                { it.legacyVerifyPhone() },
                object : UWCallback<BaseModel?>() {
                    override fun success(response: BaseModel?) {
                        hideLoadingDialog()

                        // The server's msg is shown in both branches; only a successful response
                        // moves on.
                        if (response!!.success) {
                            Toast.makeText(getContext(), response.msg, Toast.LENGTH_SHORT).show()
                            // The code screen receives the number with the leading 1, matching
                            // what was sent.
                            NavigationHelper.pushStackGoTo(activity, VerifyPhoneNumberCodeFragment.newInstance(number))
                        } else {
                            Toast.makeText(getContext(), response.msg, Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun failure() {
                        hideLoadingDialog()
                    }
                }
            );
        }

        // Country stuff
        mCountrySelector = mForm!!.findViewById(R.id.country_selector)
        // The selector is hidden; the code is fixed and shown only through the label.
        mCountrySelector?.visibility = View.GONE
        mCountryLabel = mForm!!.findViewById(R.id.country_label)
        // setCountryCode dereferences mCountryLabel with !!, so the layout must contain
        // country_label.
        setCountryCode()
        if (mPrefill != null) {
            // Keeps digits and dots, so "+1 555-123-4567" becomes "15551234567".
            var prefill = mPrefill!!.replace("[^\\d.]".toRegex(), "")
            if (prefill.length >= 2) {
                setCountryCode()
                if (mPhoneInput != null) {
                    // Drops the first character, e.g. "+1 5551234567" becomes "15551234567"
                    // and then "5551234567".
                    prefill = prefill.substring(1)
                    mPhoneInput!!.setText(prefill)
                }
            } else {
                // A prefill of zero or one character is shown without dropping anything.
                mPhoneInput?.setText(prefill)
            }

        }

        return mForm
    }

    override fun getTitle(): String {
        return UWText.get("cart_verify_phone_number")
    }

    override fun getToolbarType(): UWToolbar.UWToolBarType? {
        return UWToolbar.UWToolBarType.TITLE
    }

    private fun setCountryCode() {
        // Matches the 1 that the submit handler prepends to the number.
        val code = 1
        mCountryLabel!!.text = String.format("\uD83C\uDDE8\uD83C\uDDE6 +%d", code)
    }

    /**
     * Fixed English text, unlike the localized getTitle.
     */
    override fun getRawTitle(): String? {
        return "Verify phone number"
    }

    override fun showsUpInGA(): Boolean {
        return true
    }

    companion object {
        /**
         * With a null prefill, the phone input starts empty.
         */
        fun newInstance(prefill: String?): VerifyPhoneNumberFragment {
            val fragment = VerifyPhoneNumberFragment()
            fragment.mPrefill = prefill;
            return fragment
        }
    }
}
