/*
 * Converts a raw result to JSON, parses it as targetClass with the shared default Gson and hands
 * the BaseModel to the UWCallback; null JSON arrives as null.
 */
package com.fenneto.app.data.providers

import com.fenneto.app.data.UWCallback
import com.fenneto.app.data.models.legacyapi.BaseModel
import com.fenneto.app.data.services.RestService

internal class LegacyMutationSuccess(
    private val getJSONString: (Any?) -> String?,
    private val targetClass: Class<*>,
    private val callback: UWCallback<BaseModel?>
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val jsonString = getJSONString(it)
        val result = RestService.getDefaultGson().fromJson(jsonString, targetClass) as BaseModel?
        callback.success(result)
    }
}
