/*
 * Every constructor lets UWTextView build the view and then calls inject(). inject() obtains the
 * component through componentManager() and passes this view to the TorratecMaterialTextView
 * injector. The component manager and the injected flag are the only state, and both are filled on
 * first use.
 */
package ca.torratec.app.designsystem.view;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of TorratecMaterialTextView. It owns the view component and injects as soon as the text view is built,
 * before TorratecMaterialTextView's own initialisation runs.
 */
public abstract class Hilt_TorratecMaterialTextView extends UWTextView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set before the injector call, so any later inject() returns at once.
   */
  private boolean injected;

  Hilt_TorratecMaterialTextView(Context context) {
    super(context);
    inject();
  }

  Hilt_TorratecMaterialTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_TorratecMaterialTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * false: the component is built without fragment bindings. Subclasses can override this to
   * supply another manager.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on first request, without a lock, and kept for the view's lifetime.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((TorratecMaterialTextView_GeneratedInjector) this.generatedComponent()).injectTorratecMaterialTextView(UnsafeCasts.<TorratecMaterialTextView>unsafeCast(this));
    }
  }
}
