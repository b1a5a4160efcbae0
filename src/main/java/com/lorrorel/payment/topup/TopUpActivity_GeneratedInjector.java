/*
 * Entry point installed in the activity component; Hilt_TopUpActivity obtains it from the
 * component to inject a TopUpActivity's fields.
 */
package com.lorrorel.payment.topup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TopUpActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface TopUpActivity_GeneratedInjector {
  void injectTopUpActivity(TopUpActivity topUpActivity);
}
