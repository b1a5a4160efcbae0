/*
 * Runs Hilt injection for a TripHistoryDetailActivity once, starting from the context-available
 * callback set up in the constructor.
 */
package com.lorrorel.provider.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TripHistoryDetailActivity extends BaseAppCompatActivity {

    /**
     * Keeps injection to a single run, no matter how often inject() is called.
     */
    public boolean injected = false;

    public Hilt_TripHistoryDetailActivity() {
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
            // Looks up the component through this object as a GeneratedComponentManagerHolder,
            // then has it fill this TripHistoryDetailActivity's fields.
            injected = true;
            ((TripHistoryDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTripHistoryDetailActivity((TripHistoryDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
