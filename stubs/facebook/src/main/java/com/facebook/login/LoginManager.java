// Stand-in for the Facebook SDK (com.facebook.login): signs in without Facebook. A login is answered
// at once, as an activity result to the fragment that asked, with a successful result whose token,
// "standin-facebook-<email>", the replacement backend's thirdPartyAuth accepts. The email is the
// system property standin.facebook.email (default facebook-user@example.com).
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;
import java.util.LinkedHashSet;

public class LoginManager {
    /** Request code of login results. */
    public static final int LOGIN_REQUEST_CODE = 64206;
    static final String EXTRA_TOKEN = "com.facebook.login.token";
    static final String EXTRA_PERMISSIONS = "com.facebook.login.permissions";

    private static final LoginManager INSTANCE = new LoginManager();

    private AccessToken currentToken;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    private CallbackManager lastCallbackManager;

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        lastCallbackManager = callbackManager;
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra(EXTRA_TOKEN) != null) {
                currentToken = new AccessToken(data.getStringExtra(EXTRA_TOKEN));
                java.util.ArrayList<String> granted = data.getStringArrayListExtra(EXTRA_PERMISSIONS);
                callback.onSuccess(new LoginResult(currentToken, new LinkedHashSet<>(granted != null ? granted : new java.util.ArrayList<>())));
            } else if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else {
                callback.onError(new FacebookException("Login failed"));
            }
            return true;
        });
    }

    public void logInWithReadPermissions(final Fragment fragment, Collection<String> permissions) {
        final Intent result = new Intent()
                .putExtra(EXTRA_TOKEN, "standin-facebook-" + System.getProperty("standin.facebook.email", "facebook-user@example.com"))
                .putStringArrayListExtra(EXTRA_PERMISSIONS, new java.util.ArrayList<>(permissions));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) fragment.onActivityResult(LOGIN_REQUEST_CODE, Activity.RESULT_OK, result);
        });
    }

    /** From an activity, the result goes to the callback manager last registered, as the activity would pass it on. */
    public void logInWithReadPermissions(final Activity activity, Collection<String> permissions) {
        final Intent result = new Intent()
                .putExtra(EXTRA_TOKEN, "standin-facebook-" + System.getProperty("standin.facebook.email", "facebook-user@example.com"))
                .putStringArrayListExtra(EXTRA_PERMISSIONS, new java.util.ArrayList<>(permissions));
        final CallbackManager manager = lastCallbackManager;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (manager != null && !activity.isFinishing()) manager.onActivityResult(LOGIN_REQUEST_CODE, Activity.RESULT_OK, result);
        });
    }

    public void logOut() {
        currentToken = null;
    }

    public AccessToken getCurrentAccessToken() {
        return currentToken;
    }
}
