/*
 * Hilt entry point installed in the activity component; casting the component to this type exposes
 * the method that fills PauseHomeActivity's injected fields.
 */
package com.lorrorel.pause.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PauseHomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PauseHomeActivity_GeneratedInjector {
    void injectPauseHomeActivity(PauseHomeActivity pauseHomeActivity);
}
