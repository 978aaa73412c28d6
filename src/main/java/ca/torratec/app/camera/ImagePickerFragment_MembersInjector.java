/*
 * Fills ImagePickerFragment's tkManager and navigation fields from providers. injectMembers sets
 * both fields, while each static setter can assign one field on its own.
 */
package ca.torratec.app.camera;

import ca.torratec.app.camera.interfaces.PickerNavigation;
import ca.torratec.app.core.manager.TKManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of ImagePickerFragment from providers. Those fields must be non-private and reachable
 * from this package.
 */
public final class ImagePickerFragment_MembersInjector implements MembersInjector<ImagePickerFragment> {
  private final Provider<TKManager> tkManagerProvider;

  private final Provider<PickerNavigation> navigationProvider;

  /**
   * The providers are stored rather than resolved here, so each injectMembers call gets its values
   * at that moment.
   */
  public ImagePickerFragment_MembersInjector(Provider<TKManager> tkManagerProvider, Provider<PickerNavigation> navigationProvider) {
    this.tkManagerProvider = tkManagerProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<ImagePickerFragment> create(Provider<TKManager> tkManagerProvider, Provider<PickerNavigation> navigationProvider) {
    return new ImagePickerFragment_MembersInjector(tkManagerProvider, navigationProvider);
  }

  @Override
  public void injectMembers(ImagePickerFragment instance) {
    // tkManager is set before navigation, and each provider is read once per call.
    injectTkManager(instance, tkManagerProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectTkManager(ImagePickerFragment instance, TKManager tkManager) {
    instance.tkManager = tkManager;
  }

  public static void injectNavigation(ImagePickerFragment instance, PickerNavigation navigation) {
    instance.navigation = navigation;
  }
}
