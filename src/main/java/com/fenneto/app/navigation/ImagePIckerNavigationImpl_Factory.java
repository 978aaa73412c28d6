/*
 * Hands Dagger ImagePIckerNavigationImpl objects; get delegates to newInstance, so every request
 * yields a new instance built with no constructor arguments.
 */
package com.fenneto.app.navigation;

import dagger.internal.Factory;

public final class ImagePIckerNavigationImpl_Factory implements Factory<ImagePIckerNavigationImpl> {
  @Override
  public ImagePIckerNavigationImpl get() {
    return newInstance();
  }

  public static ImagePIckerNavigationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImagePIckerNavigationImpl newInstance() {
    return new ImagePIckerNavigationImpl();
  }

  /**
   * Loading this holder class makes the one factory instance lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final ImagePIckerNavigationImpl_Factory INSTANCE = new ImagePIckerNavigationImpl_Factory();
  }
}
