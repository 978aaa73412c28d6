/*
 * Declares the entry point a component uses to inject a MessageFragment's members.
 */
package ca.torratec.app.onboarding.ui;

public interface MessageFragment_GeneratedInjector {
  void injectMessageFragment(MessageFragment messageFragment);
}
