/*
 * Declares the FragmentComponent entry point through which a CreateStreetPickUpDialog instance has
 * its fields injected.
 */
package com.lorrorel.provider.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateStreetPickUpDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateStreetPickUpDialog_GeneratedInjector {
  void injectCreateStreetPickUpDialog(CreateStreetPickUpDialog createStreetPickUpDialog);
}
