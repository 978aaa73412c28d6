/*
 * Builds one cached Apollo GraphQL client on a shared OkHttp client and wraps queries and
 * mutations so each ends in exactly one success or failure callback, with GraphQL errors turned
 * into UWError. Each HTTP request passes through the interceptors in order: client awareness,
 * extra headers (including a SHA-256 digest of the body), access-token refresh, then signing.
 * Token refresh is coordinated through isRefreshing, refreshLock and lastRefreshedToken, so one
 * request refreshes while others with an expiring token wait for its result. Legacy helpers route
 * results to BaseModel callbacks, and the upload helpers ask for media upload slots by mutation
 * before handing off to the upload handlers.
 */
package com.fenneto.app.data.providers

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast

import ca.torratec.app.core.network.interceptor.BasicHeaderInterceptor
import ca.torratec.app.core.network.interceptor.SignatureInterceptor
import ca.torratec.app.core.util.ContextHelper

import com.afollestad.materialdialogs.MaterialDialog
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.ApolloClientAwarenessInterceptor
import com.apollographql.apollo.Logger
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenneto.app.Application
import com.fenneto.app.HomeActivity
import com.fenneto.app.Installation
import com.fenneto.app.RequestMediaUploadMutation
import com.fenneto.app.auth.AuthRepository
import com.fenneto.app.data.UWCallback
import com.fenneto.app.data.UWNNCallback
import com.fenneto.app.data.models.legacyapi.BaseModel
import com.fenneto.app.data.models.legacyapi.Photo
import com.fenneto.app.data.services.SessionService
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.type.CustomType
import com.fenneto.app.type.MediaContentType
import com.fenneto.app.type.MediaReferenceType
import com.fenneto.app.type.RequestMediaUploadsInput
import com.fenneto.app.util.Environment

import io.reactivex.subjects.BehaviorSubject

import java.io.File
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import okio.Buffer

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

object GraphQLProvider {

    /**
     * Null until the first getClient call and again after reset; getClient fills it on demand.
     */
    private var apolloClient: ApolloClient? = null

    val client: ApolloClient
        /**
         * Each read goes through getClient, so reading this property may build the client.
         */
        @JvmName("client") get() = getClient()

    /**
     * Built once in init and kept across reset, so a rebuilt Apollo client reuses the same
     * interceptor chain.
     */
    private val okHttpClient: OkHttpClient
    /**
     * Receives each non-null refreshed token; as a BehaviorSubject it replays the latest one to
     * new subscribers.
     */
    private val accessTokenSubject = BehaviorSubject.create<String>()
    /**
     * True while one request is running a refresh; only compareAndSet changes it, so two threads
     * cannot both start one.
     */
    private var isRefreshing = AtomicBoolean(false)
    /**
     * Monitor that waiters block on; the refreshing thread clears the flag and calls notifyAll
     * while holding it.
     */
    private val refreshLock = Object()
    /**
     * Result of the latest refresh, null if that refresh failed; written before the waiters are
     * woken so they read the new value.
     */
    @Volatile
    private var lastRefreshedToken: String? = null

    /**
     * Blocks until no refresh is running, then returns the latest refreshed token; the while loop
     * re-checks the flag after each wakeup. If no refresh is running it returns at once with
     * whatever token the last refresh left, which may be null.
     */
    private fun awaitRefresh(): String? {
        synchronized(refreshLock) {
            while (isRefreshing.get()) {
                refreshLock.wait()
            }
        }
        return lastRefreshedToken
    }

    /**
     * The next getClient call builds a fresh client, reading Environment.GRAPHQL_ENDPOINT again.
     */
    fun reset() {
        apolloClient = null
    }

