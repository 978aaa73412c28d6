package ca.torratec.app.camera;

import ca.torratec.app.core.manager.TKManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of CameraFragment from providers. Those fields must be non-private and reachable
 * from this package.
 */
public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<TKManager> tkManagerProvider;

  public CameraFragment_MembersInjector(Provider<TKManager> tkManagerProvider) {
    this.tkManagerProvider = tkManagerProvider;
  }

  public static MembersInjector<CameraFragment> create(Provider<TKManager> tkManagerProvider) {
    return new CameraFragment_MembersInjector(tkManagerProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    injectTkManager(instance, tkManagerProvider.get());
  }

  public static void injectTkManager(CameraFragment instance, TKManager tkManager) {
    instance.tkManager = tkManager;
  }
}
