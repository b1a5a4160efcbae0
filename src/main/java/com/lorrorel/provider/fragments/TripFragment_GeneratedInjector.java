/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which that component
 * injects a TripFragment's fields.
 */
package com.lorrorel.provider.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TripFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TripFragment_GeneratedInjector {
  void injectTripFragment(TripFragment tripFragment);
}
