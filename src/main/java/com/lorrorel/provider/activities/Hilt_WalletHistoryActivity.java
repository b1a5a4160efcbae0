/*
 * Performs one-time Hilt injection of a WalletHistoryActivity, fired from a context-available
 * listener added when the object is constructed.
 */
package com.lorrorel.provider.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WalletHistoryActivity extends BaseAppCompatActivity {

    /**
     * Prevents repeat injection when inject() is called more than once.
     */
    public boolean injected = false;

    public Hilt_WalletHistoryActivity() {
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
            // The flag goes true before injecting, so a nested call stops at the check.
            injected = true;
            ((WalletHistoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWalletHistoryActivity((WalletHistoryActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
