/*
 * Hilt_AddProductFragment casts its generated component to this and calls it once.
 */
package com.fenneto.app.fragment.addproduct;

public interface AddProductFragment_GeneratedInjector {
    void injectAddProductFragment( AddProductFragment addProductFragment);
}
