/*
 * Holds the view model's fully qualified class name, the string form of the BindsModule map key.
 */
package com.lorrorel.notification.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class NotificationDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.notification.details.NotificationDetailsViewModel";
}
