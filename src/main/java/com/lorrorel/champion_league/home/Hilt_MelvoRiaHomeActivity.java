/*
 * Base for the home activity that has Hilt fill its injected fields as soon as the activity gets a
 * Context: the constructor registers a listener whose only job is to call inject.
 */
package com.lorrorel.champion_league.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("unchecked")
public abstract class Hilt_MelvoRiaHomeActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_MelvoRiaHomeActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() { @Override
    public final void onContextAvailable(Context context) {
      inject();
    }});
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so a second call, from the listener or elsewhere, does
    // nothing, and injection runs at most once per instance.
    if (!injected) {
      injected = true;
      ((MelvoRiaHomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectMelvoRiaHomeActivity(UnsafeCasts.<MelvoRiaHomeActivity>unsafeCast(this));
    }
  }
}
