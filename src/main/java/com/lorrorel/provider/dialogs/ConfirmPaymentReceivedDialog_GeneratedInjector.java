/*
 * Declares the entry point that the FragmentComponent uses to inject fields into a
 * ConfirmPaymentReceivedDialog instance once the dialog exists.
 */
package com.lorrorel.provider.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmPaymentReceivedDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConfirmPaymentReceivedDialog_GeneratedInjector {
  void injectConfirmPaymentReceivedDialog(ConfirmPaymentReceivedDialog confirmPaymentReceivedDialog);
}
