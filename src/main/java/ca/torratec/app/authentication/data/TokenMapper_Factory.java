/*
 * A Dagger factory for TokenMapper, which takes no dependencies: create returns one shared
 * factory, while each get() builds a new TokenMapper.
 */
package ca.torratec.app.authentication.data;

import dagger.internal.Factory;

public final class TokenMapper_Factory implements Factory<TokenMapper> {
  @Override
  public TokenMapper get() {
    return newInstance();
  }

  public static TokenMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenMapper newInstance() {
    return new TokenMapper();
  }

  /**
   * The holder delays building INSTANCE until create() first touches it, and class initialization
   * runs that only once.
   */
  private static final class InstanceHolder {
    private static final TokenMapper_Factory INSTANCE = new TokenMapper_Factory();
  }
}
