/*
 * Declares the callback that fills a BaseAuthFragment's injected fields.
 */
package ca.torratec.app.authentication.ui;

public interface BaseAuthFragment_GeneratedInjector {
  void injectBaseAuthFragment(BaseAuthFragment baseAuthFragment);
}
