package ca.torratec.app.designsystem.view;

/**
 * Hilt entry point that fills injected fields on a TorratecMaterialTextView.
 */
public interface TorratecMaterialTextView_GeneratedInjector {
    void injectTorratecMaterialTextView(TorratecMaterialTextView torratecMaterialTextView);
}
