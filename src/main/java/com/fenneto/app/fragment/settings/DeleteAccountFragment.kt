/*
 * Shows a delete-account form in which the user picks one of five reasons, may type an
 * explanation, and then submits a deletion mutation. Each option row sets the `reason` field and
 * highlights its own checkbox. A text watcher copies whatever is typed into `expl`. On submit, the
 * button handler checks that a reason has been picked: if not, it reveals the reason error; if so,
 * `submitTheForm` hides both errors, shows a loading dialog and sends the mutation built from the
 * mapped reason and `expl`.
 */
package com.fenneto.app.fragment.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.fenneto.app.DeleteAccountdMutation
import com.fenneto.app.R
import com.fenneto.app.data.providers.AuthState
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.BaseHomeFragment
import com.fenneto.app.type.DeleteAccountInput
import com.fenneto.app.type.DeleteAccountReason
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.UWToolbar
import com.fenneto.app.view.uwtext.UWTextView

class DeleteAccountFragment : BaseHomeFragment() {

    /**
     * Stays uninitialized until an option row is tapped; the submit handler checks
     * `::reason.isInitialized` so `submitTheForm` never reads it unset.
     */
    lateinit var reason : DeleteReasons
    /**
     * Holds the full current text of the description input, overwritten after every edit, and is
     * sent unchanged as the additional explanation.
     */
    var expl : String = ""
    override fun UWCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): ViewGroup {
        // Inflates without attaching to the container, keeps the result in `mRootView` and returns
        // it.
        mRootView = inflater?.inflate(R.layout.fragment_account_delete, container, false) as? ViewGroup
        return mRootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding here rather than in `UWCreateView` is needed because `bindOptions` uses
        // `requireView()`, which only works once the view has been returned.
        bindOptions()
        val descriptionInput = requireView().findViewById<AppCompatEditText>(R.id.descriptionInput)
        descriptionInput.hint = UWText.get("account_delete_explanation_ph")
        descriptionInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                expl = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        requireView().findViewById<UWButton>(R.id.btnSubmitDelete).setOnClickListener {
          // A missing reason only shows the error; nothing is sent and the earlier error state is
          // left as it is.
          if(::reason.isInitialized.not()){
              requireView().findViewById<UWTextView>(R.id.errorReason).visibility = View.VISIBLE
          }else{
              submitTheForm()
          }
        }
    }

    private fun submitTheForm() {
        // Every path out of the request calls `hideLoadingDialog`, on success and on failure
        // alike.
        showLoadingDialog()
        // Clears errors from an earlier attempt so that only the outcome of this request is shown.
        requireView().findViewById<UWTextView>(R.id.errorReason).visibility = View.GONE
        requireView().findViewById<UWTextView>(R.id.errorSubmit).visibility = View.GONE
        // The reason and explanation are read at tap time, so edits made while the request is in
        // flight do not change what is sent.
        GraphQLProvider.mutate(requireActivity(),DeleteAccountdMutation.builder()
            .input(DeleteAccountInput.builder().reason(convertToGraphQl(reason)).additionalExplanation(expl).build())
            .build(),
            success = {
                hideLoadingDialog()
                AuthState.refreshTokenFailedSubject.onNext(true)
            },
            failure = {
                it.printStackTrace()
                hideLoadingDialog()
                requireView().findViewById<UWTextView>(R.id.errorSubmit).apply {
                    visibility = View.VISIBLE
                    // Falls back to the generic localized error when the failure carries no
                    // description.
                    text = it.localizedDescription ?: UWText.get("gen_general_error")
                }
            }
        )
    }

    /**
     * Each row stores its reason and passes its 1-based position to `selectOption`; for example,
     * tapping `deleteOpt3` stores BAD_BUYING_EXPERIENCE and fills checkbox 3. Tapping a row again
     * just applies the same state once more.
     */
    private fun bindOptions() {
        requireView().findViewById<LinearLayoutCompat>(R.id.deleteOpt1).setOnClickListener {
            reason = DeleteReasons.BAD_SELLING_EXPERIENCE
            selectOption(1)
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.deleteOpt2).setOnClickListener {
            reason = DeleteReasons.SPAM
            selectOption(2)
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.deleteOpt3).setOnClickListener {
            reason = DeleteReasons.BAD_BUYING_EXPERIENCE
            selectOption(3)
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.deleteOpt4).setOnClickListener {
            reason = DeleteReasons.PRIVACY
            selectOption(4)
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.deleteOpt5).setOnClickListener {
            reason = DeleteReasons.OTHER
            selectOption(5)
        }
    }

    /**
     * The `when` is exhaustive with no else branch, so adding a `DeleteReasons` constant will not
     * compile until it is mapped here. Some names differ across the mapping, such as
     * BAD_BUYING_EXPERIENCE becoming BAD_BUYER_EXPERIENCE.
     */
    private fun convertToGraphQl(deleteReason:DeleteReasons): DeleteAccountReason {
       return  when(deleteReason){
            DeleteReasons.BAD_BUYING_EXPERIENCE -> DeleteAccountReason.BAD_BUYER_EXPERIENCE
            DeleteReasons.SPAM -> DeleteAccountReason.TOO_MUCH_SPAM
            DeleteReasons.BAD_SELLING_EXPERIENCE -> DeleteAccountReason.BAD_SELLER_EXPERIENCE
            DeleteReasons.PRIVACY -> DeleteAccountReason.PRIVACY
            DeleteReasons.OTHER -> DeleteAccountReason.OTHER
       }
    }

    /**
     * `i` is 1-based and matches the order of the views below. For i = 2, index 1 (`cb_ad_op2`)
     * gets the filled drawable and the other four get the plain one. A value outside 1..5 leaves
     * all five unfilled.
     */
    private fun selectOption(i: Int) {
        val views = arrayOf(
            requireView().findViewById<AppCompatImageView>(R.id.cb_ad_op1),
            requireView().findViewById<AppCompatImageView>(R.id.cb_ad_op2),
            requireView().findViewById<AppCompatImageView>(R.id.cb_ad_op3),
            requireView().findViewById<AppCompatImageView>(R.id.cb_ad_op4),
            requireView().findViewById<AppCompatImageView>(R.id.cb_ad_op5)
        )
        views.forEachIndexed { index, _ ->
            if(index == (i -1))  views[index].setBackgroundResource(R.drawable.ic_off_filled) else views[index].setBackgroundResource(R.drawable.ic_off)
        }
    }

    override fun getTitle(): String {
        return UWText.get("account_delete_button_label")
    }

    override fun getToolbarType(): UWToolbar.UWToolBarType? {
        return UWToolbar.UWToolBarType.TITLE
    }

    /**
     * A fixed English string, unlike the localized text that `getTitle` returns.
     */
    override fun getRawTitle(): String = "Delete Account"
    override fun showsUpInGA(): Boolean = true
}
