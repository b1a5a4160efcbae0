/*
 * Injects Hilt dependencies into a UserProfileQrActivity once, triggered by the context-available
 * listener registered in the constructor.
 */
package com.lorrorel.provider.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserProfileQrActivity extends BaseAppCompatActivity {

    /**
     * Guard that makes inject() run its body only on the first call.
     */
    public boolean injected = false;

    public Hilt_UserProfileQrActivity() {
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
            // Marked first so re-entrant calls return early; the component comes from this object
            // cast to a holder.
            injected = true;
            ((UserProfileQrActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUserProfileQrActivity((UserProfileQrActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
