/*
 * Hilt entry point installed in ActivityComponent. The component implements its one method, which
 * fills the injected fields of a given PaymentDetailsActivity.
 */
package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PaymentDetailsActivity.class
)
public interface PaymentDetailsActivity_GeneratedInjector {
  void injectPaymentDetailsActivity(PaymentDetailsActivity paymentDetailsActivity);
}
