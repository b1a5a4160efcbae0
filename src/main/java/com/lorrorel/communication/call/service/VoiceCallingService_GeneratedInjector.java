/*
 * Hilt entry point in ServiceComponent; Hilt_VoiceCallingService casts its component to it and
 * calls injectVoiceCallingService from inject.
 */
package com.lorrorel.communication.call.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoiceCallingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface VoiceCallingService_GeneratedInjector {
  void injectVoiceCallingService(VoiceCallingService voiceCallingService);
}
