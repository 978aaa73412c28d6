/*
 * Declares Dagger Android injectors for the filter screen fragments, the saved-search fragments
 * and the size search fragment. Both the filters and the saved-searches activity injectors install
 * this module, so each of these fragments can be injected under either activity.
 */
package com.fenneto.app.data.di.modules

import com.fenneto.app.activities.savedsearch.fragments.AddEditSavedSearchFragment
import com.fenneto.app.activities.savedsearch.fragments.NotificationSettingFragment
import com.fenneto.app.activities.savedsearch.fragments.SavedSearchesListFragment
import com.fenneto.app.filters.FiltersFragment
import com.fenneto.app.filters.LocationAddressFilterFragment
import com.fenneto.app.fragment.SearchSizesFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SearchAndFilterModule {

    // Filter screen
    @ContributesAndroidInjector
    internal abstract fun FiltersFragment():
            FiltersFragment

    @ContributesAndroidInjector
    internal abstract fun AddressFilterFragment():
            LocationAddressFilterFragment

    //Saved search list
    @ContributesAndroidInjector
    internal abstract fun sizesFragmentList():
            SavedSearchesListFragment

    @ContributesAndroidInjector
    internal abstract fun notificationSettingFragment():
            NotificationSettingFragment

    /**
     * Dagger builds each injector from the method's return type, so a method's name, such as the
     * sizes prefix on these saved-search entries, has no effect on which fragment it serves.
     */
    @ContributesAndroidInjector
    internal abstract fun sizesFragmentAddEdit():
            AddEditSavedSearchFragment

    @ContributesAndroidInjector
    internal abstract fun sizesFragmentSearch():
            SearchSizesFragment


}
