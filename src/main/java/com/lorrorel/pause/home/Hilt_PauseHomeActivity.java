/*
 * Base class for PauseHomeActivity that runs Hilt field injection at most once. A listener
 * registered in the constructor calls inject() once a context is available, and inject() casts
 * this activity to the Hilt component holder to reach the injector.
 */
package com.lorrorel.pause.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PauseHomeActivity extends BaseActivity {
    /**
     * Set before the injector runs, so any later inject() call does nothing.
     */
    public boolean injected = false;

    public Hilt_PauseHomeActivity() {
        super();
        // Registering here means injection happens when the activity first gets its context,
        // before later code reads the injected fields.
        addOnContextAvailableListener(
            new OnContextAvailableListener() {
                @Override
                public void onContextAvailable(Context context) {
                    inject();
                }
            });
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((PauseHomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectPauseHomeActivity((PauseHomeActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
