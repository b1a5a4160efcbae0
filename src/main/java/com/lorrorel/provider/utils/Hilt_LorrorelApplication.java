/*
 * Base Application that owns the app-wide Hilt singleton component and uses it to fill
 * LorrorelApplication's injected fields in onCreate. The component manager builds the component
 * through the supplier below, and generatedComponent() exposes it. hiltInternalInject casts that
 * component to LorrorelApplication_GeneratedInjector to run field injection.
 */
package com.lorrorel.provider.utils;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LorrorelApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerLorrorelApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_LorrorelApplication.this)).build();
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  protected boolean injected = false;

  /**
   * Hilt_LorrorelApplication internal injection method.
   * 
   * <p/>
   * Do not use!
   */
  protected void hiltInternalInject() {
    // The flag makes injection run at most once per instance, even if a subclass calls this method
    // again.
    if (!injected) {
      injected = true;
      ((LorrorelApplication_GeneratedInjector) this.generatedComponent()).injectLorrorelApplication(UnsafeCasts.<LorrorelApplication>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before Application.onCreate, so the fields are set once a subclass's
    // super.onCreate() call returns.
    hiltInternalInject();
    super.onCreate();
  }
}
