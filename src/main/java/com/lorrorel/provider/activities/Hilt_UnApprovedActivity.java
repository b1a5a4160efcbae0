/*
 * Gives an UnApprovedActivity its Hilt dependencies once, as soon as the activity has a context.
 */
package com.lorrorel.provider.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UnApprovedActivity extends BaseAppCompatActivity {

    /**
     * Once true, inject() skips all work, so injection happens at most once.
     */
    public boolean injected = false;

    public Hilt_UnApprovedActivity() {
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
            // The flag is set ahead of the call so re-entry during injection is ignored; the casts
            // throw ClassCastException on a mismatched type.
            injected = true;
            ((UnApprovedActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUnApprovedActivity((UnApprovedActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
