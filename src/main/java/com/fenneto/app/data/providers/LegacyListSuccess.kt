package com.fenneto.app.data.providers

import com.google.gson.reflect.TypeToken
import com.fenneto.app.data.UWNNCallback
import com.fenneto.app.data.services.RestService
import java.lang.reflect.Type

internal class LegacyListSuccess(
    private val getJSONString: (Any?) -> String?,
    private val targetClass: Class<*>,
    private val callback: UWNNCallback<List<*>>
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val jsonString = getJSONString(it)
        // A parameterized List<targetClass> type makes Gson build targetClass elements instead of
        // generic maps.
        val valueType: Type = TypeToken.getParameterized(List::class.java, targetClass).type
        // Null JSON makes Gson return null, which is passed to the callback as an empty list.
        val result: List<*> = RestService.getDefaultGson().fromJson<List<*>>(jsonString, valueType) ?: emptyList<Any?>()
        callback.success(result)
    }
}
