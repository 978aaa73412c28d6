/*
 * Shows an address form whose starting State comes from the fragment arguments, which the factory
 * functions in the companion set. initializeItems builds one input component per address field.
 * Each component reads its value out of the shared State and writes edits back through a State
 * copy. When the State carries an addressId, onResume loads the address over GraphQL and replaces
 * the State. The loading flag drives the loading dialog. The footer posts the current address as a
 * fragment result.
 */
package com.fenneto.app.fragment.address

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.mikepenz.materialdrawer.util.KeyboardUtil
import com.fenneto.app.GetAddressQuery
import com.fenneto.app.R
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.StateFragment

class AddressFragment : StateFragment<State>() {
    /**
     * These lateinit components are assigned only in initializeItems, and invalidate reads their
     * views afterwards. Touching any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fullNameComponent: Component
    lateinit var lineOne: Component
    lateinit var lineTwo: Component
    lateinit var postalCodeComponent: Component
    lateinit var city: Component
    lateinit var region: Component
    lateinit var footerComponent: Component
    lateinit var defaultAddressComponent: Component

    /**
     * This title is fixed, while getTitle returns localized text chosen by the current State.
     */
    override fun getRawTitle(): String =
        "Edit address"

    /**
     * editing is true for the edit factories and false for the new-address ones, so the choice of
     * factory decides which of the two texts appears.
     */
    override fun getTitle(): String =
        if (subscription.state.editing) UWText.get("settings_edit_address") else UWText.get("settings_new_address")

    override fun getLayout(): Int =
        R.layout.fragment_edit_address_new

