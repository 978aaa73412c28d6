/*
 * Hook a generated component implements to fill ShoppingCartFragment's fields.
 */
package com.fenneto.app.fragment.checkout;

public interface ShoppingCartFragment_GeneratedInjector {
    void injectShoppingCartFragment( ShoppingCartFragment shoppingCartFragment);
}
