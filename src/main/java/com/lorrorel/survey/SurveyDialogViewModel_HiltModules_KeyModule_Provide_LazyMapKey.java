/*
 * Lazy map key of KeyModule's key-set entry; it equals the BindsModule string, so both halves name
 * one view model.
 */
package com.lorrorel.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SurveyDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.survey.SurveyDialogViewModel";
}
