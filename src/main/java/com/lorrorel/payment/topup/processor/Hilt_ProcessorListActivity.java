/*
 * Base class for ProcessorListActivity. Its constructor registers a listener, so the activity is
 * injected from its activity component once a context is available.
 */
package com.lorrorel.payment.topup.processor;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProcessorListActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ProcessorListActivity() {
    addOnContextAvailableListener(new Hilt_ProcessorListActivity$1(this));
  }

  @Override
  public void inject() {
    // The injected flag turns every later call into a no-op, so the activity is injected at most
    // once.
    if (!injected) {
      // The flag is set before injecting. The cast chain then gets the component and calls
      // injectProcessorListActivity with this activity.
      injected = true;
      ((ProcessorListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ProcessorListActivity>unsafeCast(this)).generatedComponent()).injectProcessorListActivity(UnsafeCasts.<ProcessorListActivity>unsafeCast(this));
    }
  }
}
