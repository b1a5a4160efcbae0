/*
 * Holds the class-name string behind KeyModule's lazy class key; @IdentifierNameString lets a
 * shrinker rewrite it when the class is renamed.
 */
package com.lorrorel.provider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@SuppressWarnings("deprecation")
@DaggerGenerated
@IdentifierNameString
public final class AddDocumentDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private AddDocumentDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey() {
  }

  public static String lazyClassKeyName = "com.lorrorel.provider.viewmodel.AddDocumentDetailViewModel";
}
