/*
 * Declares the method that injects dependencies into an AddEditSavedSearchFragment.
 */
package com.fenneto.app.activities.savedsearch.fragments;

public interface AddEditSavedSearchFragment_GeneratedInjector {
  void injectAddEditSavedSearchFragment(AddEditSavedSearchFragment AddEditSavedSearchFragment);
}
