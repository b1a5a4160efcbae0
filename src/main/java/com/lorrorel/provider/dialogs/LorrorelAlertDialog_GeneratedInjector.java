/*
 * Declares the FragmentComponent entry point that injects the fields of a LorrorelAlertDialog
 * after the dialog is created.
 */
package com.lorrorel.provider.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LorrorelAlertDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LorrorelAlertDialog_GeneratedInjector {
  void injectLorrorelAlertDialog(LorrorelAlertDialog lorrorelAlertDialog);
}
