/*
 * Declares the one method through which Hilt's activity-level component, picked by @InstallIn,
 * injects a PaymentRequestActivity, which @OriginatingElement names.
 */
package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PaymentRequestActivity.class
)
public interface PaymentRequestActivity_GeneratedInjector {
  void injectPaymentRequestActivity(PaymentRequestActivity paymentRequestActivity);
}
