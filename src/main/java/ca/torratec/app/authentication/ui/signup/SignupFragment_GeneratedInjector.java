/*
 * Declares the one method a component implements to fill a SignupFragment's fields.
 */
package ca.torratec.app.authentication.ui.signup;

public interface SignupFragment_GeneratedInjector {
  void injectSignupFragment(SignupFragment signupFragment);
}
