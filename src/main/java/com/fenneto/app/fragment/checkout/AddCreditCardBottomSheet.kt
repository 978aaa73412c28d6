/*
 * Shows a bottom sheet where the user enters a card and confirms a Stripe PaymentIntent with it.
 * onCreate builds a PaymentLauncher from the app-wide PaymentConfiguration, and onViewCreated
 * wires the views. The Pay button passes the card and clientSecret to that launcher. Stripe
 * reports back through onPaymentResult, which either keeps the sheet open or closes it and tells
 * the host CheckoutPaymentActivity how payment ended.
 */
package com.fenneto.app.fragment.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.stripe.android.PaymentConfiguration
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.view.CardMultilineWidget
import com.fenneto.app.R
import com.fenneto.app.activities.checkoutpayment.CheckoutPaymentActivity
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.helpers.hideKeyboard
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwtext.UWTextView
import kotlinx.coroutines.launch

/**
 * Confirms the PaymentIntent behind clientSecret with the entered card. amount is only used to
 * show the formatted price. Both are kept in the arguments, so the sheet the system makes again
 * has them.
 */
class AddCreditCardBottomSheet() : BottomSheetDialogFragment() {

    /**
     * Callers use this constructor. When the system recreates the fragment, it uses the empty
     * primary constructor, which then finds both values already in arguments.
     */
    constructor(clientSecret: String, amount: Int) : this() {
        arguments = bundleOf("clientSecret" to clientSecret, "amount" to amount)
    }

    /**
     * This is read from arguments on every access. requireArguments throws if no arguments were
     * set, and the !! throws if the key is missing, while a missing amount reads as 0.
     */
    val clientSecret: String get() = requireArguments().getString("clientSecret")!!
    val amount: Int get() = requireArguments().getInt("amount")

    lateinit var paymentLauncher: PaymentLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
        // The launcher is built in onCreate, before the fragment starts, using the key and account
        // ID from PaymentConfiguration, which must already be initialised.
        PaymentConfiguration.getInstance(requireActivity()).let {
            paymentLauncher = PaymentLauncher.create(
                this,
                it.publishableKey,
                it.stripeAccountId,
                ::onPaymentResult
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_add_credit_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CardMultilineWidget>(R.id.viewCard).setShouldShowPostalCode(false)
        // Back presses and taps outside no longer close the sheet, so btnCancel is the only way to
        // leave without paying.
        dialog?.setCancelable(false)
        requireView().findViewById<UWTextView>(R.id.btnCancel).setOnClickListener {
            hideKeyboard()
            dismiss()
        }
        requireView().findViewById<UWTextView>(R.id.txtPayTitle)
            .setKey("pay_with_credit_card_title", MiscHelper.formatPrice(amount));
        requireView().findViewById<UWButton>(R.id.btnPay)
            .setKey("pay_with_credit_card_btn", MiscHelper.formatPrice(amount));
        requireView().findViewById<UWButton>(R.id.btnPay).setOnClickListener {
            val params =
                requireView().findViewById<CardMultilineWidget>(R.id.viewCard).paymentMethodCreateParams
            // paymentMethodCreateParams is null when the card entry is incomplete or invalid, and
            // then the tap does nothing.
            params?.let {
                val confirmParams =
                    ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(
                        params,
                        clientSecret
                    )
                lifecycleScope.launch {
                    paymentLauncher.confirm(confirmParams)
                }
            }
        }
    }

    private fun onPaymentResult(paymentResult: PaymentResult) {
        // Completed and Failed close the sheet and report to the host, which must be a
        // CheckoutPaymentActivity or the cast throws. Canceled only shows a toast and leaves the
        // sheet open for another try.
        when (paymentResult) {
            is PaymentResult.Completed -> {
                dismiss()
                (requireActivity() as CheckoutPaymentActivity).paymentSuccess()
            }
            is PaymentResult.Canceled -> Toast.makeText(
                requireContext(),
                UWText.get("checkout_ios_invalid_return_method"),
                Toast.LENGTH_SHORT
            ).show()
            is PaymentResult.Failed -> {
                dismiss()
                (requireActivity() as CheckoutPaymentActivity).paymentFail()
            }
        }
    }
}
