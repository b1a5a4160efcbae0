/*
 * Base class for PauseViewLinkActivity that performs Hilt member injection at most once. The
 * constructor registers a context listener. When that listener fires, inject() gets the component
 * through GeneratedComponentManagerHolder and hands this activity to
 * PauseViewLinkActivity_GeneratedInjector.
 */
package com.lorrorel.pause.history;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PauseViewLinkActivity extends BaseActivity {
  /**
   * Set before injecting, so any later inject() call leaves already injected fields untouched.
   */
  public boolean injected = false;

  public Hilt_PauseViewLinkActivity() {
    addOnContextAvailableListener(new Hilt_PauseViewLinkActivity$1(this));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((PauseViewLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPauseViewLinkActivity(
          ((PauseViewLinkActivity) UnsafeCasts.<PauseViewLinkActivity>unsafeCast(this)));
    }
  }
}
