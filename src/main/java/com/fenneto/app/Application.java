/*
 * Application class that holds the process-wide instance, a shared key-value store and startup
 * wiring for analytics, event and image libraries. onCreate must run before any static helper
 * here, since they all go through the stored instance. On first access, the store helpers open the
 * private preferences file "uw" and move across any entries left in an older preferences file.
 * Other code reports activity visibility and the server's minimal version through static methods,
 * and the version check sets a flag that later callers read.
 */
package com.fenneto.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import ca.torratec.app.core.di.component.DaggerCoreComponent;
import ca.torratec.app.core.di.dependency.CoreModuleDependency;
import ca.torratec.app.core.event.handler.FacebookHandler;
import ca.torratec.app.core.event.handler.FirebaseHandler;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonSyntaxException;
import com.mikepenz.iconics.Iconics;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.fenneto.app.data.models.legacyapi.BaseModel;
import com.fenneto.app.data.providers.Theme;
import com.fenneto.app.data.services.RestService;
import com.fenneto.app.helpers.UWFont;
import com.fenneto.app.helpers.events.Platform;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.HiltAndroidApp;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@HiltAndroidApp
public class Application extends Hilt_Application {

    @Inject
    FacebookHandler facebookHandler;
    @Inject
    FirebaseHandler firebaseHandler;

    /**
     * Holds only the state from the most recent resume or pause call, with no count, so it depends
     * on activities calling these in order.
     */
    private static boolean sActivityVisible = false;
    /**
     * Stays true until setMinimalVersion finds a minimal version above the current one.
     */
    private static boolean sIsCurrentVersionOk = true;
    private String minimalVersion;
    private static Application mInstance;
    /**
     * Whatever callers pass to setActivity; nothing here clears it.
     */
    private Activity mActivity;
    private static SharedPreferences sSharedPrefs;
    private int[] currentVersionParts;
    private int[] minimalVersionParts;
    private FirebaseAnalytics mFirebaseAnalytics;


    public static Application getInstance() {
        return mInstance;
    }

    public Application() {
        super();
    }

