/*
 * Shows the checkout payment screen with two sections that take turns: the payment method, credit
 * card and price components, or a spinner while State.isLoading is true. onCreate builds both
 * sections and calls loadCart. loadCart fills State from the cart query, or on failure only clears
 * isLoading and shows a toast. pay sends the chosen method's type and keeps isLoading raised until
 * a result arrives, then opens the returned url on a Complete result. paymentSuccess and
 * paymentFail route to an outcome path and close the screen.
 */
package com.fenneto.app.activities.checkoutpayment

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import ca.torratec.app.core.repository.GraphQLHandler

import com.fenneto.app.Application
import com.fenneto.app.R
import ca.torratec.app.ShoppingCartQuery
import com.fenneto.app.data.providers.CartUseCaseImpl
import com.fenneto.app.data.providers.ShoppingCartResult
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.statefragment.Section
import com.fenneto.app.fragment.statefragment.StaticComponent
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.type.PaymentMethodType
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwtext.UWTextView
import com.github.michaelbull.result.mapBoth

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

import javax.inject.Inject

/**
 * The payment step of checkout: the server's payment methods, the cart's price breakdown and the
 * total. Pay asks the server for a payment URL and opens the payment page; its outcome comes back
 * as a /payment/success or /payment/failed link.
 */
@AndroidEntryPoint
class CheckoutPaymentActivity : Hilt_CheckoutPaymentActivity() {

    /**
     * Not private: CheckoutPaymentActivity_MembersInjector assigns it directly.
     */
    @Inject
    lateinit var graphqlHandler: GraphQLHandler

    /**
     * Holds the three content components; stateChanged switches to it once isLoading is false.
     */
    private val contentSection = Section()
    private val spinnerSection = Section()
    /**
     * Collects pay's Rx subscription so onDestroy can dispose it and a late result no longer
     * reaches this activity.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = findViewById<LinearLayout>(R.id.container)
        registerComponent(contentSection)
        registerComponent(spinnerSection)
        contentSection.add(PaymentMethodsComponent(subscription, container))
        contentSection.add(CreditCardComponent(subscription, container))
        // The price breakdown goes into the footer view instead of the container, while reading
        // the same subscription.
        contentSection.add(PriceComponent(subscription, findViewById(R.id.footer)))
        spinnerSection.add(StaticComponent(R.layout.item_spinner, container))

        findViewById<UWTextView>(R.id.totalLabel).setKey("gen_total")
        findViewById<UWButton>(R.id.submitButton).setKey("checkout_payment_title")
        findViewById<UWButton>(R.id.submitButton).setOnClickListener { pay() }

        // Runs once per creation; the initial State has isLoading true, so stateChanged shows the
        // spinner until loadCart clears it.
        loadCart()
    }

    override fun initializeState() = State(isLoading = true)

    override fun stateChanged(state: State) {
        if (state.isLoading) switchComponent(spinnerSection) else switchComponent(contentSection)
        // Empty text when the cart or any link of its price chain is missing; otherwise
        // MiscHelper.formatPrice formats the amount.
        findViewById<UWTextView>(R.id.totalAmount).text =
                state.cart?.prices()?.total()?.amount()?.let { MiscHelper.formatPrice(it) } ?: ""
        // isActivated only changes the button's look; clicks still reach pay, which repeats both
        // checks.
        findViewById<UWButton>(R.id.submitButton).isActivated = !state.isLoading && state.paymentMethod != null
    }

    /**
     * The method chosen last time is selected again when the server still offers it, otherwise the
     * first one.
     */
    private fun loadCart() {
        lifecycleScope.launch {
            graphqlHandler.callQuery(ShoppingCartQuery.builder().build()).mapBoth({ data ->
                val cart = data.viewer()?.shoppingCart()?.fragments()?.cart()
                val methods = cart?.paymentMethods() ?: emptyList()
                // Example: with methods A and B, a saved id of B selects B; no saved id, or one
                // the server no longer offers, selects A; no methods at all leaves paymentMethod
                // null and the button inactive.
                val preselect = Application.getString(PaymentMethodsComponent.PAYMENT_METHOD_PRESELECT_KEY)
                subscription.reduce {
                    it.copy(
                            isLoading = false,
                            cart = cart,
                            paymentMethods = methods,
                            paymentMethod = methods.firstOrNull { m -> m.id() == preselect } ?: methods.firstOrNull(),
                            isPhoneVerified = data.viewer()?.account()?.phoneNumber()?.isVerified ?: false
                    )
                }
            }, { error ->
                subscription.reduce { it.copy(isLoading = false) }
                // isLoading is still cleared, so the content section shows without a cart and pay
                // stays blocked by the null method.
                Toast.makeText(this@CheckoutPaymentActivity, error.localizedMessage, Toast.LENGTH_SHORT).show()
            })
        }
    }

    private fun pay() {
        val state = subscription.state
        // Guards in order: nothing to pay with, then a request already running; both leave State
        // untouched.
        val method = state.paymentMethod ?: return
        if (state.isLoading) return
        // Set before the request, so a second tap stops at the guard above and the spinner
        // replaces the content.
        subscription.reduce { it.copy(isLoading = true) }
        UWEventHelper.trackEvent(Event.PROCEED_TO_PAYMENT)
        // The method's raw type string becomes a PaymentMethodType; the request runs on the io
        // scheduler and results come back on the main thread.
        CartUseCaseImpl().pay(PaymentMethodType.safeValueOf(method.type().rawValue()), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    subscription.reduce { it.copy(isLoading = false) }
                    // Complete hands its url to whatever activity views it; Error shows its
                    // message; any other result only clears isLoading.
                    when (result) {
                        is ShoppingCartResult.Complete -> startActivity(Intent(Intent.ACTION_VIEW, result.url))
                        is ShoppingCartResult.Error ->
                            Toast.makeText(this, result.throwable.message, Toast.LENGTH_SHORT).show()
                        else -> {}
                    }
                }, { error ->
                    subscription.reduce { it.copy(isLoading = false) }
                    // Falls back to the checkout_payment_failed text when the error has no
                    // message.
                    Toast.makeText(this, error.message ?: UWText.get("checkout_payment_failed"), Toast.LENGTH_SHORT).show()
                })
                .addTo(disposables)
    }

    /**
     * Called by AddCreditCardBottomSheet when the card payment went through.
     */
    fun paymentSuccess() {
        // Appends payment/success to the base path and navigates there, then finishes so back does
        // not return to this screen.
        Navigation.navigate(BasePathHandler.builder.appendPath("payment").appendPath("success").build(), this)
        finish()
    }

    /**
     * Called by AddCreditCardBottomSheet when the card payment failed.
     */
    fun paymentFail() {
        Navigation.navigate(BasePathHandler.builder.appendPath("payment").appendPath("failed").build(), this)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun getScreenTitle(): String = "Checkout payment"

    override fun getLayout(): Int = R.layout.activity_checkout_payment
}
