/*
 * Binds three navigation interfaces to their concrete implementations. Any class that injects
 * PickerNavigation, OnboardingNavigator or AuthenticationNavigator receives the matching Impl.
 * Dagger generates the bodies, and each Impl must itself be injectable for these bindings to
 * resolve.
 */
package com.fenneto.app.data.di

import ca.torratec.app.authentication.navigator.AuthenticationNavigator
import ca.torratec.app.camera.interfaces.PickerNavigation
import ca.torratec.app.onboarding.navigator.OnboardingNavigator
import com.fenneto.app.navigation.AuthenticationNavigatorImpl
import com.fenneto.app.navigation.ImagePIckerNavigationImpl
import com.fenneto.app.navigation.OnboardingNavigatorImpl
import dagger.Binds
import dagger.Module

@Module
abstract class NavigationModule {

    @Binds
    abstract fun bindImagePickerNavigator(
            navigatorImpl: ImagePIckerNavigationImpl
    ): PickerNavigation

    @Binds
    abstract fun bindOnboardingNavigator(
            navigatorImpl: OnboardingNavigatorImpl
    ): OnboardingNavigator

    @Binds
    abstract fun bindAuthenticationNavigator(
            navigatorImpl: AuthenticationNavigatorImpl
    ): AuthenticationNavigator
}
