/*
 * Base class for ProductPaymentActivity that injects its fields once a Context is available. The
 * listener added in the constructor calls inject(). inject() casts this to
 * GeneratedComponentManagerHolder, gets the component and passes the activity to
 * injectProductPaymentActivity.
 */
package com.lorrorel.payment.product;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductPaymentActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ProductPaymentActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ProductPaymentActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // The injected flag turns every later call into a no-op, so fields are set at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((ProductPaymentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProductPaymentActivity(UnsafeCasts.<ProductPaymentActivity>unsafeCast(this));
    }
  }
}
