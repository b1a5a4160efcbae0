/*
 * Declares the injection hook that the per-service component exposes, through which a
 * FcmMessagingService instance receives its dependencies after the framework creates it.
 */
package com.lorrorel.provider.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = FcmMessagingService.class
)
public interface FcmMessagingService_GeneratedInjector {
  void injectFcmMessagingService(FcmMessagingService fcmMessagingService);
}
