/*
 * Makes HelpActivity inject itself as soon as it has a context. The constructor registers a
 * listener that calls inject(). inject() casts the activity's component to HelpActivity's injector
 * and injects the activity through it.
 */
package com.lorrorel.provider.home.help;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HelpActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_HelpActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag turns later calls into no-ops, for example when the listener fires again or
    // inject() is called directly, so members are set only once.
    if (injected) {
      return;
    }
    injected = true;
    ((HelpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectHelpActivity(UnsafeCasts.<HelpActivity>unsafeCast(this));
  }
}
