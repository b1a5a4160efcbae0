/*
 * Declares the FragmentComponent entry point through which a DailyPaymentsListDialog receives its
 * injected fields.
 */
package com.lorrorel.provider.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DailyPaymentsListDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DailyPaymentsListDialog_GeneratedInjector {
  void injectDailyPaymentsListDialog(DailyPaymentsListDialog dailyPaymentsListDialog);
}
