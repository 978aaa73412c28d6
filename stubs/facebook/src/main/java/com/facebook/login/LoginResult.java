// Stand-in for the Facebook SDK (com.facebook.login): a successful login.
package com.facebook.login;

import androidx.annotation.Nullable;

import com.facebook.AccessToken;

import java.util.Collections;
import java.util.Set;

/**
 * Unlike the SDK's, this result carries no recently denied permissions.
 */
public final class LoginResult {
    @Nullable
    private final AccessToken accessToken;
    private final Set<String> recentlyGrantedPermissions;

    public LoginResult(@Nullable AccessToken accessToken, Set<String> recentlyGrantedPermissions) {
        this.accessToken = accessToken;
        this.recentlyGrantedPermissions = Collections.unmodifiableSet(recentlyGrantedPermissions);
    }

    @Nullable
    public AccessToken getAccessToken() {
        return accessToken;
    }

    public Set<String> getRecentlyGrantedPermissions() {
        return recentlyGrantedPermissions;
    }
}
