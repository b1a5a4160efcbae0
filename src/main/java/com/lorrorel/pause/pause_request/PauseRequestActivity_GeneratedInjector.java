/*
 * Declares the entry point, installed in the activity component, through which that component
 * fills a PauseRequestActivity's fields. Hilt_PauseRequestActivity.inject calls it.
 */
package com.lorrorel.pause.pause_request;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PauseRequestActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PauseRequestActivity_GeneratedInjector {
  void injectPauseRequestActivity(PauseRequestActivity pauseRequestActivity);
}
