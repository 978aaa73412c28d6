/*
 * Declares the Hilt hook that fills injected fields on a UWEditTextNew.
 */
package ca.torratec.app.designsystem.view.legacy;

public interface UWEditTextNew_GeneratedInjector {
    void injectUWEditTextNew(UWEditTextNew uWEditTextNew);
}