    init {

        // The connect timeout is 60 s, and the read and write timeouts are 20 s each.
        okHttpClient = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
            .addInterceptor(
                ApolloClientAwarenessInterceptor(
                "com.example.shop-apollo-android",
                "6.14.0-476"
            )
            )
            // Add headers
            .addInterceptor(
                Interceptor {
                    // Precondition: the request has a body, because getHeaders hashes it for the
                    // Digest header.
                    val headers = getHeaders(it.request().body!!)
                    val reqBuilder = it.request().newBuilder()
                    for ((key, value) in headers) {
                        // addHeader appends, so a header name already on the request ends up with
                        // two values.
                        reqBuilder.addHeader(key, value)
                    }
                    it.proceed(reqBuilder.build())
                }
            )
            // Add refresh token interceptor
            .addInterceptor(
                Interceptor {
                    // With no usable refresh token the request goes out unchanged; if a stored
                    // refresh token has expired, true is first emitted on
                    // refreshTokenFailedSubject.
                    if (!AuthRepository.isRefreshTokenAvailable()) {
                        if (Application.isSet(AuthRepository.REFRESH_TOKEN) && AuthRepository.isRefreshTokenExpired()) {
                            // Indicate that the refresh token has failed
                            AuthState.refreshTokenFailedSubject.onNext(true)
                        }
                        return@Interceptor it.proceed(it.request())
                    }

                    // Starts as the stored token and is replaced by the refresh result only when
                    // the token is about to expire.
                    var accessToken = AuthRepository.getAccessToken()
                    if (AuthRepository.isAccessTokenExpiring()) {
                        // Only the thread that flips the flag from false to true refreshes.
                        // Concurrent requests with an expiring token block below until the
                        // refresh finishes, then use its result.
                        accessToken = if (isRefreshing.compareAndSet(false, true)) {
                            // May return null; the request then goes out without an Authorization
                            // header.
                            val refreshedToken = AuthRepository.refreshAccessToken(Application.getAppContext().packageName)
                            if (refreshedToken != null) {
                                accessTokenSubject.onNext(refreshedToken)
                            }
                            // Set before the flag is cleared, so threads woken from awaitRefresh
                            // see this token.
                            lastRefreshedToken = refreshedToken
                            // Clearing the flag and notifying under the same monitor that
                            // awaitRefresh waits on means a waiter cannot check the flag, miss the
                            // notify, and then sleep forever.
                            synchronized(refreshLock) {
                                isRefreshing.compareAndSet(true, false)
                                refreshLock.notifyAll()
                            }
                            refreshedToken
                        } else {
                            // Another request is refreshing; wait for its token
                            awaitRefresh()
                        }
                    }

                    // header() replaces any existing Authorization value; with a null token the
                    // original request is sent as is.
                    val newRequest = accessToken?.let { token ->
                        it.request().newBuilder()
                            .header("Authorization", token)
                            .build()
                    } ?: it.request()

                    val response = it.proceed(newRequest)

                    // A 401 is retried only if another refresh is in progress at that moment; the
                    // request then waits for it and retries once with the new token. If no refresh
                    // is running, or the refresh produced null, the 401 is returned to the caller.
                    val retryToken = if (response.code == 401 && isRefreshing.get()) awaitRefresh() else null
                    if (retryToken != null) {
                        // Closing the first response releases its connection before the second
                        // proceed call.
                        response.close()
                        it.proceed(
                            newRequest.newBuilder()
                                .header("Authorization", retryToken)
                                .build()
                        )
                    } else {
                        response
                    }
                }
            )
            .addInterceptor(SignatureInterceptor(Application.getAppContext().packageName))
            .build()
    }

    /**
     * These adapters are registered on the client in getClient and map server scalars to Joda and
     * Android types.
     */
    val scalarTypeAdapters: Map<ScalarType, CustomTypeAdapter<*>> = mapOf(
        CustomType.TIMESTAMP to object : CustomTypeAdapter<DateTime> {
            // ISO 8601 date-time with milliseconds and a zone offset, used for both encoding and
            // decoding.
            val dateFormat: DateTimeFormatter = ISODateTimeFormat.dateTime()

            override fun encode(value: DateTime): CustomTypeValue<*> {
                return CustomTypeValue.GraphQLString(value.toString(dateFormat))
            }

            override fun decode(value: CustomTypeValue<*>): DateTime {
                return dateFormat.parseDateTime(value.value?.toString())
            }
        },
        CustomType.DATE to object : CustomTypeAdapter<LocalDate> {

            override fun encode(value: LocalDate): CustomTypeValue<*> {
                // Encodes as year-month-day with zero padding, matching what LocalDate.parse reads
                // back.
                return CustomTypeValue.GraphQLString(value.toString("yyyy-MM-dd"))
            }

            override fun decode(value: CustomTypeValue<*>): LocalDate {
                return LocalDate.parse(value.value?.toString())
            }
        },
        CustomType.URL to object : CustomTypeAdapter<Uri> {
            override fun encode(value: Uri): CustomTypeValue<*> {
                return CustomTypeValue.GraphQLString(value.toString())
            }

            // Any parse error comes back wrapped in a RuntimeException.
            override fun decode(value: CustomTypeValue<*>): Uri = try {
                Uri.parse(value.value.toString())
            } catch (ex: Throwable) {
                throw RuntimeException(ex)
            }
        }
    )

