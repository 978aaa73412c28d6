/*
 * Builds the app's shared Gson configuration and its Retrofit adapters, keeping them in static
 * fields. getDefaultGson lazily creates one Gson, used as the Stripe adapter's converter and
 * directly elsewhere for JSON. The media-service endpoint is created once from its adapter and
 * then cached. reset nulls restAdapter and uwEndPoint, leaving the cached Gson and
 * mediaServiceEndPoint untouched.
 */
package com.fenneto.app.data.services;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import ca.torratec.app.core.data.model.legacy.SendMethod;
import ca.torratec.app.core.data.model.legacy.TextEntriesWrapper;
import ca.torratec.app.core.network.serializers.BooleanInOut;
import ca.torratec.app.core.network.serializers.TextEntryInOut;
import ca.torratec.app.core.network.serializers.TokenHashMap;
import com.fenneto.app.data.serializers.TokenHashMapInOut;
import ca.torratec.app.core.network.serializers.UriInOut;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestService {
    static Retrofit restAdapter;

    static UWEndPoint uwEndPoint;

    /**
     * Set on the first getMediaServiceEndPoint call and kept afterwards; reset does not clear it.
     */
    static MediaServiceEndpoint mediaServiceEndPoint;

    public static void reset(){
        restAdapter = null;
        uwEndPoint = null;
    }

    /**
     * Built on the first getDefaultGson call and returned on every later call.
     */
    private static Gson gson;
    public static Gson getDefaultGson() {
        if (gson == null) {
            // Only fields marked @Expose are read or written, and nulls are written explicitly.
            // Field names map to lower case with underscores, so latestUpdate matches
            // "latest_update". Dates use "yyyy-MM-dd HH:mm:ss", and parsing is lenient.
            gson = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .setLenient()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .registerTypeAdapter(Uri.class, new UriInOut())
                    .registerTypeAdapter(TokenHashMap.class, new TokenHashMapInOut())
                    .registerTypeAdapter(Boolean.class, new BooleanInOut())
                    .registerTypeAdapter(TextEntriesWrapper.TextEntry.class, new TextEntryInOut())
                    .registerTypeAdapter(SendMethod.class, (JsonDeserializer<SendMethod>) (json, typeOfT, context) -> {
                        SendMethod obj;
                        // toString gives compact JSON text, so only an object starts with "{";
                        // strings, numbers and arrays take the first branch. Objects go to a plain
                        // new Gson(), so inside SendMethod this instance's @Expose filter, naming
                        // policy and adapters do not apply.
                        String jsonStr = json.toString();
                        // A non-object value becomes a SendMethod named by it: a primitive by its
                        // value, so the string "post" yields post, anything else by its JSON text.
                        if (!jsonStr.startsWith("{")) {
                            obj = new SendMethod();
                            obj.name = json.isJsonPrimitive() ? json.getAsString() : jsonStr;
                        } else {
                            //use default deser
                            obj = new Gson().fromJson(json, SendMethod.class);
                        }
                        return obj;
                    })
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .setPrettyPrinting()
                    .create();
        }

        return gson;
    }

    /**
     * Builds a new adapter on every call, with nothing cached. It uses a 15 s connect timeout, a
     * 20 s read timeout, retry on connection failure, and JSON bodies converted through
     * getDefaultGson.
     */
    public static Retrofit getStripeRestAdapter(){
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        okHttpClient.connectTimeout(15000, TimeUnit.MILLISECONDS);
        okHttpClient.readTimeout(20000, TimeUnit.MILLISECONDS);
        okHttpClient.retryOnConnectionFailure(true);

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://files.stripe.com/")
                .addConverterFactory(GsonConverterFactory.create(getDefaultGson())).client(okHttpClient.build());

        return builder.build();
    }

    /**
     * Builds a new adapter on every call with 40 s connect and read timeouts;
     * getMediaServiceEndPoint is the cached way to reach it.
     */
    public static Retrofit getMediaServiceRestAdapter(){
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        okHttpClient.connectTimeout(40000, TimeUnit.MILLISECONDS);
        okHttpClient.readTimeout(40000, TimeUnit.MILLISECONDS);
        okHttpClient.retryOnConnectionFailure(true);

        Retrofit.Builder builder = new Retrofit.Builder();
        // No converter factory is added, so endpoint methods can use only Retrofit's built-in body
        // types.
        // Callbacks touch views: they run on the main thread, as Retrofit does on a device, also off one.
        builder.baseUrl("https://media.example")
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .client(okHttpClient.build());

        return builder.build();
    }

    /**
     * Creates the endpoint proxy once; later calls return the same proxy, even after reset.
     */
    public static MediaServiceEndpoint getMediaServiceEndPoint() {
        if (mediaServiceEndPoint == null) {
            mediaServiceEndPoint = getMediaServiceRestAdapter().create(MediaServiceEndpoint.class);
        }

        return mediaServiceEndPoint;
    }
}
