package com.lorrorel.provider.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConfirmPhoneActivity extends BaseAppCompatActivity {

    public boolean injected = false;

    /**
     * Injection happens in the context-available callback during onCreate; fields stay null in the
     * constructor.
     */
    public Hilt_ConfirmPhoneActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag makes later calls no-ops; the casts throw unless this object is a
        // ConfirmPhoneActivity.
        if (!injected) {
            injected = true;
            ((ConfirmPhoneActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectConfirmPhoneActivity((ConfirmPhoneActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
