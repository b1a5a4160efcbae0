/*
 * Base class for SavingWithdrawalActivity that injects its fields once a Context becomes
 * available. The constructor registers a listener that calls inject(). inject() reaches the
 * activity's component through GeneratedComponentManagerHolder and hands the activity to
 * injectSavingWithdrawalActivity.
 */
package com.lorrorel.payment.product;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SavingWithdrawalActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SavingWithdrawalActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SavingWithdrawalActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // Checking and setting injected first makes repeated calls harmless, so field injection
    // happens only once per instance.
    if (!injected) {
      injected = true;
      ((SavingWithdrawalActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSavingWithdrawalActivity(UnsafeCasts.<SavingWithdrawalActivity>unsafeCast(this));
    }
  }
}
