/*
 * Fully qualified name of the view model, serving as the BindsModule lazy map key.
 */
package com.lorrorel.notification.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class NotificationCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.notification.home.NotificationCenterViewModel";
}
