/*
 * Declares the one method a component implements to fill a LoginFragment's fields.
 */
package ca.torratec.app.authentication.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
