/*
 * Injects CreatePasswordActivity's fields from the activity's component; the constructor only
 * registers the listener that starts this, so nothing is injected before the context exists.
 */
package com.lorrorel.provider.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreatePasswordActivity extends BaseAppCompatActivity {

    public boolean injected = false;

    public Hilt_CreatePasswordActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Does not call super.inject, so the base classes' fields are filled only through this
     * injector's call.
     */
    @Override
    public void inject() {
        // The flag makes later calls no-ops; the casts throw unless this object is a
        // CreatePasswordActivity.
        if (!injected) {
            injected = true;
            ((CreatePasswordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreatePasswordActivity((CreatePasswordActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
