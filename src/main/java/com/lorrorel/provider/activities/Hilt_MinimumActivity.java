/*
 * Base class for MinimumActivity that runs its dependency injection. A listener registered in the
 * constructor calls inject() once androidx reports during onCreate that a context exists. inject()
 * takes this object's generated component and injects the activity through it.
 */
package com.lorrorel.provider.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MinimumActivity extends BaseAppCompatActivity {

    public boolean injected = false;

    public Hilt_MinimumActivity() {
        // Registered in the constructor, so injection waits for the first context-available event.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag makes later calls no-ops; the casts throw unless this object is a
        // MinimumActivity.
        if (!injected) {
            // The flag is set before the injector call, so a failure is not retried by later
            // calls.
            injected = true;
            ((MinimumActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMinimumActivity((MinimumActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
