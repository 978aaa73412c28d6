/*
 * Makes injection run once per activity instance. The constructor registers a context-available
 * listener. When that listener fires, inject() reaches the activity's component through
 * GeneratedComponentManagerHolder and has it inject this instance as a FeedActivity.
 */
package com.fenneto.app.activities.feed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenneto.app.fragment.statefragment.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_FeedActivity() {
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
    // Once the flag is set, later calls return at once, so fields are assigned only once per
    // instance.
    if (!injected) {
      injected = true;
      ((FeedActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectFeedActivity((FeedActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