    /**
     * Adds fixed device and app headers, plus session, event-user and geolocation headers when
     * those values are non-null, and finally a Digest of the exact body bytes.
     */
    fun getHeaders(requestBody: RequestBody): Map<String, String> {
        val headers = HashMap<String, String>()

        headers["User-Agent"] = "UWAndroid"
        headers["X-Platform"] = "android"
        headers["X-Locale"] = UWText.getLocaleString()
        headers["X-Version"] = "6.14.0"
        headers["X-Device"] = arrayOf(
            Build.BRAND,
            Build.PRODUCT,
            Build.DEVICE,
            Build.MODEL,
            Build.BOARD
        ).joinToString(" ")
        headers["X-Device-ID"] = Installation.id(Application.getAppContext())
        headers["X-Currency"] = "CAD"
        // Screen density rounded to one decimal
        val pixelRatio = (Application.getAppContext().resources.displayMetrics.density * 10).roundToInt() / 10f
        // Whole ratios drop the ".0", so 3.0 is sent as "3" and 2.6 stays "2.6".
        headers["DPR"] = if (pixelRatio % 1 == 0f) pixelRatio.toInt().toString() else pixelRatio.toString()

        SessionService.sessionId?.let {
            headers["X-UW-Session-ID"] = it
        }

        UWEventHelper.eventUserId?.let {
            headers["X-Event-User-Id"] = it
        }


        LocationProvider.location?.let {
            // Longitude comes before latitude, with six decimals; Locale.US keeps a dot as the
            // decimal separator on any device locale.
            val value = String.format(
                Locale.US,
                "Position=[%.6f, %.6f]; Accuracy=%d; Timestamp=%d;",
                it.longitude, it.latitude, it.accuracy, it.timestamp
            )
            headers["Geolocation"] = value
        }

        headers["Date"] = BasicHeaderInterceptor.getDateHeaderValue()
        headers["Content-Type"] = "application/json; charset=utf-8"
        // Writes the body into memory only to hash it; the body is written again when the request
        // is actually sent.
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        val readBuffer = buffer.readByteArray()
        val hashBytes = MessageDigest.getInstance("SHA-256").digest(readBuffer)
        // The value is "sha-256=" followed by unwrapped Base64 of the 32-byte digest.
        val hash = "sha-256=" + Base64.encodeToString(hashBytes, Base64.NO_WRAP)
        headers["Digest"] = hash

        return headers
    }

    /**
     * Returns the cached client or builds one with the endpoint, logger, shared OkHttp client and
     * every scalar adapter, then caches it.
     */
    fun getClient(): ApolloClient {
        return apolloClient ?: run {
            val client = ApolloClient.builder()
                .serverUrl(Environment.GRAPHQL_ENDPOINT)
                .logger(object : Logger {
                    override fun log(priority: Int, message: String, t: Throwable?, vararg args: Any) {
                        // The message is formatted with its args before logging, at the priority
                        // Apollo passes.
                        Log.println(priority, "GraphQLProvider", String.format(message, *args))
                    }
                })
                .okHttpClient(okHttpClient).apply {
                    for ((scalarType, customTypeAdapter) in scalarTypeAdapters) {
                        addCustomTypeAdapter(scalarType, customTypeAdapter)
                    }
                }
                .build()
            apolloClient = client
            client
        }
    }

