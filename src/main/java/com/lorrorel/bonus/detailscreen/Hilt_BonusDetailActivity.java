/*
 * BonusDetailActivity extends this class so that its fields are injected once a context is
 * available. The constructor registers a listener that calls inject(). inject() casts this
 * activity's component to BonusDetailActivity_GeneratedInjector and injects this instance, so the
 * instance must really be a BonusDetailActivity.
 */
package com.lorrorel.bonus.detailscreen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A {@link android.app.Activity} that should be extended by other {@link android.app.Activity}s in the
 * application annotated with {@link dagger.hilt.android.AndroidEntryPoint}.
 */
public abstract class Hilt_BonusDetailActivity extends BaseActivity {
  public Hilt_BonusDetailActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public boolean injected = false;

  @Override
  public void inject() {
    // The injected flag turns repeat calls into no-ops, so injection happens at most once per
    // instance even if inject() is called again.
    if (!injected) {
      injected = true;
      ((BonusDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBonusDetailActivity(UnsafeCasts.<BonusDetailActivity>unsafeCast(this));
    }
  }
}
