/*
 * Base class for HallOfFameActivity that runs its dependency injection once a context is
 * available. The constructor registers a listener, and the listener calls inject. inject gets the
 * activity's component and calls injectHallOfFameActivity on it with this instance.
 */
package com.lorrorel.champion_league.halloffame;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HallOfFameActivity extends BaseActivity {
  /**
   * Records whether injection has already happened, so it is not repeated.
   */
  public boolean injected = false;

  public Hilt_HallOfFameActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits until a context is available, because the component cannot be looked up
    // while the constructor is running.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }


  @Override
  public void inject() {
    // Once the flag is set, later calls return without injecting again, even if the listener or
    // another caller invokes inject a second time.
    if (!injected) {
      injected = true;
      ((HallOfFameActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHallOfFameActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
