/*
 * Entry point installed in the activity component. Hilt_RootActivity.inject casts that component
 * to this type to inject a RootActivity's fields.
 */
package com.fenneto.app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RootActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RootActivity_GeneratedInjector {
  void injectRootActivity(RootActivity rootActivity);
}
