/*
 * Injects a LaunchActivity's fields once a context exists, through a listener added in the
 * constructor. inject casts the activity component, whose manager lives in Hilt_RootActivity, to
 * LaunchActivity_GeneratedInjector.
 */
package com.fenneto.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for LaunchActivity that injects its fields once a context is available.
 */
public abstract class Hilt_LaunchActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_LaunchActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Listeners added by Hilt_RootActivity, Hilt_BaseActivity and this class all call this
    // override, so only the first call injects.
    if (!injected) {
      injected = true;
      ((LaunchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectLaunchActivity((LaunchActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
