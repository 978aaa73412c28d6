/*
 * Declares the component method that injects an OnboardingFragment's fields.
 */
package ca.torratec.app.onboarding.ui.main;

public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
