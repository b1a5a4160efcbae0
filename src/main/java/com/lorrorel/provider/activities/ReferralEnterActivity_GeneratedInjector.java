/*
 * Declares the one method Hilt's ActivityComponent, selected by @InstallIn, calls to inject a
 * ReferralEnterActivity, the class that @OriginatingElement references.
 */
package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ReferralEnterActivity.class
)
public interface ReferralEnterActivity_GeneratedInjector {
  void injectReferralEnterActivity(ReferralEnterActivity referralEnterActivity);
}
