/*
 * Retrofit callback whose success only ever receives a non-null body. A null body sends a cloned
 * copy of the call back to this same callback once, and a second null ends in failure(). Transport
 * errors go to failure(t) with no retry, and forced-logout handling and the any()-first order
 * match UWCallback.
 */
package com.fenneto.app.data

import com.fenneto.app.Application
import com.fenneto.app.HomeActivity
import com.fenneto.app.LaunchActivity
import com.fenneto.app.data.models.legacyapi.BaseModel
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.fragment.ActivateAccountFragment

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class UWNNCallback<T> : Callback<T> {

    constructor()

    /**
     * Passing false marks the retry as already used, so a null body fails at once; passing true
     * behaves like the no-argument constructor.
     */
    constructor(attemptRetry: Boolean) {
        retryAttempted = !attemptRetry
    }

    /**
     * The flag is per instance and never reset, so one instance retries at most once across every
     * call it handles.
     */
    private var retryAttempted: Boolean = false

    override fun onResponse(call: Call<T>, response: Response<T>) {
        var model = response.body()

        if(model == null) {
            // Retry an empty response once before reporting failure
            if(retryAttempted) {
                // any() is called on this path too.
                any()
                failure()
            } else {
                retryAttempted = true
                // clone() is needed because a Retrofit Call can run only once. The copy reports
                // back to this instance, whose flag is now set.
                call.clone().enqueue(this)
            }
        } else {
            if (model is BaseModel && model.force_logout == true) {
                val activity = Application.getActivity()
                if (activity != null && !(activity is HomeActivity && activity.getFragment() is ActivateAccountFragment)) {
                    if(!activity.isFinishing) {
                        UserProvider.logout(activity)
                        LaunchActivity.launch(activity)
                    }
                }
            }

            any()
            // model is known to be non-null in this branch, which lets it pass as T.
            success(model)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        any()
        failure(t)
    }

    open fun failure(t: Throwable?) {
        t?.printStackTrace()
        failure()
    }

    open fun failure() {}

    open fun any() {}

    abstract fun success(response: T)

}
