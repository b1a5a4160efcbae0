/*
 * Records, as a string, the class name used as the lazy map key for the BindsModule entry. It must
 * match the view model's real qualified name if the class is moved or renamed.
 */
package com.lorrorel.provider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TripHistoryDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.provider.viewmodel.TripHistoryDetailsViewModel";
}
