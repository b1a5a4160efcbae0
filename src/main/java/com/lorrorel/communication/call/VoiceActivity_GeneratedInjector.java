/*
 * Hilt entry point in ActivityComponent; Hilt_VoiceActivity casts the component to it and calls
 * injectVoiceActivity.
 */
package com.lorrorel.communication.call;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoiceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VoiceActivity_GeneratedInjector {
  void injectVoiceActivity(VoiceActivity voiceActivity);
}
