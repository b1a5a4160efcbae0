/*
 * Base receiver that injects the subclass's dependencies the first time onReceive runs, by
 * fetching the component for the given context and calling its HangUpCallReceiver injector.
 */
package com.lorrorel.communication.call.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_HangUpCallReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;
  public final Object injectedLock = new Object();

  public Hilt_HangUpCallReceiver() {
  }

  public void inject(Context context) {
    // Double-checked lock: once injection is done, the volatile flag lets later calls skip the
    // lock, and the second check inside stops two threads that both saw false from injecting
    // twice.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((HangUpCallReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectHangUpCallReceiver(UnsafeCasts.<HangUpCallReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Subclasses must call super.onReceive before they use injected fields.
    inject(context);
  }
}
