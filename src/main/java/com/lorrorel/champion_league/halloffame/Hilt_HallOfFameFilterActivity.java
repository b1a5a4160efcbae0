/*
 * Base class for HallOfFameFilterActivity that runs its dependency injection once a context is
 * available. The constructor registers a listener, and the listener calls inject. inject gets the
 * activity's component, casts it to HallOfFameFilterActivity_GeneratedInjector and calls
 * injectHallOfFameFilterActivity with this instance.
 */
package com.lorrorel.champion_league.halloffame;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HallOfFameFilterActivity extends BaseActivity {
  /**
   * Records whether injection has already happened, so it is not repeated.
   */
  public boolean injected = false;

  public Hilt_HallOfFameFilterActivity() {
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
    // The flag is set before injecting, so later calls to inject return without injecting again.
    if (!injected) {
      injected = true;
      ((HallOfFameFilterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHallOfFameFilterActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
