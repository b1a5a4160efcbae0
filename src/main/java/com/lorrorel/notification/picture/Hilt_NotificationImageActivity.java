/*
 * Performs Hilt injection for NotificationImageActivity once a context exists. The constructor's
 * listener calls inject; the flag is set before injecting, so only the first call does work, and
 * that call casts this to the component holder and hands the activity to its injector.
 */
package com.lorrorel.notification.picture;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationImageActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_NotificationImageActivity() {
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
            ((NotificationImageActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectNotificationImageActivity((NotificationImageActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
