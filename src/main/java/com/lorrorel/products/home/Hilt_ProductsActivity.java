/*
 * Base for ProductsActivity that injects it through its activity component as soon as a context is
 * available, registering that hook in the constructor.
 */
package com.lorrorel.products.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ProductsActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener(){
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag makes inject idempotent, so a second call, from the listener or elsewhere, does
    // nothing.
    if (injected) {
      return;
    }
    // The flag is set before the injection call, so a re-entrant call during injection also
    // returns early.
    injected = true;
    ((ProductsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProductsActivity((ProductsActivity) UnsafeCasts.<Object>unsafeCast(this));
  }
}
