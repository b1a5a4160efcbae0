/*
 * Holds the fully qualified name of VehicleSelectionViewModel as text, the string form of the
 * key-set map's lazy class key.
 */
package com.lorrorel.provider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VehicleSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.provider.viewmodel.VehicleSelectionViewModel";
}
