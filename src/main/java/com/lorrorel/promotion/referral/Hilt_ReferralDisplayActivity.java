/*
 * Injects the referral display activity's dependencies once its context becomes available, through
 * a listener registered in the constructor. The injected flag makes inject run at most once,
 * however many times it is called.
 */
package com.lorrorel.promotion.referral;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReferralDisplayActivity extends BaseActivity {

  public boolean injected = false;

  public Hilt_ReferralDisplayActivity() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before the injection call, so a second call does nothing even if the first injection
      // threw.
      injected = true;
      ((ReferralDisplayActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectReferralDisplayActivity(
          UnsafeCasts.<ReferralDisplayActivity>unsafeCast(this));
    }
  }
}