    /**
     * Uses the server's localized text if there is one, otherwise the generic error string; shows
     * nothing when context is null.
     */
    fun showToast(context: Context?, error: UWError) {
        val description = error.localizedDescription ?: UWText.get("gen_general_error")
        description.also {
            context?.let {
                Toast.makeText(context, description, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * A dialog appears only when the server sent a localized description; otherwise a toast shows
     * the generic error text.
     */
    fun showDialog(context: Context?, error: UWError) {
        context?.let {
            if (error.localizedDescription != null) {
                MaterialDialog(it)
                    .message(text = error.localizedDescription)
                    .negativeButton(text = UWText.get("gen_close"))
                    .show()
            } else {
                Toast.makeText(it, UWText.get("gen_general_error"), Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Queries
    @JvmOverloads
    fun <D : Operation.Data, T, V : Operation.Variables> query(
        context: Context?,
        query: Query<D, T, V>,
        success: (T) -> Unit,
        failure: (UWError) -> Unit = { e -> showToast(context, e) }
    ) =
        query(
            query,
            // A view's context may wrap the activity; the callbacks still run on its main thread.
            { data -> ContextHelper.getActivityContext(context)?.runOnUiThread { success(data) } ?: success(data) },
            { error -> ContextHelper.getActivityContext(context)?.runOnUiThread { failure(error) } ?: failure(error) }
        )

    /**
     * Runs on Apollo's callback thread with no thread switch; callers that need the UI thread use
     * the overload that takes a context.
     */
    @JvmOverloads
    fun <D : Operation.Data, T, V : Operation.Variables> query(
        query: Query<D, T, V>,
        success: (T) -> Unit,
        failure: (UWError) -> Unit = { }
    ) {
        // Any GraphQL error sends the call to failure, even if partial data came back; data
        // without errors is a success; no errors and no data gives an empty UWError.
        getClient().query(query).enqueue(object : ApolloCall.Callback<T>() {
            override fun onResponse(response: com.apollographql.apollo.api.Response<T>) {
                val errors = response.errors
                val data = response.data
                if (errors != null && errors.isNotEmpty()) {
                    failure(UWError(errors))
                } else if (data != null) {
                    success(data)
                } else {
                    failure(UWError())
                }
            }

            // Transport and parse failures arrive here, with the ApolloException kept as the
            // UWError's cause.
            override fun onFailure(e: ApolloException) {
                failure(UWError(e))
            }
        })
    }

    /**
     * getJSONString picks a JSON string out of the typed data; the casts let one set of untyped
     * wrappers serve every B. Goes through the context overload, so the callbacks run on the
     * activity's UI thread when one is found.
     */
    fun <D : Operation.Data, T, B : BaseModel, V : Operation.Variables> legacyQuery(
        context: Context?,
        targetClass: Class<B>,
        query: Query<D, T, V>,
        getJSONString: (T) -> String?,
        callback: UWCallback<in B>
    ) {
        @Suppress("UNCHECKED_CAST")
        query(
            context,
            query,
            LegacyQuerySuccess({ data -> getJSONString(data as T) }, targetClass, callback as UWCallback<BaseModel?>),
            LegacyQueryFailure(callback)
        )
    }

    /**
     * Same as the nullable variant but for UWNNCallback, with a getJSONString that is declared to
     * return non-null.
     */
    fun <D : Operation.Data, T, B : BaseModel, V : Operation.Variables> legacyQuery(
        context: Context?,
        targetClass: Class<B>,
        query: Query<D, T, V>,
        getJSONString: (T) -> String,
        callback: UWNNCallback<B>
    ) {
        @Suppress("UNCHECKED_CAST")
        query(
            context,
            query,
            LegacyQueryNonNullSuccess({ data -> getJSONString(data as T) }, targetClass, callback as UWNNCallback<BaseModel>),
            LegacyQueryNonNullFailure(callback)
        )
    }

    /**
     * Same route as legacyQuery, but the wrappers receive targetClass to deliver a List of B.
     */
    fun <D : Operation.Data, T, B : BaseModel, V : Operation.Variables> legacyListQuery(
        context: Context?,
        targetClass: Class<B>,
        query: Query<D, T, V>,
        getJSONString: (T) -> String?,
        callback: UWNNCallback<List<B>>
    ) {
        @Suppress("UNCHECKED_CAST")
        query(
            context,
            query,
            LegacyListSuccess({ data -> getJSONString(data as T) }, targetClass, callback as UWNNCallback<List<*>>),
            LegacyListFailure(callback)
        )
    }

    /**
     * The mutation version of legacyQuery; it goes through the context-taking mutate, so failures
     * without a custom handler also show a toast.
     */
    fun <D : Operation.Data, T, B : BaseModel, V : Operation.Variables> legacyMutation(
        context: Context?,
        targetClass: Class<B>,
        mutation: Mutation<D, T, V>,
        getJSONString: (T) -> String?,
        callback: UWCallback<in B>
    ) {
        @Suppress("UNCHECKED_CAST")
        mutate(
            context, mutation,
            LegacyMutationSuccess({ data -> getJSONString(data as T) }, targetClass, callback as UWCallback<BaseModel?>),
            LegacyMutationFailure(callback)
        )
    }

    /**
     * The non-null mutation variant, pairing UWNNCallback with the non-null wrappers.
     */
    fun <D : Operation.Data, T, B : BaseModel, V : Operation.Variables> legacyMutation(
        context: Context?,
        targetClass: Class<B>,
        mutation: Mutation<D, T, V>,
        getJSONString: (T) -> String,
        callback: UWNNCallback<B>
    ) {
        @Suppress("UNCHECKED_CAST")
        mutate(
            context, mutation,
            LegacyMutationNonNullSuccess({ data -> getJSONString(data as T) }, targetClass, callback as UWNNCallback<BaseModel>),
            LegacyMutationNonNullFailure(callback)
        )
    }

    // Mutations
    @JvmOverloads
    fun <D : Operation.Data, T, V : Operation.Variables> mutate(
        context: Context?,
        mutation: Mutation<D, T, V>,
        success: (T) -> Unit = { },
        failure: (UWError) -> Unit = { e -> showToast(context, e) }
    ) =
        mutate(
            mutation,
            // A view's context may wrap the activity; the callbacks still run on its main thread.
            { data -> ContextHelper.getActivityContext(context)?.runOnUiThread { success(data) } ?: success(data) },
            { error -> ContextHelper.getActivityContext(context)?.runOnUiThread { failure(error) } ?: failure(error) }
        )

    /**
     * Same error-before-data rule as query; success and failure default to doing nothing.
     */
    @JvmOverloads
    fun <D : Operation.Data, T, V : Operation.Variables> mutate(
        mutation: Mutation<D, T, V>,
        success: (T) -> Unit = { },
        failure: (UWError) -> Unit = { }
    ) {
        getClient().mutate(mutation).enqueue(object : ApolloCall.Callback<T>() {
            override fun onResponse(response: com.apollographql.apollo.api.Response<T>) {
                val errors = response.errors
                val data = response.data
                if (errors != null && errors.isNotEmpty()) {
                    failure(UWError(errors))
                } else if (data != null) {
                    success(data)
                } else {
                    failure(UWError())
                }
            }

            override fun onFailure(e: ApolloException) {
                failure(UWError(e))
            }
        })
    }

    /**
     * Wraps an optional cause; the List<Error> constructor also fills localizedDescription and
     * status from the server's extensions.
     */
    class UWError(throwable: Throwable? = null) : Throwable(throwable) {

        var localizedDescription: String? = null
            private set

        var status: Int? = null
            private set

        /**
         * Returns only the server-provided text, so it is null when the extensions held none, even
         * if the cause has a message.
         */
        override fun getLocalizedMessage(): String? = localizedDescription

        /**
         * Returns null if any key is not a String; entries with null values are dropped, e.g.
         * {"status":404,"x":null} gives {"status":404}.
         */
        private fun asStringAnyMap(source: Map<*, *>): Map<String, Any>? =
            if (source.keys.all { it is String }) {
                val map = HashMap<String, Any>()
                for (key in source.keys) {
                    source[key]?.let { value ->
                        map[key as String] = value
                    }
                }
                map
            } else {
                null
            }

        /**
         * Only the first error is read: its message becomes the cause's message and its extensions
         * fill the fields; an empty list leaves both fields null.
         */
        constructor(errors: List<Error>) :
            this(Throwable(errors.firstOrNull()?.message)) {
            val extensions: Any? = errors.firstOrNull()?.customAttributes?.get("extensions")

            // Try using the extensions object
            extensions
                ?.let { it as? Map<*, *> }
                ?.let { map ->
                    asStringAnyMap(map)
                }
                ?.let { data ->
                    data["localizedDescription"]
                        ?.let { it as? String }
                        ?.let {
                            localizedDescription = it
                        }

                    data["status"]
                        ?.let { it as? Number }
                        ?.let {
                            // Accepts any Number from the parsed JSON; toInt truncates, so 404.0
                            // becomes 404.
                            status = it.toInt()
                        }
                }
        }
    }

    /**
     * Returns null, and logs the path to Crashlytics, when a null path or an unknown MIME type
     * raises a NullPointerException.
     */
    fun getRequestBodyFromFile(path: Uri): RequestBody? {
        val file = File(path.path)
        val mimeType = getMimeType(path)

        try {
            return file.asRequestBody(mimeType!!.toMediaTypeOrNull())
        } catch (e: NullPointerException) {
            FirebaseCrashlytics.getInstance().log("path is ${path.path} ")
            return null
        }
    }

    fun getMimeType(path: Uri): String? {
        // Spaces are percent-encoded first so that a file name containing spaces still yields its
        // extension.
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(path.toString().replace(" ", "%20"))

        // The extension is lower-cased, so "JPG" and "jpg" map to the same MIME type.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase(Locale.getDefault()))
    }

    /**
     * PNG only when the MIME type contains "png"; every other type, known or not (e.g.
     * image/webp), is sent as JPEG.
     */
    private fun getMediaType(path: Uri): MediaContentType {
        val mimeType = getMimeType(path) ?: "jpeg"

        return if (mimeType.contains("png")) MediaContentType.IMAGE_PNG else MediaContentType.IMAGE_JPEG
    }

    // Photo upload
    @JvmOverloads
    fun uploadSingleProductPhoto(
        context: HomeActivity,
        photo: Photo,
        success: (Photo) -> Unit = uploadSingleProductPhotoEmptySuccess,
        failure: (Photo?, UWError) -> Unit = uploadSingleProductPhotoEmptyFailure
    ) {
        // Shared holder that the response handler fills with the upload slot id.
        val mediaId = Ref.ObjectRef<String?>()

        // Goes through the context-taking mutate, so the handlers run on the activity's UI thread;
        // it asks for one PRODUCT slot.
        mutate(
            context,
            RequestMediaUploadMutation.builder()
                .input(
                    RequestMediaUploadsInput.builder()
                        .referenceType(com.fenneto.app.type.MediaReferenceType.PRODUCT)
                        .contentTypes(listOf(getMediaType(photo.originalLocalFile)))
                        .build()
                )
                .build(),
            UploadMediaResponseHandler(mediaId, failure, photo, success),
            UploadMediaErrorHandler(failure)
        )
    }

    @JvmOverloads
    fun uploadMultiplePhotos(
        mediaType: com.fenneto.app.type.MediaReferenceType,
        items: List<Photo>,
        success: (Photo) -> Unit = { },
        failure: (Photo?, UWError) -> Unit = uploadMultiplePhotosEmptyFailure
    ) {
        // Content types are listed in the same order as the items. The returned upload slots are
        // matched back to items by index.
        val contentTypes = items.map { photo -> getMediaType(photo.originalLocalFile) }

        // No context here, so the handlers run on Apollo's callback thread.
        mutate(
            RequestMediaUploadMutation.builder()
                .input(
                    RequestMediaUploadsInput.builder()
                        .referenceType(mediaType)
                        .contentTypes(contentTypes)
                        .build()
                )
                .build(),
            UploadMultiplePhotosResponseHandler(items, failure, success),
            UploadMultiplePhotosErrorHandler(failure)
        )
    }

    @JvmOverloads
    fun uploadSingleMedia(
        mediaType: com.fenneto.app.type.MediaReferenceType,
        photo: Photo,
        success: (String) -> Unit = uploadSingleMediaEmptySuccess,
        failure: (UWError) -> Unit = uploadSingleMediaEmptyFailure
    ) {
        // Holder for the slot id, filled in by UploadSingleMediaResponseHandler.
        val mediaId = Ref.ObjectRef<String?>()

        // Asks for a single slot of the given reference type, with the content type taken from the
        // photo's file.
        mutate(
            RequestMediaUploadMutation.builder()
                .input(
                    RequestMediaUploadsInput.builder()
                        .referenceType(mediaType)
                        .contentTypes(listOf(getMediaType(photo.originalLocalFile)))
                        .build()
                )
                .build(),
            UploadSingleMediaResponseHandler(mediaId, photo, failure, success),
            UploadSingleMediaErrorHandler(failure)
        )
    }
}

/**
 * Read timeout, in seconds, for the shared OkHttp client.
 */
const val READ_TIMEOUT_SECONDS =
    20
/**
 * Connect timeout, in seconds, for the shared OkHttp client.
 */
const val CONNECT_TIMEOUT_SECONDS =
    60
