/*
 * Holds the fully qualified class name used as the lazy map key of BindsModule's binds entry.
 */
package com.lorrorel.communication.call;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class VoiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.communication.call.VoiceViewModel";
}
