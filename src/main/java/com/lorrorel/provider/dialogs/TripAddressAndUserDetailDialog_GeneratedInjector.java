/*
 * Hilt entry point installed in FragmentComponent. Calling its one method fills the injected
 * fields of TripAddressAndUserDetailDialog from that fragment component's bindings.
 */
package com.lorrorel.provider.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TripAddressAndUserDetailDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TripAddressAndUserDetailDialog_GeneratedInjector {
  void injectTripAddressAndUserDetailDialog(TripAddressAndUserDetailDialog tripAddressAndUserDetailDialog);
}
