package ca.torratec.app.authentication.ui.login;

import ca.torratec.app.authentication.ui.BaseAuthFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of LoginFragment. The component and attach handling come from BaseAuthFragment's base; this class only
 * chooses the injector, which also fills the inherited fields.
 */
public abstract class Hilt_LoginFragment extends BaseAuthFragment {
  private boolean injected = false;

  Hilt_LoginFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag limits injection to one run, even if inject() is called again.
    if (!injected) {
      injected = true;
      ((LoginFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectLoginFragment((LoginFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
