/*
 * Declares the component method that fills a CategorySelectFragment's injected fields.
 */
package ca.torratec.app.onboarding.ui.category;

public interface CategorySelectFragment_GeneratedInjector {
  void injectCategorySelectFragment(CategorySelectFragment categorySelectFragment);
}
