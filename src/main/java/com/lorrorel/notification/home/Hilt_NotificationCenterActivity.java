/*
 * Runs Hilt injection for NotificationCenterActivity once its context is available. A listener
 * added in the constructor calls inject, which flips the flag before injecting so repeat calls
 * return at once, then reaches the activity component through the holder cast and injects this
 * activity as NotificationCenterActivity.
 */
package com.lorrorel.notification.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationCenterActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_NotificationCenterActivity() {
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
            ((NotificationCenterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectNotificationCenterActivity((NotificationCenterActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
