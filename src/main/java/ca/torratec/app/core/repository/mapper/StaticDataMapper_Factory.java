/*
 * Supplies StaticDataMapper objects, which need no dependencies. The create method returns a
 * single shared factory, while get and newInstance build a new mapper on every call.
 */
package ca.torratec.app.core.repository.mapper;

import dagger.internal.Factory;

public final class StaticDataMapper_Factory implements Factory<StaticDataMapper> {
  @Override
  public StaticDataMapper get() {
    return newInstance();
  }

  public static StaticDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StaticDataMapper newInstance() {
    return new StaticDataMapper();
  }

  /**
   * The JVM initializes this holder class once, on the first read of INSTANCE, so only one factory
   * is ever made.
   */
  private static final class InstanceHolder {
    private static final StaticDataMapper_Factory INSTANCE = new StaticDataMapper_Factory();
  }
}
