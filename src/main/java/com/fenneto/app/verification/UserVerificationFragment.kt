/*
 * Shows a list of verification steps and reacts when one of them is chosen.
 * UserVerificationViewModel supplies the steps: the fragment observes its viewState and renders
 * the Loading, Loaded, Error and VerifiedEmail states. Each UI model becomes a list item whose
 * callback either pushes the matching screen or opens an email dialog. onResume asks the view
 * model to reload completed requirements, so the list is rebuilt each time the screen comes back.
 * The address typed into the dialog goes to the view model, and a VerifiedEmail state writes that
 * address onto UserProvider's current user.
 */
package com.fenneto.app.verification

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.fenneto.app.R
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.payout.PayoutInfoFragment
import com.fenneto.app.verification.UserVerificationViewModel.UserVerificationViewState
import com.fenneto.app.verification.item.BottomItemDecorator
import com.fenneto.app.verification.item.UserVerificationItem
import com.fenneto.app.verification.personaldetail.PersonalDetailsFragment
import com.fenneto.app.view.UWButton
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class UserVerificationFragment : Fragment() {

    /**
     * Scoped to this fragment by viewModels, so it survives configuration changes but ends when
     * the fragment is removed.
     */
    private val viewModel by viewModels<UserVerificationViewModel>()
    /**
     * Built once per fragment rather than per view, so it is reattached to each new RecyclerView
     * in onViewCreated; stable IDs let update match items across refreshes.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>().apply { setHasStableIds(true) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_user_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UWEventHelper.trackEvent(Event.OPEN_PAYOUT_DETAILS)

        requireView()
            .findViewById<RecyclerView>(R.id.rvUserVerification).also {
                it.adapter = adapter
                it.layoutManager = LinearLayoutManager(requireContext())

                // The divider uses the custom drawable only when it resolves; otherwise the
                // decoration keeps its default divider.
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                    .also { divider ->
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.divider_user_verification
                        )?.let { drawable ->
                            divider.setDrawable(drawable)
                        }
                    }?.also { decoration ->
                        it.addItemDecoration(decoration)
                    }

                it.addItemDecoration(BottomItemDecorator(requireContext()))
            }

        // Observed with viewLifecycleOwner so rendering stops once the view is destroyed, since
        // every branch of renderViewState calls requireView.
        viewModel.viewState.observe(viewLifecycleOwner, Observer(::renderViewState))

        // Shows the completion toast and then leaves; the button is enabled only while the latest
        // Loaded state had shouldEnableSave set.
        requireView().findViewById<UWButton>(R.id.btnDone).setOnClickListener {
            showToast("complete_verification_identity_notification")
            activity?.onBackPressed()
        }

        requireView().findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so coming back from a pushed step screen
        // reloads and re-renders the list.
        viewModel.loadCompletedRequirements(requireContext())
    }

    private fun renderViewState(viewState: UserVerificationViewState) {
        when (viewState) {
            is UserVerificationViewState.Loading -> {
                requireView().findViewById<FrameLayout>(R.id.flProgressbar).visibility =
                    View.VISIBLE
            }
            is UserVerificationViewState.Loaded -> {
                requireView().findViewById<FrameLayout>(R.id.flProgressbar).visibility =
                    View.GONE
                requireView().findViewById<UWButton>(R.id.btnDone).isEnabled =
                    viewState.shouldEnableSave

                val items = viewState.items
                // update compares the new items with the current ones instead of replacing the
                // whole list.
                adapter.update(
                    items.map(::mapToItem)
                )
            }
            is UserVerificationViewState.Error -> {
                requireView().findViewById<FrameLayout>(R.id.flProgressbar).visibility =
                    View.GONE
                // errorKey and messageKey are UWText keys that showToast resolves, not display
                // text.
                showToast(viewState.errorKey)
            }
            is UserVerificationViewState.VerifiedEmail -> {
                showToast(viewState.messageKey)

                // Copies the verified address onto the current user and hands the changed user to
                // UserProvider.updateUser.
                UserProvider.getInstance().currentUser.let {
                    it.email = viewState.email
                    UserProvider.updateUser(it)
                }
            }
        }
    }

    private fun showToast(messageKey: String) {
        Toast.makeText(
            context,
            UWText.get(messageKey),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun mapToItem(model: UserVerificationUIModel) =
        UserVerificationItem(model) {
            // PERSONAL_INFO and KYC_INFO reach the else branch, which throws when the callback
            // runs.
            when (model.verificationType) {
                UserVerificationType.PAYOUT_INFO ->
                    NavigationHelper.pushStackGoTo(activity, PayoutInfoFragment())

                // PersonalDetailsFragment is created with completion text keys and PAYOUT as its
                // nextNavigation.
                UserVerificationType.KYC_AND_PAYOUT ->
                    NavigationHelper.pushStackGoTo(
                        activity,
                        PersonalDetailsFragment.create(
                            titleKey = "complete_verification_title",
                            subtitleKey = "complete_verification_data_not_share_expl",
                            primaryButtonKey = "gen_save_and_continue",
                            nextNavigation = PersonalDetailsFragment.NextNavigation.PAYOUT
                        )
                    )
                UserVerificationType.EMAIL_INFO -> {
                    // An email row whose second text is the gen_verified key opens no dialog, so
                    // the callback returns at once.
                    if (model.filledInfo?.filledInfoSecondText == "gen_verified") {
                        return@UserVerificationItem
                    }
                    val currentUser = UserProvider.getInstance().currentUser
                    // The dialog is prefilled with the current email. Its input callback sends the
                    // typed text to verifyEmailAddress, and the result comes back through
                    // viewState.
                    MaterialDialog(requireContext())
                        .title(text = UWText.get("login_activate_account"))
                        .message(text = UWText.get("login_activate_account_add_product"))
                        .input(
                            hint = UWText.get("gen_email_address"),
                            prefill = currentUser.email,
                            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        ) { _, input ->
                            viewModel.verifyEmailAddress(requireContext(), input.toString())
                        }
                        .positiveButton(text = UWText.get("chat_send"))
                        .negativeButton(text = UWText.get("gen_cancel"))
                        .show()
                }
                else -> throw Exception("${UserVerificationType::class.simpleName} not supported")
            }
        }
}
