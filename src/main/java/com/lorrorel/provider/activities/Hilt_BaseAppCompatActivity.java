/*
 * Injects BaseAppCompatActivity's fields once its context is available, by asking the activity, as
 * component holder, for its component and passing the activity to that injector.
 */
package com.lorrorel.provider.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseAppCompatActivity extends BaseActivity {

    public boolean injected = false;

    public Hilt_BaseAppCompatActivity() {
        // The listener calls inject through virtual dispatch, so for a subclass that overrides
        // inject, that override runs here instead of the method below.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // Only the first call injects; each screen's own Hilt class overrides this.
        if (!injected) {
            injected = true;
            ((BaseAppCompatActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseAppCompatActivity((BaseAppCompatActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
