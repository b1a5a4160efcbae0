/*
 * Hooks Hilt injection of a TermsActivity onto the context-available event, injecting its fields
 * only once.
 */
package com.lorrorel.provider.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TermsActivity extends BaseAppCompatActivity {

    /**
     * True once injection has started; later calls to inject() skip the component lookup.
     */
    public boolean injected = false;

    public Hilt_TermsActivity() {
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
            // Injection fails with ClassCastException if this object is not a
            // GeneratedComponentManagerHolder.
            injected = true;
            ((TermsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTermsActivity((TermsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
