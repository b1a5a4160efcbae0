/*
 * Declares the FragmentComponent entry point that receives a CreateSharedStreetPickupDialog and
 * injects its fields after the dialog has been created.
 */
package com.lorrorel.provider.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateSharedStreetPickupDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateSharedStreetPickupDialog_GeneratedInjector {
  void injectCreateSharedStreetPickupDialog(
      CreateSharedStreetPickupDialog createSharedStreetPickupDialog);
}
