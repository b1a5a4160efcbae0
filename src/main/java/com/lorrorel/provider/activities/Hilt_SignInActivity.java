/*
 * Performs one-time Hilt injection for a SignInActivity, run from the context-available callback
 * added in the constructor.
 */
package com.lorrorel.provider.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SignInActivity extends BaseAppCompatActivity {

    /**
     * Prevents double injection if inject() is called again after the callback.
     */
    public boolean injected = false;

    public Hilt_SignInActivity() {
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
            // Marked before the call, so a nested inject() during injection does not run it twice.
            injected = true;
            ((SignInActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSignInActivity((SignInActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
