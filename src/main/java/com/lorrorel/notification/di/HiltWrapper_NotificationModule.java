/*
 * Includes NotificationModule in a module installed in the singleton component, so its bindings
 * join the application-wide graph.
 */
package com.lorrorel.notification.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn(
    SingletonComponent.class
)
@Module(
    includes = {
        NotificationModule.class
    }
)
@OriginatingElement(
    topLevelClass = NotificationModule.class
)
public final class HiltWrapper_NotificationModule {
}
