/*
 * Injects ProductDetailActivity through its activity component once a context becomes available.
 * It registers a listener in the constructor, and the injected flag stops any later call to inject
 * from injecting again.
 */
package com.lorrorel.products.product_detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductDetailActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ProductDetailActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Guard so a second context-available callback, or a direct call, does not repeat injection.
    if (!injected) {
      injected = true;
      ProductDetailActivity_GeneratedInjector injector = ((ProductDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent());
      ProductDetailActivity activity = ((ProductDetailActivity) UnsafeCasts.<ProductDetailActivity>unsafeCast(this));
      injector.injectProductDetailActivity(activity);
    }
  }
}
