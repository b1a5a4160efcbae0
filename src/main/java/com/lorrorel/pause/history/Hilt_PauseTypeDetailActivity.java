/*
 * Base class for PauseTypeDetailActivity that performs Hilt member injection at most once. The
 * constructor registers a context listener. When that listener fires, inject() gets the activity's
 * component through GeneratedComponentManagerHolder and passes this activity to
 * PauseTypeDetailActivity_GeneratedInjector.
 */
package com.lorrorel.pause.history;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PauseTypeDetailActivity extends BaseActivity {
  /**
   * Set before injecting, so any later inject() call leaves already injected fields untouched.
   */
  public boolean injected = false;

  public Hilt_PauseTypeDetailActivity() {
    addOnContextAvailableListener(new Hilt_PauseTypeDetailActivity$1(this));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((PauseTypeDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPauseTypeDetailActivity(
          ((PauseTypeDetailActivity) UnsafeCasts.<PauseTypeDetailActivity>unsafeCast(this)));
    }
  }
}
