/*
 * The same class name as a string, used as the lazy key of KeyModule's entry in the view model key
 * set.
 */
package com.lorrorel.feedback.rate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.feedback.rate.FeedbackViewModel";
}
