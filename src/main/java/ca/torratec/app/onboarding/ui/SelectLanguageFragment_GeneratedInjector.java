/*
 * Declares the method a component calls to populate a SelectLanguageFragment's injected members.
 */
package ca.torratec.app.onboarding.ui;

public interface SelectLanguageFragment_GeneratedInjector {
  void injectSelectLanguageFragment(SelectLanguageFragment selectLanguageFragment);
}
