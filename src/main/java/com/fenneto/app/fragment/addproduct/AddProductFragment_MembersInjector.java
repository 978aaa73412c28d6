/*
 * Dagger members injector for AddProductFragment: injectMembers takes one GraphQLHandler from the
 * provider and writes it into the fragment's graphQLHandler field through the static helper.
 */
package com.fenneto.app.fragment.addproduct;

import ca.torratec.app.core.repository.GraphQLHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddProductFragment_MembersInjector implements MembersInjector<AddProductFragment> {
    private final Provider<GraphQLHandler> graphQLHandlerProvider;


    public AddProductFragment_MembersInjector(Provider<GraphQLHandler> graphQLHandlerProvider){
        this.graphQLHandlerProvider = graphQLHandlerProvider;
    }

    public static MembersInjector<AddProductFragment> create(Provider<GraphQLHandler> graphQLHandlerProvider) {
        return new AddProductFragment_MembersInjector(graphQLHandlerProvider);
    }

    @Override
    public void injectMembers( AddProductFragment instance) {
        // Calls get() afresh on each injection; whether the same handler comes back depends on how
        // the provider is bound.
        injectGraphQLHandler(instance, graphQLHandlerProvider.get());
    }

    public static void injectGraphQLHandler( AddProductFragment instance, GraphQLHandler graphQLHandler) {
        instance.graphQLHandler = graphQLHandler;
    }
}
