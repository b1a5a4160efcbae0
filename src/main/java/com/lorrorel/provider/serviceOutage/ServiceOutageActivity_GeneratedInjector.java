/*
 * Declares the injection hook installed in the activity component, which takes a
 * ServiceOutageActivity and sets its dependencies from that activity's component.
 */
package com.lorrorel.provider.serviceOutage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ServiceOutageActivity.class
)
public interface ServiceOutageActivity_GeneratedInjector {
  void injectServiceOutageActivity(ServiceOutageActivity serviceOutageActivity);
}
