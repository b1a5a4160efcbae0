/*
 * Injects NotificationItemActivity's dependencies through Hilt when the activity's context becomes
 * available. The constructor registers a listener that calls inject; inject sets the flag first,
 * so any later call does nothing, then casts this to the component holder and passes itself to the
 * activity component's injector.
 */
package com.lorrorel.notification.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationItemActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_NotificationItemActivity() {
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
            ((NotificationItemActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectNotificationItemActivity((NotificationItemActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
