/*
 * Sets the tkManager field of an already built UWEditTextNew from a TKManager provider, following
 * the same pattern as the TorratecMaterialTextView injector.
 */
package ca.torratec.app.designsystem.view.legacy;

import ca.torratec.app.core.manager.TKManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UWEditTextNew_MembersInjector implements MembersInjector<UWEditTextNew> {
    private final Provider<TKManager> tkManagerProvider;

    public UWEditTextNew_MembersInjector(Provider<TKManager> tkManagerProvider) {
        this.tkManagerProvider = tkManagerProvider;
    }

    public static MembersInjector<UWEditTextNew> create(Provider<TKManager> tkManagerProvider) {
        return new UWEditTextNew_MembersInjector(tkManagerProvider);
    }

    public void injectMembers(UWEditTextNew uWEditTextNew) {
        // get() runs again on every injectMembers call, so each view receives whatever instance
        // the provider's scope yields at that moment.
        injectTkManager(uWEditTextNew, this.tkManagerProvider.get());
    }

    public static void injectTkManager(UWEditTextNew uWEditTextNew, TKManager tkManager) {
        uWEditTextNew.tkManager = tkManager;
    }
}
