/*
 * Base broadcast receiver that injects its subclass's dependencies on the first onReceive. It
 * reaches the application component through the context that comes with the broadcast. A volatile
 * flag with double-checked locking lets injection succeed only once per receiver, even if
 * broadcasts arrive on several threads.
 */
package com.lorrorel.provider.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_AfterBootStartLocationUpdateReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;

  public final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((AfterBootStartLocationUpdateReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectAfterBootStartLocationUpdateReceiver(UnsafeCasts.<AfterBootStartLocationUpdateReceiver>unsafeCast(this));
          // The flag is set only after the call returns, so a failed injection is tried again on
          // the next broadcast.
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(final Context context, Intent intent) {
    inject(context);
  }
}
