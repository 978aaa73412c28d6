/*
 * Base Retrofit callback that checks each response body for a forced-logout flag. It calls any()
 * before it hands the body to success or the throwable to failure. Subclasses implement success
 * and may override any() and the failure hooks.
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

abstract class UWCallback<T> : Callback<T> {

    class Empty<T> : UWCallback<T>() {
        override fun success(response: T?) {
            // do nothing
        }
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val model = response.body()

        // A forced logout does not stop the flow: success still runs afterwards with the same
        // body.
        if (model is BaseModel && model.force_logout == true) {
            val activity = Application.getActivity()
            // Logout is skipped when no activity is current, when the home screen is showing the
            // account-activation fragment, or when the activity is finishing.
            if (activity != null && !(activity is HomeActivity && activity.getFragment() is ActivateAccountFragment)) {
                if (!activity.isFinishing) {
                    UserProvider.logout(activity)
                    LaunchActivity.launch(activity)
                }
            }
        }

        any()
        // The body may be null; it is passed on unchanged
        @Suppress("UNCHECKED_CAST")
        success(model as T)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        any()
        failure(t)
    }

    /**
     * Prints the trace, then delegates to failure(), so overriding either overload works.
     * onFailure reaches the no-argument one only through here.
     */
    open fun failure(t: Throwable?) {
        t?.printStackTrace()
        failure()
    }

    open fun failure() {}

    open fun any() {}

    abstract fun success(response: T?)

}
