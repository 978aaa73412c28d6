/*
 * Supplies SessionService objects, which need no dependencies. The create method hands out one
 * shared factory, and each get makes a new service.
 */
package ca.torratec.app.core.service;

import dagger.internal.Factory;

public final class SessionService_Factory implements Factory<SessionService> {
  @Override
  public SessionService get() {
    return newInstance();
  }

  public static SessionService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionService newInstance() {
    return new SessionService();
  }

  /**
   * The JVM initializes this holder class once, on first access, so creating the shared factory
   * happens only one time.
   */
  private static final class InstanceHolder {
    private static final SessionService_Factory INSTANCE = new SessionService_Factory();
  }
}
