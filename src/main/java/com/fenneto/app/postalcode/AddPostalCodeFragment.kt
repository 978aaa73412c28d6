/*
 * Collects a postal code on a single screen and saves it through AddPostalCodeViewModel. The input
 * is upper-cased and trimmed as it is typed before it reaches the view model, and view-model
 * states then enable the button, show the error label, or finish the save. The arguments set by
 * create() choose the copy, which controls are visible and where to go after saving.
 * postalCodeSaved is set when the save state arrives, before navigation pauses the fragment, so
 * onPause can tell leaving after a save from leaving without one.
 */
package com.fenneto.app.postalcode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import ca.torratec.app.core.constant.SharedPrefKey
import com.fenneto.app.Application
import com.fenneto.app.R
import com.fenneto.app.confirmation.verify.AddProductAccountVerifyFragment
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.closet.ClosetFragment
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.postalcode.AddPostalCodeViewModel.AddPostalCodeViewState
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwform.UWEditTextNew
import com.fenneto.app.view.uwtext.UWTextView
import java.util.Locale

class AddPostalCodeFragment : Fragment() {

    /**
     * Set only in the SavePartialAddress branch of renderView and read in onPause; once true,
     * later pauses record nothing.
     */
    private var postalCodeSaved = false
    private val viewModel by viewModels<AddPostalCodeViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_add_postal_code, container, false)
    }

    /**
     * onPause runs on every pause, including when the app goes to the background, so an unsaved
     * screen records the leave event and flag each time it pauses.
     */
    override fun onPause() {
        super.onPause()

        if (!postalCodeSaved){
            // The enum stored by create() comes back from the bundle and is compared with the
            // constants. Missing arguments, a null value or CLOSET-like values not listed here
            // fall to else, which records nothing.
            when (arguments?.get(ARG_NAVIGATE_FROM)) {
                NavigateFrom.CLOSET, NavigateFrom.BANNER -> {
                    UWEventHelper.trackEvent(Event.LEAVE_POSTAL_CODE_CLOSET)
                    Application.set(SharedPrefKey.CLOSE_POSTAL_CODE_SCREEN, true)
                }
                NavigateFrom.LIST_ITEM -> {
                    UWEventHelper.trackEvent(Event.LEAVE_POSTAL_CODE_ADD_PRODUCT)
                    Application.set(SharedPrefKey.CLOSE_POSTAL_CODE_SCREEN, true)
                }
                else -> {
                    //nothing
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This changes the soft-input mode of the whole activity window, so the window pans above
        // the keyboard instead of resizing.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        viewModel.viewState.observe(viewLifecycleOwner, Observer { renderView(it) })

        when  {
            // Only LIST_ITEM and BANNER get the mandatory wording. Any other source, including
            // missing arguments, gets the default copy and the caller's title key.
            arguments?.get(ARG_NAVIGATE_FROM) != NavigateFrom.LIST_ITEM && arguments?.get(ARG_NAVIGATE_FROM) != NavigateFrom.BANNER -> {
                view.findViewById<UWTextView>(R.id.tvHeadLine).setKey(UWText.get(arguments?.getString(ARG_TITLE_TEXT) ?: "add_postal_code_title"))
                view.findViewById<UWTextView>(R.id.tvSubLine).setKey(UWText.get("add_postal_code_expl"))
                view.findViewById<UWEditTextNew>(R.id.edtPostalCode).sethint(UWText.get("gen_postal_code"))
            }
            else -> {
                view.findViewById<UWTextView>(R.id.tvHeadLine).setKey(UWText.get("add_postal_code_title_mandatory"))
                view.findViewById<UWTextView>(R.id.tvSubLine).setKey(UWText.get("add_postal_code_expl_mandatory"))
                view.findViewById<UWEditTextNew>(R.id.edtPostalCode).sethint(UWText.get("gen_postal_code_mandatory"))
            }
        }

        // The button starts enabled only if the field already holds text. After that, Update
        // states decide it.
        view.findViewById<UWButton>(R.id.btnPrimaryAction).isEnabled = (view.findViewById<UWEditTextNew>(R.id.edtPostalCode).text.isNullOrEmpty()).not()
        view.findViewById<UWButton>(R.id.btnPrimaryAction).setKey(UWText.get(arguments?.getString(ARG_CTA_BUTTON_TEXT) ?: "gen_list_item"))
        view.findViewById<UWButton>(R.id.btnPrimaryAction).setOnClickListener { viewModel.createPartialAddress(requireContext()) }

        view.findViewById<UWEditTextNew>(R.id.edtPostalCode).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, typing "h2x 1y4 " becomes "H2X 1Y4". A changed string is written
                // back, with the cursor moved to its end. The view model is updated only on a pass
                // where the text is already normalized.
                val newStr = s.toString().toUpperCase(Locale.ROOT).trim()
                if (s.toString() != newStr) {
                    view.findViewById<UWEditTextNew>(R.id.edtPostalCode).text = newStr
                    view.findViewById<UWEditTextNew>(R.id.edtPostalCode).getEditTextComponent().setSelection(newStr.length)
                } else {
                    viewModel.updatePostalCode(newStr)
                    // Any edit that reaches the view model hides an error left by an earlier
                    // Invalid state.
                    view.findViewById<UWTextView>(R.id.tvPostalCodeError).visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // getBoolean gives false for a missing key, and null arguments do not equal true. Either
        // way the control is hidden, although create() defaults to showing close and hiding back.
        view.findViewById<UWButton>(R.id.btnClose).visibility = if (arguments?.getBoolean(ARG_SHOW_CLOSE) == true) View.VISIBLE else View.GONE
        view.findViewById<ImageView>(R.id.imgBack).visibility = if (arguments?.getBoolean(ARG_SHOW_BACK_NAVIGATION) == true) View.VISIBLE else View.GONE

        // Both the back control and close pop the screen. If nothing has been saved, that pause
        // records the leave event.
        requireView().findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<UWButton>(R.id.btnClose).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun renderView(viewState: AddPostalCodeViewState) {
        when (viewState) {
            is AddPostalCodeViewState.Update -> {
                requireView().findViewById<UWButton>(R.id.btnPrimaryAction).isEnabled = viewState.isFilled
            }

            is AddPostalCodeViewState.Invalid -> {
                requireView().findViewById<UWTextView>(R.id.tvPostalCodeError).visibility = View.VISIBLE
            }

            is AddPostalCodeViewState.SavePartialAddress -> {
                // This must be set before navigating, because navigating pauses the fragment and
                // onPause checks it. Writing false undoes a flag left by an earlier unsaved leave.
                postalCodeSaved = true
                Application.set(SharedPrefKey.CLOSE_POSTAL_CODE_SCREEN, false)
                // The bundle is empty, so listeners on "add_postal_code" learn only that a save
                // happened.
                setFragmentResult("add_postal_code", bundleOf())
                // A null nextNavigation stores null, so get returns null and the run branch goes
                // back. ITEM_LISTED_EXPL replaces the screen with the verify screen, while CLOSET
                // clears the back stack first.
                arguments?.get(ARG_NEXT_NAVIGATION)?.let {
                    when (it) {
                        NextNavigation.ITEM_LISTED_EXPL -> NavigationHelper.replaceGoTo(activity, AddProductAccountVerifyFragment.create())
                        NextNavigation.CLOSET -> NavigationHelper.clearStackGoTo(activity as AppCompatActivity, ClosetFragment.newInstance())
                        else -> {
                        }
                    }
                } ?: kotlin.run {
                    activity?.onBackPressed()
                }
            }
        }
    }

    enum class NavigateFrom(val value: String) {
        CLOSET("closet"),
        LIST_ITEM("listItem"),
        BANNER("feedBanner")
    }

    enum class NextNavigation {
        ITEM_LISTED_EXPL,
        CLOSET
    }

    companion object {

        private const val ARG_NAVIGATE_FROM = "arg_navigate_from"
        private const val ARG_NEXT_NAVIGATION = "arg_next_navigation"
        private const val ARG_CTA_BUTTON_TEXT = "arg_cta_button_text"
        private const val ARG_TITLE_TEXT = "arg_title_text"
        private const val ARG_SHOW_CLOSE = "arg_show_close"
        private const val ARG_SHOW_BACK_NAVIGATION = "arg_show_back_navigation"

        /**
         * nextNavigation may be null, which means go back after saving. titleTextKey is shown only
         * when navigateFrom is CLOSET. The enums are stored through bundleOf and read back with
         * get.
         */
        fun create(nextNavigation: NextNavigation?,
                   primaryButtonTextKey: String = "gen_list_item",
                   shouldShowCloseButton: Boolean = true,
                   shouldShowBackNavigation: Boolean = false,
                   titleTextKey: String,
                   navigateFrom: NavigateFrom): AddPostalCodeFragment {
            val fragment = AddPostalCodeFragment()
            fragment.arguments = bundleOf(ARG_NEXT_NAVIGATION to nextNavigation,
                    ARG_CTA_BUTTON_TEXT to primaryButtonTextKey,
                    ARG_SHOW_CLOSE to shouldShowCloseButton,
                    ARG_SHOW_BACK_NAVIGATION to shouldShowBackNavigation,
                    ARG_TITLE_TEXT to titleTextKey,
                    ARG_NAVIGATE_FROM to navigateFrom)
            return fragment
        }
    }
}
