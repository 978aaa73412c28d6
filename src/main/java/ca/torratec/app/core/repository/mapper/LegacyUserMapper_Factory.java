/*
 * Supplies LegacyUserMapper objects, which need no dependencies. The create method returns one
 * shared factory, while get and newInstance build a new mapper on each call.
 */
package ca.torratec.app.core.repository.mapper;

import dagger.internal.Factory;

public final class LegacyUserMapper_Factory implements Factory<LegacyUserMapper> {
  @Override
  public LegacyUserMapper get() {
    return newInstance();
  }

  public static LegacyUserMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyUserMapper newInstance() {
    return new LegacyUserMapper();
  }

  /**
   * The JVM initializes this holder class once, on the first read of INSTANCE, so only one factory
   * is ever made.
   */
  private static final class InstanceHolder {
    private static final LegacyUserMapper_Factory INSTANCE = new LegacyUserMapper_Factory();
  }
}
