/*
 * Connects the phone view to Hilt's view component. inject resolves the component on first use and
 * fills the view's dependencies at most once, guarded by the injected flag.
 */
package com.lorrorel.core.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PhoneView extends LinearLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_PhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on the first call and then reused for every later generatedComponent lookup.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    // Calls after the first do nothing, because the flag is set before the injector runs.
    if (!injected) {
      injected = true;
      ((PhoneView_GeneratedInjector) this.generatedComponent()).injectPhoneView(UnsafeCasts.<PhoneView>unsafeCast(this));
    }
  }
}
