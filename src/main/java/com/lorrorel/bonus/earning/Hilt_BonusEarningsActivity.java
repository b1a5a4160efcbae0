/*
 * Injects a BonusEarningsActivity's dependencies as soon as its context becomes available, using a
 * listener registered in the constructor. inject casts this to GeneratedComponentManagerHolder to
 * reach the component, then casts the component to the activity's entry point. The injected flag
 * turns later calls into no-ops.
 */
package com.lorrorel.bonus.earning;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public  abstract class Hilt_BonusEarningsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_BonusEarningsActivity() {
    // ComponentActivity calls this listener before onCreate, so the injected fields are ready when
    // the subclass's onCreate runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Overrides BaseActivity's inject, which may also call it; the flag ensures the entry point is
   * invoked at most once.
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((BonusEarningsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBonusEarningsActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
