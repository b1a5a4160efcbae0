/*
 * Entry point installed in ActivityComponent, through which the activity's component fills the
 * members of PauseViewLinkActivity.
 */
package com.lorrorel.pause.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PauseViewLinkActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PauseViewLinkActivity_GeneratedInjector {
  /**
   * Called from Hilt_PauseViewLinkActivity.inject() with the activity itself.
   */
  void injectPauseViewLinkActivity(PauseViewLinkActivity pauseViewLinkActivity);
}
