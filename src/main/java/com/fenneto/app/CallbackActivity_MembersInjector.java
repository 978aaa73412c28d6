/*
 * Dagger injector that sets CallbackActivity's graphqlHandler field. injectMembers asks the held
 * Provider for a GraphQLHandler on each call and passes it to the static injectGraphqlHandler,
 * which assigns the field directly, so that field must stay accessible within this package.
 */
package com.fenneto.app;

import ca.torratec.app.core.repository.GraphQLHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallbackActivity_MembersInjector implements MembersInjector<CallbackActivity> {
    private final Provider<GraphQLHandler> graphqlHandlerProvider;

    public CallbackActivity_MembersInjector(Provider<GraphQLHandler> graphqlHandlerProvider) {
        this.graphqlHandlerProvider = graphqlHandlerProvider;
    }

    public static MembersInjector<CallbackActivity> create(Provider<GraphQLHandler> graphqlHandlerProvider) {
        return new CallbackActivity_MembersInjector(graphqlHandlerProvider);
    }

    @Override
    public void injectMembers(CallbackActivity callbackActivity) {
        injectGraphqlHandler(callbackActivity, this.graphqlHandlerProvider.get());
    }

    /**
     * Static so a caller that already has a handler can set the field without a Provider; it only
     * assigns and does no null check.
     */
    public static void injectGraphqlHandler(CallbackActivity callbackActivity, GraphQLHandler graphQLHandler) {
        callbackActivity.graphqlHandler = graphQLHandler;
    }
}
