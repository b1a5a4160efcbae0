/*
 * Base for BonusHomeActivity that triggers member injection as soon as the activity gains a
 * context, casting itself to reach the generated component and the activity's injector.
 */
package com.lorrorel.bonus.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BonusHomeActivity extends BaseActivity {
  /**
   * Set before injecting, so any later inject call, from the listener or elsewhere, does nothing.
   */
  public boolean injected = false;

  public Hilt_BonusHomeActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((BonusHomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBonusHomeActivity(UnsafeCasts.<BonusHomeActivity>unsafeCast(this));
    }
  }
}
