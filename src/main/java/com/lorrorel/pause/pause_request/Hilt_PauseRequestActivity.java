/*
 * Ties dependency injection to the pause-request activity's startup. The constructor registers a
 * context-available listener that calls inject. inject casts this activity to a component holder,
 * treats its component as the PauseRequestActivity injector and fills the fields.
 */
package com.lorrorel.pause.pause_request;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PauseRequestActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_PauseRequestActivity() {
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
    // The flag is set before injecting, so later calls return at once and the fields are filled
    // only once.
    if (injected) {
      return;
    }
    injected = true;
    ((PauseRequestActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPauseRequestActivity(UnsafeCasts.unsafeCast(this));
  }
}
