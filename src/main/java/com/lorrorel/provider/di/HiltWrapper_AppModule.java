/*
 * Installs AppModule's bindings into Hilt's SingletonComponent by including it in a module that
 * carries InstallIn.
 */
package com.lorrorel.provider.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AppModule.class
)
@InstallIn({SingletonComponent.class})
@dagger.Module(
    includes = AppModule.class
)
public final class HiltWrapper_AppModule {
}
