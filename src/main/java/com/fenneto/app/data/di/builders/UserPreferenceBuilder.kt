/*
 * Declares Dagger Android injectors for the category preference, size preference and size
 * selection fragments. Both the onboarding and the home activity injectors install it, so these
 * fragments can be injected under either activity.
 */
package com.fenneto.app.data.di.builders

import com.fenneto.app.fragment.onboarding.CategoryPreferenceFragment
import com.fenneto.app.fragment.onboarding.SizePreferenceFragment
import com.fenneto.app.fragment.onboarding.SizePreferenceSelectFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UserPreferenceBuilder {
    @ContributesAndroidInjector
    internal abstract fun contributePreferenceFragment(): CategoryPreferenceFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSizePreferenceFragment(): SizePreferenceFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSizePreferenceSelectFragment(): SizePreferenceSelectFragment
}
