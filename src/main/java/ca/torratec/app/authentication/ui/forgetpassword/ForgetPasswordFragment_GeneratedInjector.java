/*
 * Declares the callback that fills a ForgetPasswordFragment's injected fields.
 */
package ca.torratec.app.authentication.ui.forgetpassword;

public interface ForgetPasswordFragment_GeneratedInjector {
  void injectForgetPasswordFragment(ForgetPasswordFragment forgetPasswordFragment);
}
