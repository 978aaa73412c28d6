/*
 * Entry point installed in the activity component. Hilt_CallbackActivity.inject casts that
 * component to this type and calls its one method to fill in a CallbackActivity's fields.
 */
package com.fenneto.app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallbackActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CallbackActivity_GeneratedInjector {
  void injectCallbackActivity(CallbackActivity callbackActivity);
}
