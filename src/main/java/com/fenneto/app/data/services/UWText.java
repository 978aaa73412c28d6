/*
 * Holds the app's translated UI strings in a static in-memory dictionary and resolves the locale
 * they belong to. get falls back to the key itself, and on first use loads the stored dictionary
 * for the current locale. setup resolves the locale and asks the server for translations. The
 * reply either confirms the stored copy, which is then loaded, or supplies new strings that
 * replace both memory and the stored JSON, or names a supported locale to retry with. Each
 * completed load posts a LocaleUpdateEvent on EventBus and localeUpdateEvents and marks the
 * dictionary loaded; dictionary loads run only on the main thread.
 */
package com.fenneto.app.data.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fenneto.app.Application;
import com.fenneto.app.LegacyGetTranslationsQuery;
import com.fenneto.app.data.UWCallback;
import com.fenneto.app.data.UWNNCallback;
import com.fenneto.app.data.models.legacyapi.TranslationsWrapper;
import com.fenneto.app.data.models.legacyapi.User;
import com.fenneto.app.data.providers.GraphQLProvider;
import com.fenneto.app.data.providers.UserProvider;
import com.fenneto.app.events.LocaleUpdateEvent;
import com.fenneto.app.helpers.UWConstants;

import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UWText {

    /**
     * Cleared and refilled in place on every load, so all readers share this one map instance.
     */
    private static final ConcurrentHashMap<String, String> stringvalues = new ConcurrentHashMap<>();
    /**
     * Preference key under which the resolved locale string, such as "fr_CA", is stored.
     */
    public static String LOCALE_KEY = "locale";

    /**
     * Set by finalizeLocaleUpdate and cleared by resetLocale; isDictionaryLoaded needs it to be
     * true and the map to be non-empty.
     */
    private static boolean mIsLoaded = false;

    /**
     * Rx event that emits when the locale dictionary was updated.
     */
    public static BehaviorSubject<LocaleUpdateEvent> localeUpdateEvents = BehaviorSubject.create();


    /**
     * A null key gives "", and a missing key gives the key itself, so get("welcome") returns
     * "welcome" when there is no translation.
     */
    public static String get(String key){
        if(key == null) {
            return "";
        }

        // An empty map triggers a synchronous load of the stored dictionary for mLocale with no
        // callback; off the main thread that load is skipped, and the key comes back.
        if(stringvalues.size() == 0){
            LoadLocalDictionary(null);
        }

        String val = stringvalues.get(key);
        return (val != null) ? val : key;
    }

    /**
     * Relies on get returning the key when missing: getWithFallback("k", "Hi") gives "Hi" when "k"
     * has no entry. An entry whose text equals its own key is treated as missing too.
     */
    public static String getWithFallback(String key, String defaultVal) {
        String val = UWText.get(key);
        // if the underlying value is still the tx key then there is no dict val i.e. return our default val
        return TextUtils.equals(val, key) ? defaultVal : val;
    }

    /**
     * Cached locale such as "en_CA"; null means it has not been resolved yet.
     */
    private static String mLocale;

    public static String getLocaleString(){
        // the locale is stored and applied whenever it had to be resolved here
        boolean wasForced = mLocale == null;
        // Resolution order: the user's language with country CA (language "fr" gives "fr_CA"),
        // then the stored preference, then the device language with CA.
        if(mLocale == null){
            User me = UserProvider.getInstance().getCurrentUser();
            if(me != null){
                mLocale = String.format("%s_%s", me.language, "CA");
            }
        }

        if(mLocale == null){
            mLocale = Application.getString(LOCALE_KEY);
        }

        if(mLocale == null){
            mLocale = String.format("%s_%s",Locale.getDefault().getLanguage(), "CA");
        }

        if(wasForced){
            Application.set(LOCALE_KEY, mLocale);

            // Only a two-part value such as "fr_CA" changes the default Locale; other shapes are
            // stored but not applied.
            String[] array = TextUtils.split(mLocale,"_");
            if ( array.length == 2 ) {
                Locale.setDefault(new Locale(array[0], array[1]));
            }
        }

        return mLocale;
    }

    public static Locale getLocale(){
        // Splits a value such as "fr_CA" into language "fr" and country "CA", with an empty
        // variant.
        String[] array = TextUtils.split(getLocaleString(), "_");

        return new Locale(array[0], array[1], "");
    }

    public static String getLanguage(){
        String targetLang;
        // Unlike getLocaleString, this ignores the stored locale. It takes the user's language
        // when ensureLogin is true and the device language otherwise, replaced by "en" when null
        // or not in SUPPORTED_LANGUAGES, so "xx" gives "en".
        if(UserProvider.getInstance().ensureLogin()){
            targetLang = UserProvider.getInstance().getCurrentUser().language;
        } else {
            targetLang = Locale.getDefault().getLanguage();
        }

        if (targetLang == null || !Arrays.asList(UWConstants.SUPPORTED_LANGUAGES).contains(targetLang)) {
            targetLang = "en";
        }

        return targetLang;
    }

    public static String getCountry(){
        return "CA";
    }

    /**
     * Clears the cached and stored locale and the loaded flag but keeps stringvalues, so get keeps
     * serving the old strings until a new load replaces them.
     */
    public static void resetLocale(){
        UWText.mLocale = null;
        Application.set(LOCALE_KEY, (String)null);
        mIsLoaded = false;
    }

    /**
     * Replaces positional placeholders after the lookup: "%1$s and %2$s" with params "a", "b"
     * gives "a and b". Only the %n$s form is replaced, and each param replaces every occurrence of
     * its placeholder.
     */
    public static String get(String key, String... params){
        String output = UWText.get(key);

        if(params != null && params.length > 0){
            for(int i = 0; i < params.length; i++){
                output = output.replace("%" + (i+1) + "$s", params[i]);
            }
        }

        return output;
    }

    /**
     * Forces a fresh resolve: resetLocale clears mLocale, then getLocaleString rebuilds it and
     * stores and applies the result before the query.
     */
    public static void setup(UWCallback<TranslationsWrapper> callback){
        resetLocale();
        mLocale = getLocaleString();
        setup(null, callback);
    }

    /**
     * A null locale keeps the current mLocale, which GetDictionary sends as it is.
     */
    public static void setup(String locale, UWCallback<TranslationsWrapper> callback){
        if(locale != null) {
            UWText.mLocale = locale;
        }

        GetDictionary( callback );
    }

    private static void GetDictionary(UWCallback<TranslationsWrapper> callback){
        UWNNCallback listener = new UWNNCallback<TranslationsWrapper>() {
            @Override
            public void success(TranslationsWrapper translations) {
                if(translations.getSuccess()) {
                        // up_to_date means the stored copy is current, so the stored JSON is
                        // loaded rather than replaced.
                        if(translations.up_to_date){
                            LoadLocalDictionary(callback);
                        } else {
                            UpdateLocalDictionary(translations.translations, translations.latest_update, callback);
                        }
                }
                else {
                    // An unsuccessful reply with a supported_locale switches to that locale,
                    // stores and applies it, and queries again: asking for "de_CA" and getting
                    // "fr_CA" retries with "fr_CA". Without one, the server's message is shown as
                    // a toast, and the callback gets neither success nor failure.
                    if(translations.supported_locale != null && !translations.supported_locale.equals("")){
                        UWText.mLocale = translations.supported_locale;
                        Application.set(LOCALE_KEY, UWText.mLocale);

                        String[] parts = TextUtils.split(mLocale, "_");
                        // A locale without an underscore is used as a bare language.
                        Locale.setDefault(parts.length == 2 ? new Locale(parts[0], parts[1]) : new Locale(mLocale));

                        GetDictionary(callback);
                    } else {
                        Toast.makeText(Application.getAppContext(), translations.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void failure(Throwable e) {
                // Query failures reach the caller only when a callback was given.
                if(callback != null) {
                    callback.failure(e);
                }
            }
        };

        GraphQLProvider.INSTANCE.legacyQuery(Application.getActivity(),
          TranslationsWrapper.class,
          LegacyGetTranslationsQuery.builder().locale(mLocale).build(),
          LegacyGetTranslationsQuery.Data::legacyTranslations,
          listener);
    }

    /**
     * Reached synchronously from get with a null callback, and from GetDictionary when the server
     * reports the stored copy up to date.
     */
    private static void LoadLocalDictionary(UWCallback<TranslationsWrapper> callback){
        try{
            // Dictionaries are stored per locale under "UwText_<locale>_json"; if none is stored,
            // the callback is told of the failure.
            makeDictionaryFromJSON(Application.getString("UwText_" + mLocale + "_json"), callback);
        } catch(Exception e){
            //No dictionary
            if(callback != null) {
                callback.failure(e);
            }
        }
    }

    /**
     * Replaces the in-memory and stored copies with the server's strings for mLocale and stores
     * latest_update as that copy's version.
     */
    private static void UpdateLocalDictionary(Map<String, String> stringlookup, String latest_update, UWCallback<TranslationsWrapper> callback){
        // Off the main thread, nothing is stored and no callback runs; the event is only recorded
        // in Crashlytics.
        if (Looper.getMainLooper() == Looper.myLooper()){
            stringvalues.clear();
            // stringlookup must hold no null keys or values, because ConcurrentHashMap.putAll
            // throws NullPointerException on one.
            stringvalues.putAll(stringlookup);

                SharedPreferences settings = Application.getAppContext().getSharedPreferences("uw", Context.MODE_PRIVATE);

            String jsonData = new JSONObject(stringlookup).toString();

            SharedPreferences.Editor prefsEditor = settings.edit();
            String jsonKey = "UwText_" + mLocale + "_json";
            String versionKey = "UwText_" + mLocale + "_version";
            // Each key is removed and then put, with an apply after every step, so the end state
            // holds the new JSON and version.
            prefsEditor.remove(jsonKey).apply();
            prefsEditor.putString(jsonKey, jsonData).apply();
            prefsEditor.remove(versionKey).apply();
            prefsEditor.putString(versionKey, latest_update).apply();

            finalizeLocaleUpdate(callback);
        }
        else{
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("UpdateLocalDictionary not on main thread!"));
        }
    }

    private static void makeDictionaryFromJSON(String content, UWCallback<TranslationsWrapper> callback) throws JSONException {
        if (Looper.getMainLooper() == Looper.myLooper()){
            // requireNonNull turns a missing stored dictionary into a NullPointerException, which
            // LoadLocalDictionary catches and reports as a failure.
            JSONObject json = new JSONObject(Objects.requireNonNull(content));

            stringvalues.clear();
            Iterator<?> keys = json.keys();

            while( keys.hasNext() ){
                String key = (String)keys.next();
                // A non-string JSON value makes this cast throw ClassCastException, which
                // LoadLocalDictionary also catches.
                String value = (String)json.get(key);

                stringvalues.put(key,value);
            }

            finalizeLocaleUpdate(callback);
        }
        else{
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("makeDictionaryFromJSON not on main thread!"));
        }

    }

    private static void finalizeLocaleUpdate(UWCallback<TranslationsWrapper> callback) {
        //notify EventBus, that locale was changed
        EventBus.getDefault().post(new LocaleUpdateEvent());
        // Both EventBus and Rx subscribers are told; as a BehaviorSubject, localeUpdateEvents also
        // replays the latest event to later subscribers.
        localeUpdateEvents.onNext( new LocaleUpdateEvent() );

        mIsLoaded = true;

        if (callback != null) {
            // success receives null, not the translations.
            callback.success(null);
        }
    }

    /**
     * True only after a completed load that left at least one entry; resetLocale makes it false
     * even while old strings remain in the map.
     */
    public static boolean isDictionaryLoaded(){
        return !(!mIsLoaded || stringvalues == null || stringvalues.size() <= 0);
    }
}
