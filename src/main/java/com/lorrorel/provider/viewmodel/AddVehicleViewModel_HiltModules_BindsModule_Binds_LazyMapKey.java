/*
 * Holds the full class name used as the lazy map key for BindsModule.binds, which must name
 * AddVehicleViewModel exactly.
 */
package com.lorrorel.provider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AddVehicleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.provider.viewmodel.AddVehicleViewModel";
}
