/*
 * Supplies ServicePointSearchFragment with Hilt injection. Attaching wraps the host context once
 * in a component-aware ContextWrapper, and inject then asks the generated component to fill the
 * fragment's fields, but only when the host is Hilt-managed. The same wrapper backs getContext,
 * and onGetLayoutInflater clones the inflater into a fresh wrapper, so inflated views reach the
 * component. Both state fields are written once per instance and never cleared.
 */
package com.fenneto.app.fragment.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenneto.app.fragment.BaseHomeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.migration.InjectedByHilt;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ServicePointSearchFragment extends BaseHomeFragment implements InjectedByHilt {
    private ContextWrapper componentContext;
    
    private boolean disableGetContextFix;
    /**
     * Set before the component call, so a second onAttach pass skips injection; wasInjectedByHilt
     * exposes it.
     */
    private boolean injected;
    
    public Hilt_ServicePointSearchFragment() {
        injected = false;
    }
    

    @Override
    public void onAttach( Context context) {
    super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach( Activity activity) {
    super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A null wrapper means first attach; otherwise the wrapper's activity must be this one, so
        // attaching a kept instance to a new activity fails.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Reads the flag only from a Hilt-managed host; for any other host the flag is true
            // and getContext never returns null.
            disableGetContextFix = optionalInjectParentUsesHilt(optionalInjectGetParent()) ? FragmentGetContextFix.isFragmentGetContextFixDisabled( super.getContext()) : true;
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while detached with the fix enabled; otherwise it builds the wrapper
        // on demand if still missing and returns it.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        ContextWrapper createContextWrapper = FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this);
        return onGetLayoutInflater.cloneInContext(createContextWrapper);
    }

    
    private Object optionalInjectGetParent() {
        return getHost();
    }
    
    private boolean optionalInjectParentUsesHilt(Object obj) {
        // True only when the host holds a component and, if it also implements InjectedByHilt,
        // reports that its own injection happened.
        return (obj instanceof GeneratedComponentManager) && (!(obj instanceof InjectedByHilt) || ((InjectedByHilt) obj).wasInjectedByHilt());
    }

    @Override
    public boolean wasInjectedByHilt() {
        return this.injected;
    }
    
    @Override
    protected void inject() {
        if(!optionalInjectParentUsesHilt(optionalInjectGetParent())) { 
            return;
        }
        if (!this.injected) {
            this.injected = true;
            ((ServicePointSearchFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectServicePointSearchFragment((ServicePointSearchFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
