/*
 * Supplies UpdateServiceLorrorel with Hilt dependencies: onCreate injects once, taking the
 * component from a ServiceComponentManager that componentManager() builds lazily and shares with
 * generatedComponent(). The manager is created at most once, even across threads.
 */
package com.lorrorel.provider.activities;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UpdateServiceLorrorel extends Service implements GeneratedComponentManagerHolder {

    /**
     * volatile so the double-checked locking below hands other threads a fully built manager.
     */
    public volatile ServiceComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Creates and returns the component manager for this. Override to provide a custom component.
     */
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
            ((UpdateServiceLorrorel_GeneratedInjector)generatedComponent()).injectUpdateServiceLorrorel((UpdateServiceLorrorel) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Injecting before super.onCreate() means the fields are ready when a subclass's onCreate
        // continues after calling super.
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // The unlocked check skips locking once the manager exists; the locked recheck stops two
        // threads from each creating one.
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
