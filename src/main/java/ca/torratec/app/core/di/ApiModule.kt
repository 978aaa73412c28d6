package ca.torratec.app.core.di

import android.net.Uri
import ca.torratec.app.core.data.model.legacy.SendMethod
import ca.torratec.app.core.data.model.legacy.TextEntriesWrapper
import ca.torratec.app.core.network.serializers.BooleanInOut
import ca.torratec.app.core.network.serializers.TextEntryInOut
import ca.torratec.app.core.network.serializers.TokenHashMap
import ca.torratec.app.core.network.serializers.TokenHashMapInOut
import ca.torratec.app.core.network.serializers.UriInOut
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * This module provides dependencies which are used to make API requests and parse responses. It contains
 * Retrofit and Gson related providers.
 */
@Module
object ApiModule {

    /**
     * Retrofit requires the endpoint to end with "/". Service methods may return RxJava2 types,
     * and bodies are converted with the injected Gson.
     */
    @Singleton
    @Provides
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson,
        endpoint: String
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(endpoint)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()

    /**
     * This provider is unscoped, so each injection builds a new Gson with the same settings.
     */
    @Provides
    fun provideGson(): Gson {
        // Only fields marked with @Expose are read or written. Nulls are written explicitly. A
        // field such as userName maps to user_name.
        return GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .serializeNulls()
            .disableHtmlEscaping()
            .setLenient()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .registerTypeAdapter(Uri::class.java, UriInOut())
            .registerTypeAdapter(TokenHashMap::class.java, TokenHashMapInOut())
            .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanInOut())
            .registerTypeAdapter(TextEntriesWrapper.TextEntry::class.java, TextEntryInOut())
            // A send method arrives either as a full object or as a bare name
            .registerTypeAdapter(SendMethod::class.java, JsonDeserializer<SendMethod?> { json, typeOfT, context ->
                when {
                    // Objects are parsed by a plain Gson without this builder's settings. Any
                    // other element becomes the name: a primitive by its value, anything else by its JSON text.
                    json.toString().startsWith("{") -> Gson().fromJson(json, SendMethod::class.java)
                    else -> SendMethod().apply { name = if (json.isJsonPrimitive) json.asString else json.toString() }
                }
            })
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setPrettyPrinting()
            .create()
    }
}
