/*
 * Fills the facebookHandler and firebaseHandler fields of Application from two providers. The
 * constructor or create captures the providers, then injectMembers asks each provider for a value
 * and writes it through the static setters, which can also be called with values already in hand.
 */
package com.fenneto.app;

import ca.torratec.app.core.event.handler.FacebookHandler;
import ca.torratec.app.core.event.handler.FirebaseHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Application_MembersInjector implements MembersInjector<Application> {
  private final Provider<FacebookHandler> facebookHandlerProvider;

  private final Provider<FirebaseHandler> firebaseHandlerProvider;

  public Application_MembersInjector(Provider<FacebookHandler> facebookHandlerProvider,
      Provider<FirebaseHandler> firebaseHandlerProvider) {
    this.facebookHandlerProvider = facebookHandlerProvider;
    this.firebaseHandlerProvider = firebaseHandlerProvider;
  }

  public static MembersInjector<Application> create(
      Provider<FacebookHandler> facebookHandlerProvider,
      Provider<FirebaseHandler> firebaseHandlerProvider) {
    return new Application_MembersInjector(facebookHandlerProvider, firebaseHandlerProvider);
  }

  /**
   * Calls get() on each provider once per call, FacebookHandler first, so each injection uses
   * whatever instances the providers return at that moment.
   */
  @Override
  public void injectMembers(Application instance) {
    injectFacebookHandler(instance, facebookHandlerProvider.get());
    injectFirebaseHandler(instance, firebaseHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so the facebookHandler field in Application cannot be private.
   */
  public static void injectFacebookHandler(Application instance,
      FacebookHandler facebookHandler) {
    instance.facebookHandler = facebookHandler;
  }

  public static void injectFirebaseHandler(Application instance,
      FirebaseHandler firebaseHandler) {
    instance.firebaseHandler = firebaseHandler;
  }
}
