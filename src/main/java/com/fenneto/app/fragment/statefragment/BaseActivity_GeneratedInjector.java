/*
 * Declares the one method through which a BaseActivity has its members injected.
 */
package com.fenneto.app.fragment.statefragment;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
