/*
 * Entry point, installed in ActivityComponent, through which
 * Hilt_SavingWithdrawalActivity.inject() passes the activity to its component for field injection.
 */
package com.lorrorel.payment.product;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavingWithdrawalActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SavingWithdrawalActivity_GeneratedInjector {
  void injectSavingWithdrawalActivity(SavingWithdrawalActivity savingWithdrawalActivity);
}
