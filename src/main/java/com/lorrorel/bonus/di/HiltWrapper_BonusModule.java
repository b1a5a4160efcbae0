/*
 * Installs BonusModule into the application-wide SingletonComponent by including it in an
 * otherwise empty Hilt module, so its bindings, such as BonusApi, live for the whole application.
 */
package com.lorrorel.bonus.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn(
    SingletonComponent.class
)
@Module(
    includes = {
        BonusModule.class
    }
)
@OriginatingElement(
    topLevelClass = BonusModule.class
)
public final class HiltWrapper_BonusModule {
}
