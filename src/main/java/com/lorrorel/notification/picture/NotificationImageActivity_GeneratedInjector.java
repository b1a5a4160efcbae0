/*
 * Single-method entry point in the activity component for injecting NotificationImageActivity,
 * reached by Hilt_NotificationImageActivity through a cast of the component.
 */
package com.lorrorel.notification.picture;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationImageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationImageActivity_GeneratedInjector {
  void injectNotificationImageActivity(NotificationImageActivity notificationImageActivity);
}
