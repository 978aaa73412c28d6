/*
 * Holds the signed-in user for the whole process in a lazily created singleton, caching it in
 * mUser and persisting it through Application storage under "__user__". Reads restore the cache
 * from storage when it is empty, while setLoggedInUser, updateUser and the GraphQL refresh replace
 * it. updateUser also persists the user and notifies subscribers of userSubject. logout clears
 * stored credentials, cached user and favorites, then relaunches LaunchActivity. Favorite product
 * ids live in a stored set, and tutorial completion is sent as a GraphQL mutation.
 */
package com.fenneto.app.data.providers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fenneto.app.Application;
import com.fenneto.app.LaunchActivity;
import ca.torratec.app.LegacyAddDeviceMutation;
import ca.torratec.app.legacy.LegacyFinishedTutorialMutation;
import com.fenneto.app.UserDataQuery;
import com.fenneto.app.auth.AuthRepository;
import com.fenneto.app.data.UWCallback;
import com.fenneto.app.data.models.legacyapi.BaseModel;
import com.fenneto.app.data.models.legacyapi.User;
import com.fenneto.app.data.models.legacyapi.UserWrapper;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.events.UserUpdatedEvent;
import com.fenneto.app.fragment.LoggedInData;
import com.fenneto.app.helpers.MiscHelper;
import com.fenneto.app.helpers.UWEventHelper;
import com.fenneto.app.helpers.events.Event;

import io.reactivex.subjects.PublishSubject;

import java.util.Locale;
import java.util.Set;

import kotlin.Unit;

public class UserProvider {

    /**
     * Created on the first getInstance call, with no locking around the check.
     */
    private static UserProvider sInstance = null;

    public PublishSubject<UserUpdatedEvent> userSubject = PublishSubject.create();
    /**
     * Set by logout so repeated calls do nothing; only setLoggedInUser clears it again.
     */
    public static boolean isLoggingOut = false;

    private User mUser = null;

    public static UserProvider getInstance() {
        if (sInstance == null) {
            sInstance = new UserProvider();
            // Runs after sInstance is assigned, because loadLoggedInUser calls getInstance itself;
            // that nested call finds the instance and does not construct a second one.
            sInstance.ensureLogin();
        }

        return sInstance;
    }

    /**
     * Without a user the locale defaults to nl_NL; otherwise it is built from the user's language
     * and country.
     */
    public Locale getLocale() {
        if (mUser == null) {
            return new Locale("nl", "NL");
        } else {
            return new Locale(mUser.language, mUser.country);
        }
    }

    /**
     * An empty cache triggers a load from storage, which may still leave null; a cached user whose
     * activated flag is null gets it set to true.
     */
    public User getCurrentUser() {
        if (mUser == null) {
            loadLoggedInUser();
        } else if (mUser.activated == null) {
            mUser.activated = true;
        }

        return mUser;
    }

    /**
     * Returns whether a user is cached after at most one attempt to load from storage.
     */
    public boolean ensureLogin() {
        if (mUser == null) {
            loadLoggedInUser();
        }

        return mUser != null;
    }

