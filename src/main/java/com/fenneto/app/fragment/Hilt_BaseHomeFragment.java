package com.fenneto.app.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of BaseHomeFragment. The component and attach handling come from BaseFragment's base; this class only
 * chooses the injector, which also fills the inherited fields.
 */
public abstract class Hilt_BaseHomeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_BaseHomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag limits injection to one run, even if inject() is called again.
    if (!injected) {
      injected = true;
      ((BaseHomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectBaseHomeFragment((BaseHomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
