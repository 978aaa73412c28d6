/*
 * Registers four view model classes with Dagger so each can be looked up by its class. Each
 * abstract @Binds method adds one entry to a multibound map of ViewModel, keyed by the class named
 * in ViewModelKey.
 */
package com.fenneto.app.data.di.modules

import androidx.lifecycle.ViewModel
import com.fenneto.app.data.di.annotations.ViewModelKey
import com.fenneto.app.filters.FeedFiltersViewModel
import com.fenneto.app.viewmodels.OnBoardingViewModel
import com.fenneto.app.viewmodels.SavedSearchesViewModel
import com.fenneto.app.viewmodels.UserPreferenceViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class ViewModelModule {

    /**
     * Dagger must be able to build OnBoardingViewModel itself, and a second binding with the same
     * key fails at compile time; the same holds for the methods below.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OnBoardingViewModel::class)
    internal abstract fun provideOnboardingViewModel(viewModel: OnBoardingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeedFiltersViewModel::class)
    internal abstract fun provideFeedFiltersViewModel(viewModel: FeedFiltersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserPreferenceViewModel::class)
    internal abstract fun provideUserPreferenceViewModel(viewModel: UserPreferenceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SavedSearchesViewModel::class)
    internal abstract fun provideSavedSearchViewModel(viewModel: SavedSearchesViewModel): ViewModel
}
