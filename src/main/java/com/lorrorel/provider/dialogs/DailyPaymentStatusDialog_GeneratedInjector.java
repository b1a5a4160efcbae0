/*
 * Declares the FragmentComponent entry point that injects the fields of a DailyPaymentStatusDialog
 * once the dialog has been created.
 */
package com.lorrorel.provider.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DailyPaymentStatusDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DailyPaymentStatusDialog_GeneratedInjector {
  void injectDailyPaymentStatusDialog(DailyPaymentStatusDialog dailyPaymentStatusDialog);
}
