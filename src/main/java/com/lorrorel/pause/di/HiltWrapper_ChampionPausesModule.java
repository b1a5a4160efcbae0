/*
 * Includes ChampionPausesModule in a Hilt module installed in SingletonComponent, which makes its
 * bindings, such as ChampionPauseApi, available application-wide.
 */
package com.lorrorel.pause.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = ChampionPausesModule.class
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = ChampionPausesModule.class
)
public final class HiltWrapper_ChampionPausesModule {
}
