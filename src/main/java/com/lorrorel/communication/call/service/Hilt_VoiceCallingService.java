/*
 * Base of the voice calling service that fills the service's injected fields before it starts.
 * onCreate calls inject, which gets the component from the lazily built component manager and
 * hands the service to its injector. The injected flag keeps this to once per instance. A subclass
 * overriding onCreate must call super.
 */
package com.lorrorel.communication.call.service;

import androidx.annotation.CallSuper;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VoiceCallingService extends Service implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((VoiceCallingService_GeneratedInjector) generatedComponent()).injectVoiceCallingService(UnsafeCasts.<VoiceCallingService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so a subclass's fields are set once its own super call
    // returns.
    inject();
    super.onCreate();
  }

  // Lazily created with double-checked locking
  @Override
  public final ServiceComponentManager componentManager() {
    // The volatile read lets later calls skip the lock. The second check under the lock stops two
    // threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
