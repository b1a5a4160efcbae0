/*
 * Hilt entry point installed in FragmentComponent. Hilt_SimCardSelectionDialog casts its component
 * to this type and calls its single method to inject the dialog.
 */
package com.lorrorel.payment.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SimCardSelectionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SimCardSelectionDialog_GeneratedInjector {
  void injectSimCardSelectionDialog(SimCardSelectionDialog simCardSelectionDialog);
}
