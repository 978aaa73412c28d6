/*
 * Converts a raw result to JSON with the supplied function, parses it as targetClass with the
 * shared default Gson and hands it to the UWNNCallback.
 */
package com.fenneto.app.data.providers

import com.fenneto.app.data.UWNNCallback
import com.fenneto.app.data.models.legacyapi.BaseModel
import com.fenneto.app.data.services.RestService

internal class LegacyQueryNonNullSuccess(
    private val getJSONString: (Any?) -> String?,
    private val targetClass: Class<*>,
    private val callback: UWNNCallback<BaseModel>
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val jsonString = getJSONString(it)
        // Null JSON makes Gson return null, so this non-null cast throws.
        val result = RestService.getDefaultGson().fromJson(jsonString, targetClass) as BaseModel
        callback.success(result)
    }
}
