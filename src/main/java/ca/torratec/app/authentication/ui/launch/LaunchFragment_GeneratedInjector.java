/*
 * Declares the callback that fills a LaunchFragment's injected fields.
 */
package ca.torratec.app.authentication.ui.launch;

public interface LaunchFragment_GeneratedInjector {
  void injectLaunchFragment(LaunchFragment launchFragment);
}
