/*
 * Each keystroke in the four fields is sent to the view model, which answers with view states
 * through LiveData. Updated toggles the save button, SavePayoutInfo leaves the screen, and Error
 * shows a translated toast. The binding lives only between onCreateView and onDestroyView.
 */
package com.fenneto.app.payout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.fenneto.app.data.services.UWText
import com.fenneto.app.databinding.FragmentPayoutInformationBinding
import com.fenneto.app.payout.PayoutInfoViewModel.PayoutInfoViewState

/**
 * Payout bank account: transit, institution and account numbers and the holder's name, saved
 * through PayoutInfoViewModel. Reached from the verification flow, the personal details screen
 * and an order's status.
 */
class PayoutInfoFragment : Fragment() {

    private val viewModel: PayoutInfoViewModel by viewModels()
    private var binding: FragmentPayoutInformationBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept so later calls can reach the views. attachToParent is false because
        // the fragment manager adds the root itself.
        return FragmentPayoutInformationBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout shrinks above the keyboard instead of being covered by it. The mode is set on
        // the activity's window and is not reset when this screen leaves.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val b = binding ?: return
        b.imgBack.setOnClickListener { activity?.onBackPressed() }
        // These fire on every change, so the view model always holds the current text. A null text
        // is passed on as null.
        b.edtTransitNumber.addTextChangedListener(onTextChanged = { s, _, _, _ -> viewModel.updateTransitNumber(s?.toString()) })
        b.edtInstitutionNumber.addTextChangedListener(onTextChanged = { s, _, _, _ -> viewModel.updateInstitutionNumber(s?.toString()) })
        b.edtAccountNumber.addTextChangedListener(onTextChanged = { s, _, _, _ -> viewModel.updateAccountNumber(s?.toString()) })
        b.editAccountHolderName.addTextChangedListener(onTextChanged = { s, _, _, _ -> viewModel.updateAccountHolderName(s?.toString()) })
        b.btnSave.setOnClickListener { viewModel.savePayoutInfo(requireContext()) }
        // viewLifecycleOwner stops delivery once the view is destroyed, which is when binding
        // becomes null again.
        viewModel.viewState.observe(viewLifecycleOwner) { renderViewState(it) }
    }

    private fun renderViewState(viewState: PayoutInfoViewState) {
        // A successful save goes back through a back press. An error carries a translation key,
        // not text.
        when (viewState) {
            is PayoutInfoViewState.Updated -> binding?.btnSave?.isEnabled = viewState.shouldEnableSave
            is PayoutInfoViewState.SavePayoutInfo -> activity?.onBackPressed()
            is PayoutInfoViewState.Error -> Toast.makeText(context, UWText.get(viewState.errorKey), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views once the view is gone. Every later access goes through binding's safe
        // calls.
        binding = null
    }
}
