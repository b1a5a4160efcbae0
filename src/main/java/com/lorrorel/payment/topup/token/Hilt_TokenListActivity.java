/*
 * Makes the activity inject its own members from its activity component as soon as a context
 * becomes available; the constructor registers the callback and inject does the work.
 */
package com.lorrorel.payment.topup.token;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base class that injects the activity's members once a context is available.
 */
public abstract class Hilt_TokenListActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_TokenListActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before the injector runs, so a second call, from the callback or from
    // elsewhere, does nothing.
    if (!injected) {
      injected = true;
      ((TokenListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTokenListActivity(UnsafeCasts.<TokenListActivity>unsafeCast(this));
    }
  }
}
