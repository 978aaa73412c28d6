package com.fenneto.app.activities.product;

import com.fenneto.app.fragment.statefragment.StateActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ProductActivity: the inherited base injects once a context is available and this
 * override injects the activity's own type.
 */
public abstract class Hilt_ProductActivity extends StateActivity<State> {
  private boolean injected = false;

  Hilt_ProductActivity() {
    super();
  }

  @Override
  protected void inject() {
    // The flag limits injection to one run, even if inject() is called again.
    if (!injected) {
      injected = true;
      ((ProductActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectProductActivity((ProductActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
