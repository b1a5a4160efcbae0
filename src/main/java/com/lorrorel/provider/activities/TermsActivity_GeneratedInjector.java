/*
 * Entry point installed in Hilt's ActivityComponent, whose single method injects a TermsActivity
 * with the bindings that component supplies.
 */
package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TermsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TermsActivity_GeneratedInjector {
  void injectTermsActivity(TermsActivity termsActivity);
}
