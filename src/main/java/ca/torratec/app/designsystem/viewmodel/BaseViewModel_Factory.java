/*
 * Supplies BaseViewModel instances to Dagger through the no-argument constructor. The factory
 * holds no state, so create hands out one shared factory for every request.
 */
package ca.torratec.app.designsystem.viewmodel;

import dagger.internal.Factory;

public final class BaseViewModel_Factory implements Factory<BaseViewModel> {

    @java.lang.SuppressWarnings({"unchecked", "rawtypes"})
    private static final class InstanceHolder {
        private static final BaseViewModel_Factory INSTANCE = new BaseViewModel_Factory();
    }

    @Override
    public BaseViewModel get() {
        return newInstance();
    }

    public static BaseViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BaseViewModel newInstance() {
        return new BaseViewModel();
    }
}
