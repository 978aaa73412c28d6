/*
 * Declares Dagger Android injectors for the onboarding and filters activities; the modules listed
 * on each are installed in that activity's subcomponent, so only the fragments they name can be
 * injected inside it.
 */
package com.fenneto.app.data.di.builders

import com.fenneto.app.OnboardingActivity
import com.fenneto.app.data.di.modules.SearchAndFilterModule
import com.fenneto.app.filters.FiltersActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBuilder {

    @ContributesAndroidInjector(
        modules = [
            DefaultFragmentBuilder::class,
            UserPreferenceBuilder::class
        ]
    )
    internal abstract fun bindOnboardingActivity(): OnboardingActivity


    @ContributesAndroidInjector(
        modules = [
            SearchAndFilterModule::class
        ]
    )
    internal abstract fun bindFiltersActivity(): FiltersActivity
}
