/*
 * Declares the single method a component uses to inject dependencies into a SizeOverviewFragment.
 */
package ca.torratec.app.onboarding.ui.selectsize;

public interface SizeOverviewFragment_GeneratedInjector {
  void injectSizeOverviewFragment(SizeOverviewFragment fragment);
}
