/*
 * Base activity that injects ServiceOutageActivity's dependencies once a context is attached. It
 * does this through a listener registered in the constructor, so the fields are set while the
 * activity is being created.
 */
package com.lorrorel.provider.serviceOutage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ServiceOutageActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ServiceOutageActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a repeated context callback or a direct inject() call
      // does nothing; the cast requires this activity to hold a component manager.
      injected = true;
      ((ServiceOutageActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectServiceOutageActivity(UnsafeCasts.<ServiceOutageActivity>unsafeCast(this));
    }
  }
}
