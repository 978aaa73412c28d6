/*
 * Entry point installed in the activity component. Hilt_OnboardingActivity.inject casts that
 * component to this type and calls its one method on the activity.
 */
package com.fenneto.app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
