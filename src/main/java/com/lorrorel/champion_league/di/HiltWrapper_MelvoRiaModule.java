package com.lorrorel.champion_league.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs MelvoRiaModule into the singleton component, so its bindings are app-wide.
 */
@OriginatingElement(
    topLevelClass = MelvoRiaModule.class
)
@dagger.Module(
    includes = MelvoRiaModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_MelvoRiaModule {
}