    override fun onResume() {
        super.onResume()
        // Only editAddress(String) sets an addressId, so every other factory skips the fetch.
        if (subscription.state.addressId != null) {
            // A failure, or an answer without the address, is shown and clears loading, so the
            // dialog closes; addressId stays, so the next resume asks again.
            val onError = fun(err: GraphQLProvider.UWError) {
                GraphQLProvider.showDialog(activity, err)
                subscription.reduce { it.copy(loading = false) }
            }
            GraphQLProvider.query(activity, GetAddressQuery.builder().id(subscription.state.addressId!!).build(), { data ->
                data.viewer()?.address()?.let { address ->
                    subscription.reduce {
                        // The new State has loading false, editing true, the fetched address and a
                        // null addressId. Later resumes therefore do not fetch again and overwrite
                        // edits, and any State fields after the fourth go back to their defaults.
                        State(false, true, Address.fromGraphQL(address.fragments().addressFragment()), null)
                    }
                } ?: onError(GraphQLProvider.UWError())
            }, onError)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping empty space in the form hides the soft keyboard.
        requireView().findViewById<LinearLayout>(R.id.container).setOnClickListener {
            KeyboardUtil.hideKeyboard(activity)
        }
    }

    /**
     * Throws if the "addressstate" argument is missing, so instances must come from the factory
     * functions below, which always set it; a fragment the system makes again keeps its arguments.
     */
    override fun initializeState() = arguments?.getParcelable<State>(ADDRESS_STATE_KEY)!!
    override fun initializeItems(vg: ViewGroup) {
        // In each convert, the first lambda maps State to the component's state, falling back to
        // "" when there is no address. The second lambda copies the edited value back. When
        // address is null, address?.copy gives null, so the edit is not kept.
        fullNameComponent = EditTextComponent(subscription.convert({ state ->
            EditTextState(state.address?.fullName
                    ?: "", state.showValidationError)
        },
                { state, editTextState ->
                    state.copy(address = state.address?.copy(fullName = editTextState.value))
                }
        ), vg.findViewById<LinearLayout>(R.id.container),
                "settings_address_name",
                inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                fieldError = Address.FieldError.FULL_NAME.errorKey
        )

        // line1 is turned into text with toString before it reaches the edit field.
        lineOne = EditTextComponent(subscription.convert({ state ->
            EditTextState(state.address?.line1?.toString() ?: "", state.showValidationError)
        },
                { state, editTextState ->
                    state.copy(address = state.address?.copy(line1 = editTextState.value))
                }
        ), vg.findViewById<LinearLayout>(R.id.container),
                "gen_address_line_1",
                fieldError = Address.FieldError.LINE1.errorKey
        )

        // With a null fieldError, line two has no validation error key of its own.
        lineTwo = EditTextComponent(subscription.convert({ state ->
            EditTextState(state.address?.line2
                    ?: "", state.showValidationError)
        },
                { state, editTextState ->
                    state.copy(address = state.address?.copy(line2 = editTextState.value))
                }
        ), vg.findViewById<LinearLayout>(R.id.container),
                "gen_address_line_2",
                fieldError = null
        )

        city = EditTextComponent(subscription.convert({ state ->
            EditTextState(state.address?.city ?: "", state.showValidationError)
        },
                { state, editTextState ->
                    state.copy(address = state.address?.copy(city = editTextState.value))
                }
        ), vg.findViewById<LinearLayout>(R.id.container),
                "gen_city",
                fieldError = Address.FieldError.CITY.errorKey)

        // The region picker also gets billingEnabled and currentRegion from State. It writes back
        // the id of the chosen region, not a display name.
        region = RegionComponent(subscription.convert({ state ->
            RegionState(state.address?.region
                    ?: "", state.billingEnabled, state.currentRegion, state.showValidationError)
        },
                { state, regionState ->
                    state.copy(address = state.address?.copy(region = regionState.id))
                }
        ), vg.findViewById<LinearLayout>(R.id.container),
                fieldError = Address.FieldError.REGION.errorKey
        )

        // Input is capped at six characters, and the keyboard is asked for capital letters.
        postalCodeComponent = EditTextComponent(subscription.convert({ state ->
            EditTextState(state.address?.postalCode
                    ?: "", state.showValidationError)
        },
                { state, editTextState ->
                    state.copy(address = state.address?.copy(postalCode = editTextState.value))
                }
        ), vg.findViewById<LinearLayout>(R.id.container),
                "settings_postal_code",
                fieldError = Address.FieldError.POSTAL_CODE.errorKey,
                inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
                maxLength = 6
        )

        // With no address the toggle shows false.
        defaultAddressComponent = DefaultAddressComponent(subscription.convert({ state ->
            DefaultAddressState(state.address?.isDefault ?: false)
        },
                { state, defaultAddressState ->
                    state.copy(address = state.address?.copy(isDefault = defaultAddressState.value))
                }
        ), vg.findViewById<LinearLayout>(R.id.container)
        )

        // The footer gets the whole subscription rather than a converted slice. Its callback posts
        // the current address under "added_address" with the request key "select_billing_address".
        footerComponent = FooterComponent(subscription, vg.findViewById<LinearLayout>(R.id.container), requireActivity()) {
            setFragmentResult("select_billing_address", bundleOf("added_address" to subscription.state.address))
        }

        registerGroup(fullNameComponent)
        registerGroup(lineOne)
        registerGroup(lineTwo)
        registerGroup(city)
        registerGroup(region)
        registerGroup(postalCodeComponent)
        registerGroup(defaultAddressComponent)
        registerGroup(footerComponent)

        // The form is laid out once here, so showDefaultAddressComponent is read only at this
        // point.
        invalidate(vg.findViewById<LinearLayout>(R.id.container))
    }

    /**
     * This runs on every State change and keeps the loading dialog in step with the flag. The
     * onError path in onResume clears the flag so the dialog goes away.
     */
    override fun stateChanged(state: State) {
        if (state.loading) {
            homeActivity?.showLoadingDialog()
        } else {
            homeActivity?.hideLoadingDialog()
        }
    }

    private fun invalidate(vg: ViewGroup) {
        val state = subscription.state
        // Clearing the container first means a second call does not add the same views twice. The
        // fields are then added in a fixed order, with the footer always last.
        vg.removeAllViews()
        vg.addView(fullNameComponent.vg)
        vg.addView(lineOne.vg)
        vg.addView(lineTwo.vg)
        vg.addView(city.vg)
        vg.addView(region.vg)
        vg.addView(postalCodeComponent.vg)
        // The default-address toggle is added only when the State asks for it, as the checkout
        // factory does.
        if (state.showDefaultAddressComponent) {
            vg.addView(defaultAddressComponent.vg)
        }
        vg.addView(footerComponent.vg)
    }

    companion object {
        // The first four State arguments are: loading, editing, address, addressId
        fun editAddress(addressId: String) = AddressFragment().apply {
            // This starts with loading true and no address, so the loading dialog stays up until
            // the query in onResume answers.
            arguments = bundleOf(ADDRESS_STATE_KEY to State(true, true, null, addressId))
        }

        fun editAddress(address: Address) = AddressFragment().apply {
            // The address is already at hand, so there is no fetch and loading starts false.
            arguments = bundleOf(ADDRESS_STATE_KEY to State(false, true, address, null))
        }

        fun newAddress() = AddressFragment().apply {
            arguments = bundleOf(ADDRESS_STATE_KEY to State(false, false, Address.fromUser(), null))
        }

        fun newBillingAddress(firstName: String? = null, lastName: String? = null) = AddressFragment().apply {
            // If either name is given, fullName is built from both, so "Ann" and "Lee" give "Ann
            // Lee". With neither name, the address comes from Address.fromUser.
            val address = if (firstName == null && lastName == null) Address.fromUser() else Address(fullName = "$firstName $lastName")
            arguments = bundleOf(ADDRESS_STATE_KEY to State(false, false, address, null, true))
        }

        fun newAddressWithLocation() = AddressFragment().apply {
            arguments = bundleOf(ADDRESS_STATE_KEY to State(false, false, Address.fromUser(), null, true, true))
        }

        fun newAddressCheckout(billingEnabled: Boolean = true, billingRegion: String? = null) = AddressFragment().apply {
            // Checkout passes billingEnabled and currentRegion through to the region picker and
            // shows the default-address toggle.
            arguments = bundleOf(ADDRESS_STATE_KEY to State(
                    false, false, Address.fromUser(), null, showDefaultAddressComponent = true, billingEnabled = billingEnabled, currentRegion = billingRegion)
            )
        }

        fun editPartialAddress(address: Address) = AddressFragment().apply {
            // Validation errors are shown from the start, so the fields already missing from the
            // partial address are flagged at once.
            arguments = bundleOf(ADDRESS_STATE_KEY to State(false, true, address, null, showValidationError = true))
        }
    }
}
