/*
 * Base class for ChatActivity that runs Hilt field injection as soon as the activity first gets a
 * context. It does this by casting itself to GeneratedComponentManagerHolder and calling
 * injectChatActivity on that component.
 */
package com.lorrorel.communication.chat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChatActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_ChatActivity() {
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
        // Setting the flag first makes any later call do nothing, whether it comes from the
        // listener or from another caller of this public method.
        if (!injected) {
            injected = true;
            ((ChatActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectChatActivity((ChatActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
