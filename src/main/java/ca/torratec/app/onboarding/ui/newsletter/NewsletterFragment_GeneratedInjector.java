/*
 * Declares the single method a component uses to inject dependencies into a NewsletterFragment.
 */
package ca.torratec.app.onboarding.ui.newsletter;

public interface NewsletterFragment_GeneratedInjector {
  void injectNewsletterFragment(NewsletterFragment fragment);
}
