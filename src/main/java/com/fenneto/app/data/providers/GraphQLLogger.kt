/*
 * Logs every Apollo client message to Android's error log under tag GQL, whatever its priority.
 */
package com.fenneto.app.data.providers

import android.util.Log
import com.apollographql.apollo.Logger

internal class GraphQLLogger : Logger {
    override fun log(priority: Int, message: String, t: Throwable?, vararg args: Any) {
        Log.e("GQL", " \n ${priority} : ${message} -- ${t} ${args.joinToString(" ,, ")}")
    }
}
