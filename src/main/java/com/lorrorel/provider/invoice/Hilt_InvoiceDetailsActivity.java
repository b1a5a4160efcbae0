/*
 * Injects an InvoiceDetailsActivity from its activity component. The injection starts when the
 * activity's context becomes available, and the injected flag keeps it to one run.
 */
package com.lorrorel.provider.invoice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvoiceDetailsActivity extends BaseActivity {
  public Hilt_InvoiceDetailsActivity() {
    // Registered in the constructor, so injection happens once a context exists, before later
    // lifecycle code reads the fields.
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
    if (!injected) {
      // The activity itself is cast to the component holder. This assumes the concrete subclass
      // implements GeneratedComponentManagerHolder.
      injected = true;
      ((InvoiceDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInvoiceDetailsActivity(UnsafeCasts.<InvoiceDetailsActivity>unsafeCast(this));
    }
  }
}
