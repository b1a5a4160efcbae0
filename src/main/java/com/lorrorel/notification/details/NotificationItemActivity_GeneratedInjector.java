/*
 * Entry point in the activity component with one method that injects NotificationItemActivity;
 * Hilt_NotificationItemActivity casts the component to this type to call it.
 */
package com.lorrorel.notification.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationItemActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationItemActivity_GeneratedInjector {
  void injectNotificationItemActivity(NotificationItemActivity notificationItemActivity);
}
