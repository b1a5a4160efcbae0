/*
 * Declares the activity-component entry point through which InvoiceDetailsActivity fields are
 * injected.
 */
package com.lorrorel.provider.invoice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvoiceDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InvoiceDetailsActivity_GeneratedInjector {
  void injectInvoiceDetailsActivity(InvoiceDetailsActivity invoiceDetailsActivity);
}
