/*
 * Declares Dagger Android injectors for four onboarding fragments: the interests, language,
 * newsletter and message pages. The onboarding activity's injector installs this module, which
 * makes these fragments injectable while that activity hosts them.
 */
package com.fenneto.app.data.di.builders

import com.fenneto.app.fragment.onboarding.InterestsFragment
import com.fenneto.app.fragment.onboarding.LanguageFragment
import com.fenneto.app.fragment.onboarding.NewsletterFragment
import com.fenneto.app.fragment.onboarding.OnboardingMessageFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DefaultFragmentBuilder {
    @ContributesAndroidInjector
    internal abstract fun contributeInterestsFragment(): InterestsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeLanguageFragment(): LanguageFragment

    @ContributesAndroidInjector
    internal abstract fun contributeNewsletterFragment(): NewsletterFragment

    @ContributesAndroidInjector
    internal abstract fun contributeOnboardingMessageFragment(): OnboardingMessageFragment

}
