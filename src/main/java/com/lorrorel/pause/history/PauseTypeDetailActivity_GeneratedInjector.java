/*
 * Entry point installed in ActivityComponent, through which the activity's component fills the
 * members of PauseTypeDetailActivity.
 */
package com.lorrorel.pause.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PauseTypeDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PauseTypeDetailActivity_GeneratedInjector {
  /**
   * Called from Hilt_PauseTypeDetailActivity.inject() with the activity itself.
   */
  void injectPauseTypeDetailActivity(PauseTypeDetailActivity pauseTypeDetailActivity);
}
