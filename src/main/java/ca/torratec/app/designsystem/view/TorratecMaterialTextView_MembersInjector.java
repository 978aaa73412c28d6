/*
 * Assigns a TKManager to the tkManager field of a TorratecMaterialTextView after the view exists.
 * Dagger builds this injector through create with a Provider, then calls injectMembers on each
 * view. Each call asks the provider again, so whether views share one TKManager depends on how
 * that provider is scoped. The static injectTkManager sets the field directly from a TKManager the
 * caller already holds.
 */
package ca.torratec.app.designsystem.view;

import ca.torratec.app.core.manager.TKManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injection for TorratecMaterialTextView: the view is created elsewhere, so tkManager is
 * assigned after construction rather than passed in.
 */
public final class TorratecMaterialTextView_MembersInjector implements MembersInjector<TorratecMaterialTextView> {
    private final Provider<TKManager> tkManagerProvider;

    public TorratecMaterialTextView_MembersInjector(Provider<TKManager> tkManagerProvider) {
        this.tkManagerProvider = tkManagerProvider;
    }

    public static MembersInjector<TorratecMaterialTextView> create(Provider<TKManager> tkManagerProvider) {
        return new TorratecMaterialTextView_MembersInjector(tkManagerProvider);
    }

    public void injectMembers(TorratecMaterialTextView torratecMaterialTextView) {
        injectTkManager(torratecMaterialTextView, this.tkManagerProvider.get());
    }

    public static void injectTkManager(TorratecMaterialTextView torratecMaterialTextView, TKManager tkManager) {
        torratecMaterialTextView.tkManager = tkManager;
    }
}
