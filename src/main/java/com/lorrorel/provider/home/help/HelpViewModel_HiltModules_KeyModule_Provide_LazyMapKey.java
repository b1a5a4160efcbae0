/*
 * Holds HelpViewModel's fully qualified class name as the lazy key string for KeyModule's key-set
 * entry.
 */
package com.lorrorel.provider.home.help;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HelpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

  public static String lazyClassKeyName = "com.lorrorel.provider.home.help.HelpViewModel";
}
