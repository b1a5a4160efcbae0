/*
 * A listener that Hilt_CountryListActivity's constructor registers. When a context becomes
 * available, it calls the activity's inject(), which does the work only the first time.
 */
package com.lorrorel.payment.topup.country;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class Hilt_CountryListActivity$1 implements OnContextAvailableListener {
  public final Hilt_CountryListActivity this$0;

  public Hilt_CountryListActivity$1(final Hilt_CountryListActivity activity) {
    this$0 = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    this.this$0.inject();
  }
}
