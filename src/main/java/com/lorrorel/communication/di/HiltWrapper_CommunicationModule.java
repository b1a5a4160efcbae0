/*
 * Installs CommunicationModule into the singleton component by including it, and records
 * CommunicationModule as the element this wrapper belongs to.
 */
package com.lorrorel.communication.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn(
    SingletonComponent.class
)
@Module(
    includes = {
        CommunicationModule.class
    }
)
@OriginatingElement(
    topLevelClass = CommunicationModule.class
)
public final class HiltWrapper_CommunicationModule {
}
