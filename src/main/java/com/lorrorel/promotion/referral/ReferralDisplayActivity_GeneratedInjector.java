/*
 * Entry point installed in the activity component; it declares the one method that fills a
 * ReferralDisplayActivity's injected members, and Hilt_ReferralDisplayActivity.inject calls that
 * method.
 */
package com.lorrorel.promotion.referral;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReferralDisplayActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReferralDisplayActivity_GeneratedInjector {
  void injectReferralDisplayActivity(
      ReferralDisplayActivity referralDisplayActivity);
}
