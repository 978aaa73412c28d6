/*
 * Lets Dagger's Android injection supply NotificationSettingFragment: the module declares a
 * subcomponent for that fragment and puts the subcomponent's factory into a map keyed by the
 * fragment's class. An injector looks the factory up in that map and calls inject on a new
 * subcomponent.
 */
package com.fenneto.app.data.di.modules;

import com.fenneto.app.activities.savedsearch.fragments.NotificationSettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module: com.fenneto.app.activities.savedsearch.fragments.NotificationSettingFragment
 */
@Module(subcomponents = SearchAndFilterModule_NotificationSettingFragment$app_productionRelease.NotificationSettingFragmentSubcomponent.class)
public abstract class SearchAndFilterModule_NotificationSettingFragment$app_productionRelease {
  /**
   * The private constructor means this abstract module is never instantiated; Dagger only reads
   * its annotations.
   */
  private SearchAndFilterModule_NotificationSettingFragment$app_productionRelease() {}

  /**
   * Adds the subcomponent factory to the map under the NotificationSettingFragment class key; a
   * second binding for the same key would be a Dagger duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationSettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationSettingFragmentSubcomponent.Factory builder);

  /**
   * Each instance of this subcomponent fills the injected members of one fragment instance.
   */
  @Subcomponent
  public interface NotificationSettingFragmentSubcomponent extends AndroidInjector<NotificationSettingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationSettingFragment> {}
  }
}
