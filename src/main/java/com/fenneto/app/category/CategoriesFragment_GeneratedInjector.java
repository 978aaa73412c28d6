/*
 * Declares the method that injects dependencies into a CategoriesFragment.
 */
package com.fenneto.app.category;

public interface CategoriesFragment_GeneratedInjector {
  void injectCategoriesFragment(CategoriesFragment CategoriesFragment);
}