    public static void logout(Activity act) {
        if (act == null || isLoggingOut) return;
        isLoggingOut = true;

        Intent intent = new Intent(act, LaunchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        act.startActivity(intent);

        // Must come before "__user__" and mUser are cleared, since getCurrentUser may reload from
        // that stored value; the user's email stays stored, or the key is removed when there is
        // none.
        User user = getInstance().getCurrentUser();
        if (user != null && user.email != null) {
            Application.set("email", user.email);
        } else {
            Application.unset("email");
        }
        Application.set("username", "");
        Application.set("password", "");
        Application.set("facebook_id", "");
        Application.set("facebook_token", "");
        Application.set("token", "");
        Application.set("__user__", "");
        getInstance().mUser = null;
        AuthRepository.INSTANCE.removeInvalidTokens();
        clearFavoriteProducts();

        UWEventHelper.INSTANCE.unsetUser();
        LocationProvider.INSTANCE.setLocation(null);

        act.finish();
    }

    /**
     * When a stored user is found, both identifiers are filled in and the user is registered with
     * analytics and Crashlytics; otherwise analytics drops any user.
     */
    private static void loadLoggedInUser() {
        getInstance().mUser = Application.getModelObject("__user__", User.class);

        if (getInstance().mUser != null) {
            updateExternalServices();
        } else {
            UWEventHelper.INSTANCE.unsetUser();
        }
    }

    /**
     * Asynchronous: on success mUser is replaced by the mapped query result and handed back with
     * the stored token, but the user is neither persisted nor published on userSubject.
     */
    public void invalidateUser(final UWCallback<UserWrapper> callback ) {
        GraphQLProvider.INSTANCE.query(Application.getActivity(), UserDataQuery.builder().build(),
                result -> {
                    mUser = LegacyUserMapper.INSTANCE.mapUser(result);
                    UserWrapper wrapper = new UserWrapper();
                    wrapper.token = Application.getString("token");
                    wrapper.user = mUser;
                    callback.success(wrapper);
                    return Unit.INSTANCE;
                },
                error -> {
                    error.printStackTrace();
                    callback.failure();
                    return null;
                });
    }

    public static void setGraphQLData(LoggedInData data) {
        User user = getInstance().mUser;

        // The KYC status is published before the null check, so subscribers receive it even when
        // no user is cached.
        KYCStatusProvider.INSTANCE.getSubject()
                .onNext(data.account().kycStatus());

        if(user == null) return;

        updateUser(user);
    }

    /**
     * Requires a cached user; copying each missing identifier from the other keeps getUserId and
     * equals working with either.
     */
    private static void updateExternalServices() {
        User user = getInstance().mUser;

        if (getInstance().mUser.user_id == null) {
            getInstance().mUser.user_id = getInstance().mUser.id;
        }

        if (getInstance().mUser.id == null) {
            getInstance().mUser.id = getInstance().mUser.user_id;
        }

        UWEventHelper.INSTANCE.setUser(user);
        FirebaseCrashlytics.getInstance().setUserId(String.valueOf(user.getUserId()));
    }

    /**
     * A null token keeps the previously stored one; the locale key is language and country joined
     * by an underscore, for example "nl_NL".
     */
    public static void setLoggedInUser(User user, String token) {
        isLoggingOut = false;
        getInstance().mUser = user;

        updateExternalServices();

        Application.set("username", user.username);

        if (token != null) {
            Application.set("token", token);
        }

        Application.set(UWText.LOCALE_KEY, user.language + "_" + user.country);
        Application.set("__user__", (BaseModel) user);
        // The device is registered asynchronously once Firebase Messaging returns its push token,
        // and the response is discarded by an empty callback.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            String newToken = task.getResult();
            GraphQLProvider.INSTANCE.legacyMutation(Application.getAppContext(), BaseModel.class,
                    LegacyAddDeviceMutation.builder()
                            .description(MiscHelper.getDeviceDescription())
                            .deviceToken(newToken)
                            .debug(true).build(),
                    LegacyAddDeviceMutation.Data::legacyAddDevice,
                    new UWCallback.Empty());
        });
    }

    /**
     * Re-persists and republishes the current user, so a user must be cached or loadable from
     * storage.
     */
    public static void updateUser() {
        updateUser(getInstance().getCurrentUser());
    }

    /**
     * Replaces the cached user, copies each missing identifier from the other, persists it with
     * username and locale, then emits a UserUpdatedEvent on userSubject.
     */
    public static void updateUser(User user) {
        getInstance().mUser = user;

        if (getInstance().mUser.user_id == null) {
            getInstance().mUser.user_id = getInstance().mUser.id;
        }

        if (getInstance().mUser.id == null) {
            getInstance().mUser.id = getInstance().mUser.user_id;
        }

        Application.set("__user__", (BaseModel) user);
        Application.set("username", user.username);
        Application.set(UWText.LOCALE_KEY, user.language + "_" + user.country);
        getInstance().userSubject.onNext(new UserUpdatedEvent(user));
    }

    private static void clearFavoriteProducts() {
        Set<String> storedFavoriteProducts = Application.getSet("FavoriteProducts");
        storedFavoriteProducts.clear();
        // The emptied set is written back under the same key so storage reflects the cleared
        // favorites.
        Application.set("FavoriteProducts", storedFavoriteProducts);
    }

    public static void removeFavoriteProduct(String productId) {
        removeFavoriteProduct(productId, new Bundle());
    }

    public static void removeFavoriteProduct(String productId, Bundle params) {
        Set<String> storedFavoriteProducts = Application.getSet("FavoriteProducts");
        // Unknown ids change nothing: no parameter is added, no event is tracked, and storage is
        // not written.
        if (storedFavoriteProducts.contains(productId)) {
            storedFavoriteProducts.remove(productId);
            params.putString("product_id", productId);
            UWEventHelper.INSTANCE.trackEvent(Event.UNFAVORITE, params);
            Application.set("FavoriteProducts", storedFavoriteProducts);
        }
    }

    public static void markTutorialAsDone() {
        // Both result handlers send the same mutation once more without callbacks, mark
        // viewed_closet locally and persist it through updateUser, so the local flag is set
        // whether or not the first request succeeded.
        GraphQLProvider.INSTANCE.mutate(Application.getActivity(), LegacyFinishedTutorialMutation.builder()
                        .build(),
                data -> {
                    GraphQLProvider.INSTANCE.mutate(Application.getActivity(), LegacyFinishedTutorialMutation.builder()
                            .build());
                    UserProvider.getInstance().getCurrentUser().viewed_closet = true;
                    UserProvider.updateUser(UserProvider.getInstance().getCurrentUser());
                    return Unit.INSTANCE;
                },
                error -> {
                    GraphQLProvider.INSTANCE.mutate(Application.getActivity(),
                            LegacyFinishedTutorialMutation.builder().build());
                    UserProvider.getInstance().getCurrentUser().viewed_closet = true;
                    UserProvider.updateUser(UserProvider.getInstance().getCurrentUser());
                    return null;
                });
        // Tracked right away, before the mutation's result arrives.
        UWEventHelper.INSTANCE.trackEvent(Event.COMPLETE_TUTORIAL);
    }

}
