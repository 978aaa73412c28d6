/*
 * Signs each request with an HMAC-SHA256 "signature" header. The signed text is a fixed request
 * target plus the content-type, date and digest headers, with authorization added first when
 * present. Those headers must already be on the request, because a missing one fails the non-null
 * assertion and throws. The secret is resolved once per instance from the package name.
 */
package ca.torratec.app.core.network.interceptor

import android.util.Base64
import ca.torratec.app.Secrets
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SignatureInterceptor(packageName: String) : Interceptor {

    private val hmacSecret: String

    /**
     * The key and message are converted with the platform default charset before hashing, and the
     * result is single-line Base64.
     */
    private fun generateHashWithHmac256(message: String, key: String): String {
        val hashingAlgorithm = "HmacSHA256"
        val mac = Mac.getInstance(hashingAlgorithm)
        mac.init(SecretKeySpec(key.toByteArray(), hashingAlgorithm))
        val bytes = mac.doFinal(message.toByteArray())
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    init {
        val secrets = Secrets()
        hmacSecret = secrets.getHmacSecret(packageName)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var headerStr: String

        val signatureArgs: MutableMap<String, String> = LinkedHashMap()
        signatureArgs["keyId"] = "android-default"
        signatureArgs["algorithm"] = "hmac-sha256"

        // Authorization is signed only when the header is present and non-empty.
        val signingHeaders = when (chain.request().header("authorization").isNullOrEmpty()) {
            true -> MANDATORY_SIGNING_HEADERS
            else -> arrayOf("authorization") + MANDATORY_SIGNING_HEADERS
        }

        signatureArgs["headers"] = (arrayOf("(request-target)") + signingHeaders).joinToString(separator = " ")

        val signable: MutableMap<String, String> = LinkedHashMap()
        // The target is a fixed string, whatever the request's actual method and path.
        signable["(request-target)"] = "post /graphql"
        for (headerName in signingHeaders) {
            signable[headerName] = chain.request().header(headerName)!!
        }

        // Lines are "name: value" in insertion order, joined by newlines. The order must match the
        // "headers" list built above for a verifier to rebuild the same text.
        val signingHeadersStr = signable.map {
            "${it.key}: ${it.value}"
        }.joinToString("\n")

        val generatedHmac = generateHashWithHmac256(signingHeadersStr, hmacSecret)
        signatureArgs["signature"] = generatedHmac

        // Produces, for example,
        // keyId="android-default",algorithm="hmac-sha256",headers="(request-target) content-type
        // date digest",signature="…".
        headerStr = signatureArgs.map { "${it.key}=\"${it.value}\"" }.joinToString(",")

        val builderReq: Request.Builder = chain.request().newBuilder()

        builderReq.header("signature", headerStr)

        return chain.proceed(builderReq.build())
    }

    companion object {
        private val MANDATORY_SIGNING_HEADERS: Array<String> = arrayOf("content-type", "date", "digest")
    }
}
