/*
 * Injects Hilt dependencies into a TripHistoryActivity a single time, driven by a listener
 * registered when the object is built.
 */
package com.lorrorel.provider.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TripHistoryActivity extends BaseAppCompatActivity {

    /**
     * Guard that turns repeat calls to inject() into no-ops.
     */
    public boolean injected = false;

    public Hilt_TripHistoryActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set first, so even a re-entrant call during injection finds it true.
            injected = true;
            ((TripHistoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTripHistoryActivity((TripHistoryActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
