/*
 * Base for TopUpActivity that performs field injection once the activity's context becomes
 * available. The constructor registers a listener that calls inject. inject then asks this
 * activity's component holder for the TopUpActivity injector and passes it this activity.
 */
package com.lorrorel.payment.topup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TopUpActivity extends BaseActivity {
  /**
   * Guards against a second injection; inject sets it before doing the work, so any later call
   * returns at once.
   */
  public boolean injected = false;

  public Hilt_TopUpActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_TopUpActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    // The casts rely on this object being a TopUpActivity whose component holder yields a
    // TopUpActivity_GeneratedInjector; otherwise a ClassCastException is thrown.
    TopUpActivity_GeneratedInjector injector = (TopUpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
    injector.injectTopUpActivity(UnsafeCasts.<TopUpActivity>unsafeCast(this));
  }
}