    /**
     * Reapplies the night mode, then starts CallbackActivity from the application context, which
     * is why FLAG_ACTIVITY_NEW_TASK is needed; CLEAR_TOP drops activities above an existing
     * instance.
     */
    public static void restartApp() {
        mInstance.reset();
        Intent intent = new Intent(getAppContext(), CallbackActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        getAppContext().startActivity(intent);
    }

    public static Context getAppContext() {
        return mInstance.getApplicationContext();
    }

    public static Activity getActivity() {
        return mInstance.mActivity;
    }

    public static void setActivity(Activity activity) {
        mInstance.mActivity = activity;
    }

    public static void unset(String key) {
        initSharedPreferences();
        sSharedPrefs.edit().remove(key).apply();
    }

    /**
     * Runs the migration once per process, because sSharedPrefs is non-null afterwards. Each key
     * is copied by its runtime type and removed from the old file. A value of any other type is
     * removed without being copied. Both editors use apply, so the writes finish in the
     * background.
     */
    private static void initSharedPreferences() {
        if (sSharedPrefs == null) {
            sSharedPrefs = getAppContext().getSharedPreferences("uw", Context.MODE_PRIVATE);
            // DEPRECATED shared prefs
            SharedPreferences gcmPref = getAppContext().getSharedPreferences("com.fenneto.app.gcm", Context.MODE_PRIVATE);
            Map<String, ?> entries = gcmPref.getAll();
            if (entries.size() > 0) {
                SharedPreferences.Editor newEditor = sSharedPrefs.edit();
                SharedPreferences.Editor deprecatedEditor = gcmPref.edit();
                for (Map.Entry<String, ?> item : entries.entrySet()) {
                    String key = item.getKey();
                    if (item.getValue() instanceof Integer) {
                        newEditor.putInt(key, (Integer) item.getValue());
                    } else if (item.getValue() instanceof Boolean) {
                        newEditor.putBoolean(key, (Boolean) item.getValue());
                    } else if (item.getValue() instanceof Long) {
                        newEditor.putLong(key, (Long) item.getValue());
                    } else if (item.getValue() instanceof String) {
                        newEditor.putString(key, (String) item.getValue());
                    } else if (item.getValue() instanceof Float) {
                        newEditor.putFloat(key, (Float) item.getValue());
                    } else if (item.getValue() instanceof Set) {
                        newEditor.putStringSet(key, (Set<String>) item.getValue());
                    }
                    deprecatedEditor.remove(key);
                }
                newEditor.apply();
                deprecatedEditor.apply();
            }
        }
    }

    //set methods
    public static void set(String key, Set<String> value) {
        initSharedPreferences();
        sSharedPrefs.edit().putStringSet(key, value).apply();
    }

    public static void set(String key, long val) {
        initSharedPreferences();
        sSharedPrefs.edit().putLong(key, val).apply();
    }

    public static void set(String key, int val) {
        initSharedPreferences();
        sSharedPrefs.edit().putInt(key, val).apply();
    }

    public static void set(String key, String val) {
        initSharedPreferences();
        sSharedPrefs.edit().putString(key, val).apply();
        // A changed token or locale makes RestService reset so later requests use the new value.
        if ("token".equals(key) || "locale".equals(key) || "token".equals(key)) {
            RestService.reset();
        }
    }

    /**
     * Stores the model as Gson JSON. If serialization throws, data stays null, and putString with
     * null acts as a remove of the key.
     */
    public static void set(String key, BaseModel val) {
        initSharedPreferences();
        String data = null;
        try {
            data = RestService.getDefaultGson().toJson(val);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sSharedPrefs.edit().putString(key, data).apply();
    }

    public static void set(String key, boolean val) {
        initSharedPreferences();
        sSharedPrefs.edit().putBoolean(key, val).apply();
    }

    /**
     * Unlike the BaseModel overload, a Gson failure here is not caught and reaches the caller.
     */
    public static void set(String key, Serializable val) {
        initSharedPreferences();
        String data = RestService.getDefaultGson().toJson(val);
        sSharedPrefs.edit().putString(key, data).apply();
    }
    //end set methods

    //get methods
    public static <T> T getModelObject(String key, Class<T> clazz) {
        String jsonData = getString(key);
        if (jsonData != null) {
            try {
                return RestService.getDefaultGson().fromJson(jsonData, clazz);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                Log.i("USER_FAILED", "User couldn't be parsed");
            }
        }
        return null;
    }

    public static String getString(String key) {
        initSharedPreferences();
        return sSharedPrefs.getString(key, null);
    }

    /**
     * Copies into a new HashSet so callers can change the result without touching the set the
     * preferences hold; a missing key gives an empty set.
     */
    public static Set<String> getSet(String key) {
        initSharedPreferences();
        return new HashSet<>(sSharedPrefs.getStringSet(key, new HashSet<String>()));
    }

    public static long getLong(String key) {
        initSharedPreferences();
        return sSharedPrefs.getLong(key, 0);
    }

    public static int getInt(String key) {
        initSharedPreferences();
        return sSharedPrefs.getInt(key, 0);
    }

    public static boolean isSet(String key) {
        initSharedPreferences();
        return sSharedPrefs.contains(key);
    }

    public static boolean getBoolean(String key) {
        initSharedPreferences();
        return sSharedPrefs.getBoolean(key, false);
    }
    //end get methods


    public static SharedPreferences getSharedPreferences() {
        initSharedPreferences();
        return sSharedPrefs;
    }

    public static boolean isActivityVisible() {
        return sActivityVisible;
    }

    public static void activityResumed() {
        sActivityVisible = true;
    }

    public static void activityPaused() {
        sActivityVisible = false;
    }

    public static boolean isCurrentVersionOk() {
        return sIsCurrentVersionOk;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate so any code reached from there can already use the static
        // helpers.
        mInstance = this;
        // The Hilt base class injects the two handler fields here, so they can only be used after
        // this call.
        super.onCreate();

        DaggerCoreComponent.builder()
                .addDependencies(EntryPointAccessors.fromApplication(getAppContext(), CoreModuleDependency.class))
                .build();

        // Installs the default bus with the generated subscriber index; this has to happen before
        // anything calls EventBus.getDefault().
        EventBus.builder().addIndex(new EventBusIndex()).installDefaultEventBus();

        AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production");
        Adjust.onCreate(config);
        // Passes activity resume and pause on to Adjust for session tracking.
        registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());

        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
        AppEventsLogger.activateApp(this);

        FirebaseApp.initializeApp(getApplicationContext());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Marks both the Platform enum handlers and the injected handlers ready, after Facebook
        // and Firebase have been initialized above.
        Platform.FIREBASE.getHandler().ready();
        Platform.FACEBOOK.getHandler().ready();

        firebaseHandler.ready();
        facebookHandler.ready();

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        // Images go through OkHttp with a 75 MB disk cache (75 × 1024 × 1024 bytes) and an LRU
        // memory cache sized by Picasso.
        Picasso.Builder builder = new Picasso.Builder(this)
                .defaultBitmapConfig(Bitmap.Config.ARGB_8888)
                .downloader(new OkHttp3Downloader(this, 75L * 1024 * 1024))
                .memoryCache(new LruCache(this));
        Iconics.init(getApplicationContext());
        Iconics.registerFont(new UWFont());
        Iconics.registerFont(FontAwesome.INSTANCE);
        Iconics.registerFont(new GoogleMaterial());
        // Has to run before any Picasso.get call, or the singleton is already fixed.
        Picasso.setSingletonInstance(builder.build());

        reset();
    }

    private static void logImageLoadError(Picasso picasso, Uri uri, Exception exception) {
        Log.e("IMAGELOAD", uri == null ? "null" : uri.toString(), exception);
    }

    /**
     * Maps the stored theme to the AppCompat default night mode; a theme value outside these three
     * cases leaves the mode unchanged.
     */
    public void reset() {
        switch (Theme.Companion.getTheme()) {
            case DAY:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case NIGHT:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case SYSTEM:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
        }
    }

    /**
     * Forwards only resume and pause; the other callbacks are empty.
     */
    private static final class AdjustLifecycleCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }

    /**
     * minimalVersion must be non-null, and each dot-separated part must parse as an integer or a
     * NumberFormatException is thrown. Nothing is done when the value is the same as the last one.
     */
    public void setMinimalVersion(String minimalVersion) {
        if (!minimalVersion.equals(this.minimalVersion)) {
            this.minimalVersion = minimalVersion;
            if (currentVersionParts == null) {
                // The current version is parsed once and kept.
                currentVersionParts = Arrays.stream("6.14.0".split("\\.")).mapToInt(Integer::valueOf).toArray();
            }

            minimalVersionParts = Arrays.stream(minimalVersion.split("\\.")).mapToInt(Integer::valueOf).toArray();

            boolean allOk = true;
            for (int i = 0; (i < minimalVersionParts.length && i < currentVersionParts.length); i++) {
                if (minimalVersionParts[i] > currentVersionParts[i]) {
                    allOk = false;
                    break;
                } else if (minimalVersionParts[i] < currentVersionParts[i]) {
                    break;
                }
            }
            sIsCurrentVersionOk = allOk;
        }
    }

    /**
     * Null until setMinimalVersion has been called.
     */
    public String getMinimalVersionString() {
        return minimalVersion;
    }
}
