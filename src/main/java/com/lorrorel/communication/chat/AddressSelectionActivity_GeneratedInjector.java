/*
 * Declares the entry point, installed in the activity component, through which the base activity
 * asks the component to inject an AddressSelectionActivity's fields.
 */
package com.lorrorel.communication.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint()
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AddressSelectionActivity.class
)
public interface AddressSelectionActivity_GeneratedInjector {
  void injectAddressSelectionActivity(AddressSelectionActivity addressSelectionActivity);
}
