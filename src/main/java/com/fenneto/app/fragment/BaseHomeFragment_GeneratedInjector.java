/*
 * Entry point installed in the fragment component. A component that implements it injects the
 * members of a BaseHomeFragment passed to injectBaseHomeFragment.
 */
package com.fenneto.app.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseHomeFragment_GeneratedInjector {
  void injectBaseHomeFragment(BaseHomeFragment baseHomeFragment);
}
