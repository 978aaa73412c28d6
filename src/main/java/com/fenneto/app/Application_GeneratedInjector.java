/*
 * Hilt injector interface that fills Application's injected fields.
 */
package com.fenneto.app;

public interface Application_GeneratedInjector {
  void injectApplication(Application application);
}
