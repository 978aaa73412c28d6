// Stand-in for the Facebook SDK (com.facebook): the token a login gives.
package com.facebook;

import androidx.annotation.NonNull;

public final class AccessToken {
    private final String token;

    public AccessToken(@NonNull String token) {
        this.token = token;
    }

    @NonNull
    public String getToken() {
        return token;
    }
}
