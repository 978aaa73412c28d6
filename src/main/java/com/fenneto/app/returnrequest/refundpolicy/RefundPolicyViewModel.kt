/*
 * Sends a legacy GraphQL mutation that reposts an order's product and publishes the outcome as a
 * LiveData state for the screen to observe. repostProduct builds and sends the mutation. The
 * callback turns the reply into either Reposted or Failed, and postValue lets that callback
 * deliver from any thread.
 */
package com.fenneto.app.returnrequest.refundpolicy

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenneto.app.LegacyRepostProductMutation
import com.fenneto.app.data.UWCallback
import com.fenneto.app.data.models.legacyapi.BaseModel
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText

class RefundPolicyViewModel : ViewModel() {

    private val _viewState = MutableLiveData<RefundPolicyViewState>()
    val viewState: LiveData<RefundPolicyViewState>
        get() = _viewState

    fun repostProduct(context: Context, orderId: String) {
        // orderId must be a decimal integer string, because toInt throws NumberFormatException
        // otherwise, before any request is sent.
        val mutation = LegacyRepostProductMutation.builder()
            .order_id(orderId.toInt())
            .build()

        GraphQLProvider.legacyMutation(context, BaseModel::class.java, mutation,
            LegacyRepostProductMutation.Data::legacyRepostProduct,
            object : UWCallback<BaseModel>() {
            override fun success(response: BaseModel?) {
                // A null response or a false success flag both become Failed, carrying the
                // server's msg or an empty string.
                if (response != null && response.success) {
                    _viewState.postValue(RefundPolicyViewState.Reposted)
                } else {
                    _viewState.postValue(RefundPolicyViewState.Failed(response?.msg ?: ""))
                }
            }

            override fun failure() {
                // A failed call shows a generic text fetched by key from UWText.
                _viewState.postValue(RefundPolicyViewState.Failed(UWText.get("gen_general_error")))
            }
        })
    }

    sealed class RefundPolicyViewState {
        object Reposted : RefundPolicyViewState()
        data class Failed(val message: String) : RefundPolicyViewState()
    }
}
