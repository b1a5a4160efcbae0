/*
 * Base activity that injects AddressSelectionActivity's fields as soon as a context is available,
 * by registering a listener in its constructor that calls inject().
 */
package com.lorrorel.communication.chat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddressSelectionActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_AddressSelectionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set to true before the component is asked, so a second call, from the listener
    // or elsewhere, does nothing even if the first injection threw.
    if (!injected) {
      injected = true;
      ((AddressSelectionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddressSelectionActivity(UnsafeCasts.<AddressSelectionActivity>unsafeCast(this));
    }
  }
}
