/*
 * Logs in through the app host, then builds a GraphQLHandler from the app's own two Apollo clients
 * (one with the auth provider, one without) and the "uw" preferences where the tokens are kept. It
 * then runs one user-data query twice. The first run has a spoiled access token and the login's
 * refresh token, and must succeed with a new token stored. The second run also has an unknown
 * refresh token, and must fail. The second step builds on the first: it overwrites only the tokens
 * that the first step left behind.
 */
package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import ca.torratec.app.UserDataQuery;
import ca.torratec.app.core.exception.UWException;
import ca.torratec.app.core.repository.GraphQLHandler;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.cache.http.HttpCachePolicy;
import com.fenneto.app.Application;
import com.fenneto.app.host.Start;
import com.github.michaelbull.result.Err;
import com.github.michaelbull.result.Ok;
import com.github.michaelbull.result.Result;

import java.lang.reflect.Field;

import javax.inject.Provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The rule every logged-in call rests on: a call refused with status 401 refreshes the access token with the stored
 * refresh token and is made again; when the refresh is refused too, the first refusal comes back, mapped to a
 * UWException with the server's status and translated message.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TokenRefreshTest extends JobTest {

    @Test
    public void aRefusedTokenIsRefreshedOnceAndARefusedRefreshComesBackAsTheServersError() throws Exception {
        // The login leaves the session's tokens in the "uw" preferences. The first query relies on
        // the refresh token stored there still being valid.
        new Start().drive(backend.graphqlUrl, "", LOGIN);
        SharedPreferences prefs = ApplicationProvider.<Context>getApplicationContext().getSharedPreferences("uw", Context.MODE_PRIVATE);
        GraphQLHandler handler = new GraphQLHandler(client("provideApolloClientWithAuthProvider"),
                client("provideApolloClientWithoutAuthProvider"), prefs);

        // Only the access token is spoiled, so the server refuses the query with 401, and the
        // result is Ok only if the handler refreshes and repeats the call.
        prefs.edit().putString("token", "stale-token").commit();
        Result<?, Exception> refreshed = userData(handler);
        assertTrue(String.valueOf(refreshed), refreshed instanceof Ok);
        // The default "stale-token" makes a missing token fail this check too, so it passes only
        // when a different token was stored.
        assertNotEquals("stale-token", prefs.getString("token", "stale-token"));

        // Now the server refuses the refresh as well, so the handler must give back the first 401
        // instead of succeeding.
        prefs.edit().putString("token", "stale-token").putString("r_token", "unknown-refresh-token").commit();
        Result<?, Exception> refused = userData(handler);
        assertTrue(String.valueOf(refused), refused instanceof Err);
        UWException error = (UWException) ((Err<?>) refused).getError();
        assertEquals(Integer.valueOf(401), error.getStatus());
        // A message still starting with "err_" would be the bare translation key rather than
        // translated text.
        assertFalse(error.getLocalizedMessage(), error.getLocalizedMessage().startsWith("err_"));
        assertFalse(prefs.contains("token"));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Result<?, Exception> userData(GraphQLHandler handler) throws InterruptedException {
        // runBlocking runs the suspend callQuery from plain Java: the lambda is the suspend block
        // and its continuation is passed through raw. The result is cast back unchecked because
        // the block's type is erased.
        return (Result<?, Exception>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> handler.callQuery(UserDataQuery.builder().build(), HttpCachePolicy.NETWORK_ONLY, (Continuation) continuation));
    }

    /** The app's own Apollo client as its Hilt singleton component holds it. */
    private static ApolloClient client(String provider) throws Exception {
        Object component = ApplicationProvider.<Application>getApplicationContext().generatedComponent();
        // The generated component holds each singleton in a field named after its provider method.
        // If that method is renamed, getDeclaredField throws NoSuchFieldException and the test
        // fails.
        Field field = component.getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return (ApolloClient) ((Provider<?>) field.get(component)).get();
    }
}
