package ca.torratec.app.authentication.ui.launch;

import ca.torratec.app.authentication.ui.BaseAuthFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of LaunchFragment. The component and attach handling come from BaseAuthFragment's base; this class only
 * chooses the injector, which also fills the inherited fields.
 */
public abstract class Hilt_LaunchFragment extends BaseAuthFragment {
  private boolean injected = false;

  Hilt_LaunchFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag limits injection to one run, even if inject() is called again.
    if (!injected) {
      injected = true;
      ((LaunchFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectLaunchFragment((LaunchFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
