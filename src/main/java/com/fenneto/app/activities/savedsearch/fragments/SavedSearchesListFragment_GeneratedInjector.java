/*
 * Declares the method that injects dependencies into a SavedSearchesListFragment.
 */
package com.fenneto.app.activities.savedsearch.fragments;

public interface SavedSearchesListFragment_GeneratedInjector {
  void injectSavedSearchesListFragment(
      SavedSearchesListFragment SavedSearchesListFragment);
}
