/*
 * Bottom sheet that asks for a postal code, normalizes what is typed, and forwards it to
 * AddPostalCodeViewModel, then renders the states that model posts. The view model's state can
 * enable the primary button, show the error text, or, once the partial address is saved, set a
 * flag, post the "add_postal_code" fragment result and navigate with the back stack cleared. The
 * close button tracks a leave event and dismisses the sheet.
 */
package com.fenneto.app.postalcode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import ca.torratec.app.core.constant.SharedPrefKey
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenneto.app.Application
import com.fenneto.app.R
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.navigation.BackStackMethod
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.UserHandler
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwform.UWEditTextNew
import com.fenneto.app.view.uwtext.UWTextView

class AddPostalCodeBottomSheetFragment: BottomSheetDialogFragment() {

    companion object {
        fun create(): AddPostalCodeBottomSheetFragment {
            return AddPostalCodeBottomSheetFragment()
        }
    }

    private val viewModel: AddPostalCodeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_postal_code_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the banner as shown as soon as the sheet's view exists, whether or not a code is
        // later saved.
        Application.set(SharedPrefKey.ADD_POSTAL_CODE_BANNER_SHOWN, true)

        // Back presses and outside taps no longer dismiss the sheet; the close button does it
        // explicitly with dismiss().
        dialog?.setCancelable(false)
        // Pans the window instead of resizing it, so the soft keyboard does not cover the field.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        viewModel.viewState.observe(viewLifecycleOwner, ::renderView)

        // Sets the initial button state from text already in the field, before any Update state
        // arrives.
        requireView().findViewById<UWButton>(R.id.btnPrimaryAction).isEnabled =
            !requireView().findViewById<UWEditTextNew>(R.id.edtPostalCode).text.isNullOrEmpty()

        requireView().findViewById<UWButton>(R.id.btnPrimaryAction).setOnClickListener {
            viewModel.createPartialAddress(requireContext())
        }

        requireView().findViewById<UWEditTextNew>(R.id.edtPostalCode)
            .addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Rewrite the field as upper case without surrounding spaces; the view model is
                    // only updated once the text is already in that form.
                    val postalCode = text.toString().uppercase().trim()
                    // Assigning the normalized text fires this listener again, and that second
                    // pass takes the else branch. For example, "k1a 0b1 " is rewritten to "K1A
                    // 0B1", which is then passed on.
                    if (text.toString() != postalCode) {
                        requireView().findViewById<UWEditTextNew>(R.id.edtPostalCode).text = postalCode
                        // Replacing the text would otherwise leave the caret at its old position,
                        // so it is moved to the end of the normalized code.
                        requireView().findViewById<UWEditTextNew>(R.id.edtPostalCode).getEditTextComponent().setSelection(postalCode.length)
                    } else {
                        viewModel.updatePostalCode(postalCode)
                        // The error is hidden on every accepted edit, so an Invalid message stays
                        // visible only until the user types again.
                        requireView().findViewById<UWTextView>(R.id.tvPostalCodeError).visibility = View.GONE
                    }
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

        requireView().findViewById<UWButton>(R.id.btnClose).setOnClickListener {
            UWEventHelper.trackEvent(Event.LEAVE_POSTAL_CODE_FEED_BANNER)
            dismiss()
        }
    }

    /**
     * Only three state types are handled; any other state leaves the view unchanged.
     */
    private fun renderView(viewState: AddPostalCodeViewModel.AddPostalCodeViewState) {
        if (viewState is AddPostalCodeViewModel.AddPostalCodeViewState.Update) {
            requireView().findViewById<UWButton>(R.id.btnPrimaryAction).isEnabled =
                viewState.isFilled
        } else if (viewState is AddPostalCodeViewModel.AddPostalCodeViewState.Invalid) {
            requireView().findViewById<UWTextView>(R.id.tvPostalCodeError).visibility = View.VISIBLE
        } else if (viewState is AddPostalCodeViewModel.AddPostalCodeViewState.SavePartialAddress) {
            Application.set(SharedPrefKey.CLOSE_POSTAL_CODE_SCREEN, false)
            // The empty bundle only signals completion to whatever listens for the
            // "add_postal_code" key.
            setFragmentResult("add_postal_code", bundleOf())
            // Clearing the back stack means the user cannot return to this sheet with back.
            Navigation.navigate(UserHandler.getUrl(), requireActivity(), BackStackMethod.CLEAR)
        }
    }

}
