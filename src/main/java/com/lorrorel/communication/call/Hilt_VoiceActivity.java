/*
 * Runs Hilt field injection for VoiceActivity. The constructor registers a context-available
 * listener. When the activity gets its context, the listener calls inject, which takes the
 * component from this instance and passes the activity to injectVoiceActivity.
 */
package com.lorrorel.communication.call;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VoiceActivity extends BaseActivity {
    /**
     * Set before the injection call, so only the first inject call reaches the component.
     */
    public boolean injected = false;

    public Hilt_VoiceActivity() {
        super();
        addOnContextAvailableListener(
            new OnContextAvailableListener() {
                @Override
                public void onContextAvailable(Context context) {
                    inject();
                }
            });
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((VoiceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectVoiceActivity((VoiceActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
