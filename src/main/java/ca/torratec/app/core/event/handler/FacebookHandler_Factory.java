/*
 * Builds a FacebookHandler around a Context pulled from the stored provider, creating a new
 * handler on each get().
 */
package ca.torratec.app.core.event.handler;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookHandler_Factory implements Factory<FacebookHandler> {
    private final Provider<Context> contextProvider;

    public FacebookHandler_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public FacebookHandler get() {
        // The Context is looked up only when a handler is requested, not when the factory is made.
        return newInstance(contextProvider.get());
    }

    public static FacebookHandler_Factory create(Provider<Context> contextProvider) {
        return new FacebookHandler_Factory(contextProvider);
    }

    public static FacebookHandler newInstance(Context context) {
        return new FacebookHandler(context);
    }
}
