/*
 * Injects Hilt dependencies into a SplashScreenActivity once, as soon as the activity is given a
 * context.
 */
package com.lorrorel.provider.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashScreenActivity extends BaseAppCompatActivity {

    public boolean injected = false;

    public Hilt_SplashScreenActivity() {
        // The listener only forwards to inject(); the injected flag keeps it from repeating work.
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
            // The flag is flipped before injecting, so re-entrant calls stop at the check.
            injected = true;
            ((SplashScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSplashScreenActivity((SplashScreenActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
