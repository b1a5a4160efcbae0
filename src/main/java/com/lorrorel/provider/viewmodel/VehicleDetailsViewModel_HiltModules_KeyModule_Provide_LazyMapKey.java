/*
 * Holds KeyModule's lazy map key as a string, which must equal VehicleDetailsViewModel's fully
 * qualified class name.
 */
package com.lorrorel.provider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VehicleDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.provider.viewmodel.VehicleDetailsViewModel";
}
