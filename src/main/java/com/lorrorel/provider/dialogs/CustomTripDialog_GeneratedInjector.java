/*
 * Declares the FragmentComponent entry point for injecting the fields of a CustomTripDialog.
 */
package com.lorrorel.provider.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomTripDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomTripDialog_GeneratedInjector {
  void injectCustomTripDialog(CustomTripDialog customTripDialog);
}
