/*
 * Adds the stored "token" preference as the Authorization header on each outgoing OkHttp request.
 */
package ca.torratec.app.core.network.interceptor

import android.content.SharedPreferences
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor @Inject constructor(val sharedPreferences: SharedPreferences) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val signedRequest = signedRequest(originalRequest)

        return chain.proceed(signedRequest)
    }

    private fun signedRequest(request: Request): Request {
        val newRequest = request.newBuilder()
        // The token is read on every request, so a new token takes effect immediately. It is sent
        // as-is with no scheme prefix, and a missing key leaves the request unchanged.
        val token = sharedPreferences.getString("token", null)
        token?.let {
            newRequest.header("Authorization", it)
        }
        return newRequest.build()
    }

}
