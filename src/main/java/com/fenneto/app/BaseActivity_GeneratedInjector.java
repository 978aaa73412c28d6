/*
 * Declares the inject method through which ActivityC fills a BaseActivity.
 */
package com.fenneto.app;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
