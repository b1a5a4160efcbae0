/*
 * Hilt entry point installed in the activity component. Hilt_MelvoRiaHomeActivity.inject casts the
 * component to this interface and passes the activity in, so that the activity's fields are
 * filled.
 */
package com.lorrorel.champion_league.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MelvoRiaHomeActivity.class
)
@GeneratedEntryPoint
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface MelvoRiaHomeActivity_GeneratedInjector {
  void injectMelvoRiaHomeActivity(MelvoRiaHomeActivity melvoRiaHomeActivity);
}
