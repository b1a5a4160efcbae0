/*
 * Declares the single entry point Hilt adds to the activity component; its implementation fills
 * the injected fields of the UserProfileQrActivity passed to it.
 */
package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserProfileQrActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserProfileQrActivity_GeneratedInjector {
  void injectUserProfileQrActivity(UserProfileQrActivity userProfileQrActivity);
}
